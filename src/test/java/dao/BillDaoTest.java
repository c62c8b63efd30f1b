/*
 * Checks BillDao's insert, update, select and delete for one order number on an emptied database.
 */
package dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import beans.Bill;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BillDaoTest {

    private final BillDao bills = new BillDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void billsInsertUpdateSelectDelete() throws Exception {
        Bill bill = new Bill();
        bill.setOrderNo("o1");
        bill.setCount(2);
        bill.setTotalPrice(30);
        bills.insert(bill);
        bill.setCount(3);
        bill.setTotalPrice(45);
        // Update is expected to overwrite both values, so count 2 becomes 3 and price 30 becomes
        // 45.
        bills.update(bill);

        Bill found = bills.select("o1");
        assertEquals("o1", found.getOrderNo());
        assertEquals(3, found.getCount());
        assertEquals(45, found.getTotalPrice());

        bills.delete(bill);
        // After delete the test expects an empty bean, not null: null number, zero count and zero
        // price.
        Bill unknown = bills.select("o1");
        assertNull(unknown.getOrderNo());
        assertEquals(0, unknown.getCount());
        assertEquals(0, unknown.getTotalPrice());
    }
}
