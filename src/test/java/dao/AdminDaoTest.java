/*
 * Checks AdminDao against a freshly reset database, driving add, update, lookup and delete through
 * one reused Admin bean.
 */
package dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import beans.Admin;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdminDaoTest {

    private final AdminDao admins = new AdminDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void adminAccountsAddUpdateDeleteAndLookUp() throws Exception {
        Admin admin = new Admin();
        admin.setAdminNo("a1");
        admin.setAdminName("ann");
        admin.setAdminPassword("pw");
        admins.add(admin);
        // Reusing the bean with a new number makes a second row a2 with the same name and password
        // as a1.
        admin.setAdminNo("a2");
        admins.add(admin);
        admin.setAdminName("bob");
        admin.setAdminPassword("secret");
        // Only a2 is changed; the later check that a1 still reads ann confirms update touches just
        // the matching number.
        admins.update(admin);

        Admin found = admins.selectAdmin("a2").get(0);
        assertEquals("a2", found.getAdminNo());
        assertEquals("bob", found.getAdminName());
        assertEquals("secret", found.getAdminPassword());
        assertEquals("ann", admins.selectAdmin("a1").get(0).getAdminName());
        assertEquals(2, admins.selectAdmin("*").size());

        // The bean still holds a2, so only that row goes and one of the two remains.
        admins.delete(admin);
        assertTrue(admins.selectAdmin("a2").isEmpty());
        assertEquals(1, admins.selectAdmin("*").size());
    }
}
