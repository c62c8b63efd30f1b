/*
 * Checks UserDao against a freshly reset database by driving add, update, lookup and delete
 * through one reused R_User bean.
 */
package dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import beans.R_User;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UserDaoTest {

    private final UserDao users = new UserDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void userAccountsAddUpdateDeleteAndLookUp() throws Exception {
        R_User user = new R_User();
        user.setUserNo("u1");
        user.setUserName("ann");
        user.setUserPassword("pw");
        users.add(user);
        // Reusing the bean with a new number adds u2 as a copy of u1's name and password.
        user.setUserNo("u2");
        users.add(user);
        user.setUserName("bob");
        user.setUserPassword("secret");
        // Changes only u2; the later check that u1 still reads ann confirms that.
        users.update(user);

        R_User found = users.selectUser("u2").get(0);
        assertEquals("u2", found.getUserNo());
        assertEquals("bob", found.getUserName());
        assertEquals("secret", found.getUserPassword());
        assertEquals("ann", users.selectUser("u1").get(0).getUserName());
        assertEquals(2, users.selectUser("*").size());

        // The bean still holds u2, so deletion leaves one of the two accounts.
        users.delete(user);
        assertTrue(users.selectUser("u2").isEmpty());
        assertEquals(1, users.selectUser("*").size());
    }
}
