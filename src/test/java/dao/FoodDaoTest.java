/*
 * Checks FoodDao's catalogue operations and its per-food order count; the second test places
 * orders through OrderDao and then reads the count map.
 */
package dao;

import static dao.TestDb.cart;
import static dao.TestDb.food;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import beans.Food;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FoodDaoTest {

    private final FoodDao foods = new FoodDao();

    @BeforeEach
    void reset() throws Exception {
        TestDb.reset();
    }

    @Test
    void catalogueAddsUpdatesDeletesAndFinds() throws Exception {
        foods.add(food("f1", "Noodles", 12, "main", 30));
        foods.add(food("f2", "Tea", 3, "drink", 50));
        // Rewrites name, price and stock of f2 by its number, leaving f1 as added.
        foods.update(food("f2", "Green tea", 4, "drink", 40));

        Food noodles = foods.selectFood("f1").get(0);
        assertEquals("f1", noodles.getFoodNo());
        assertEquals("Noodles", noodles.getFoodName());
        assertEquals(12, noodles.getFoodPrice());
        assertEquals("main", noodles.getFoodType());
        assertEquals(30, noodles.getFoodMount());
        Food tea = foods.selectFood("f2").get(0);
        assertEquals("Green tea", tea.getFoodName());
        assertEquals(4, tea.getFoodPrice());
        assertEquals(40, tea.getFoodMount());
        // "*" lists the whole catalogue, here f1 and f2.
        assertEquals(2, foods.selectFood("*").size());

        foods.delete(tea);
        assertTrue(foods.selectFood("f2").isEmpty());
        assertEquals(1, foods.selectFood("*").size());
    }

    @Test
    void orderCountsAreOrderLinesPerFood() throws Exception {
        // Only f3 is added to the catalogue here; f1 and f2 appear only in the order lines, and
        // the expected counts still include them.
        foods.add(food("f3", "Rice", 2, "main", 10));
        OrderDao orders = new OrderDao();
        orders.add(Arrays.asList(cart("u1", "f1", 3), cart("u1", "f2", 1)), new Date());
        orders.add(Arrays.asList(cart("u2", "f1", 1)), new Date());

        Map<String, Integer> counts = foods.selectFood();
        assertEquals(Integer.valueOf(2), counts.get("f1"));
        assertEquals(Integer.valueOf(1), counts.get("f2"));
        assertFalse(counts.containsKey("f3"));
    }
}
