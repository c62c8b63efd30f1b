/*
 * Checks OrderDao together with CartDao and FoodDao: placing a user's cart as an order, then
 * looking orders up by number, by user and as a whole. Each test starts from tables emptied by
 * TestDb.
 */
package dao;

import static dao.TestDb.cart;
import static dao.TestDb.food;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import beans.R_Order;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OrderDaoTest {

    private final OrderDao orders = new OrderDao();
    private final CartDao carts = new CartDao();
    private final FoodDao foods = new FoodDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void placingAnOrderWritesLinesLowersStockAndEmptiesCart() throws Exception {
        foods.add(food("f1", "Noodles", 12, "main", 30));
        foods.add(food("f2", "Tea", 3, "drink", 50));
        carts.add(cart("u1", "f1", 2));
        carts.add(cart("u1", "f2", 5));
        carts.add(cart("u2", "f1", 1));
        Date date = new Date();

        // Passes only u1's cart lines, so u2's line must survive the order.
        String orderNo = orders.add(carts.selectCartByUserNo("u1"), date);

        // Expected number: the order time formatted to the second, with the user number appended.
        assertEquals(new SimpleDateFormat("yyyyMMddHHmmss").format(date) + "u1", orderNo);
        assertEquals(2, orders.selectOrder(orderNo).size());
        // Stock falls by each ordered amount: 30 minus 2 leaves 28 for f1, 50 minus 5 leaves 45
        // for f2.
        assertEquals(28, foods.selectFood("f1").get(0).getFoodMount());
        assertEquals(45, foods.selectFood("f2").get(0).getFoodMount());
        assertTrue(carts.selectCartByUserNo("u1").isEmpty());
        assertEquals(1, carts.selectCartByUserNo("u2").size());
    }

    @Test
    void lookUpByOrderAllAndUserOldestFirst() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date older = sdf.parse("2026-12-17 09:00:00");
        Date newer = sdf.parse("2026-12-17 18:30:00");
        // Orders are placed newer first, so the oldest-first result below cannot come from
        // insertion order.
        String newerNo = orders.add(Arrays.asList(cart("u1", "f1", 1)), newer);
        String olderNo = orders.add(Arrays.asList(cart("u1", "f2", 2)), older);
        // Same time as u1's newer order but a different user suffix, so a separate order number
        // that must not appear in u1's lookup.
        orders.add(Arrays.asList(cart("u2", "f1", 1)), newer);

        List<R_Order> byUser = orders.selectOrderByUserName("u1");
        assertEquals(2, byUser.size());
        assertEquals(olderNo, byUser.get(0).getOrderNo());
        // The stored time must come back to the millisecond.
        assertEquals(older.getTime(), byUser.get(0).getOrderTime().getTime());
        assertEquals(newerNo, byUser.get(1).getOrderNo());

        List<R_Order> lines = orders.selectOrder(olderNo);
        assertEquals(1, lines.size());
        assertEquals("u1", lines.get(0).getUserNo());
        assertEquals("f2", lines.get(0).getFoodNo());
        assertEquals(2, lines.get(0).getFoodMount());
        // "*" returns every line of all three orders, one line each.
        assertEquals(3, orders.selectOrder("*").size());
    }
}
