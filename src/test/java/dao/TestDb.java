/*
 * Gives the DAO tests a known starting state and short factories for Food and Cart beans; each
 * test class calls reset before every test.
 */
package dao;

import beans.Cart;
import beans.Food;

import dbc.JdbcUtil;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Scanner;

/**
 * Loads schema.sql and empties every table, so that each test starts from empty tables.
 */
class TestDb {

    static void reset() throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one string.
        String schema = new Scanner(TestDb.class.getResourceAsStream("/schema.sql"), "UTF-8")
                .useDelimiter("\\A").next();
        Connection conn = null;
        Statement st = null;
        try {
            conn = JdbcUtil.getConnection();
            st = conn.createStatement();
            // Schema and truncate go in one execute call, so the schema text must end with a
            // complete statement for the appended truncate to parse.
            st.execute(schema + "truncate Food, Cart, R_Order, Bill, Admin, R_User;");
        } finally {
            JdbcUtil.free(null, st, conn);
        }
    }

    static Food food(String foodNo, String foodName, int foodPrice, String foodType, int foodMount) {
        Food food = new Food();
        food.setFoodNo(foodNo);
        food.setFoodName(foodName);
        food.setFoodPrice(foodPrice);
        food.setFoodType(foodType);
        food.setFoodMount(foodMount);
        return food;
    }

    static Cart cart(String userNo, String foodNo, int foodMount) {
        Cart cart = new Cart();
        cart.setUserNo(userNo);
        cart.setFoodNo(foodNo);
        cart.setFoodMount(foodMount);
        return cart;
    }
}
