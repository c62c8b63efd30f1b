/*
 * Checks that CartDao updates and deletes one line keyed by user and food, leaving other users'
 * lines alone.
 */
package dao;

import static dao.TestDb.cart;
import static org.junit.jupiter.api.Assertions.assertEquals;

import beans.Cart;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CartDaoTest {

    private final CartDao carts = new CartDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void cartReplacesAmountAndDeletesOneLineOfOneUser() throws Exception {
        carts.add(cart("u1", "f1", 2));
        carts.add(cart("u1", "f2", 1));
        carts.add(cart("u2", "f1", 5));
        // Expected to set the amount to 4, not add it to the earlier 2.
        carts.update(cart("u1", "f1", 4));
        // Removes the u1 line for f2 only; u2's f1 line keeps its amount 5, as the last check
        // shows.
        carts.delete(cart("u1", "f2", 0));

        List<Cart> lines = carts.selectCartByUserNo("u1");
        assertEquals(1, lines.size());
        assertEquals("u1", lines.get(0).getUserNo());
        assertEquals("f1", lines.get(0).getFoodNo());
        assertEquals(4, lines.get(0).getFoodMount());
        assertEquals(5, carts.selectCartByUserNo("u2").get(0).getFoodMount());
    }
}
