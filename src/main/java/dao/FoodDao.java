/*
 * Reads and writes dishes in the Food table, whose columns are number, name, price, type and stock
 * amount, in that order. It also counts how often each dish appears in R_Order. Each method opens
 * a connection through JdbcUtil, runs one prepared statement and passes its resources to
 * JdbcUtil.free in finally, so failures propagate to the caller. The two selectFood overloads are
 * unrelated: one returns Food rows, the other returns order counts keyed by food number.
 */
package dao;

import beans.Food;

import dbc.JdbcUtil;

import interfaces.IFoodDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodDao  implements IFoodDao{

    public void add(Food food) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // This is a positional insert, so the five values must match the table's column order
            // exactly, with price and amount as ints.
            String sql="insert into Food values(?,?,?,?,?)";
            ps=conn.prepareStatement(sql);
            ps.setString(1, food.getFoodNo());
            ps.setString(2,  food.getFoodName());
            ps.setInt(3, food.getFoodPrice());
            ps.setString(4, food.getFoodType());
            ps.setInt(5, food.getFoodMount());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void delete(Food food) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="delete from Food where foodNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1,  food.getFoodNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void update(Food food) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // Every column except the key is overwritten, so the caller must pass a fully filled
            // Food; the number only selects the row.
            String sql="update Food set foodName=?,foodType=?,foodPrice=?,foodMount=? where foodNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1,  food.getFoodName());
            ps.setString(2, food.getFoodType());
            ps.setInt(3, food.getFoodPrice());
            ps.setInt(4, food.getFoodMount());
            ps.setString(5, food.getFoodNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public List<Food> selectFood(String foodNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        // Only the exact string "*" takes the all-rows branch; any other value, null included,
        // goes to the keyed query. Both branches map columns 1 to 5 the same way into a new Food
        // per row.
        List<Food>foodList = new ArrayList<Food>();

        // "*" selects all foods
        if("*".equals(foodNo)) {
            try {
                conn = JdbcUtil.getConnection();
                String sql="select *from Food";
                ps=conn.prepareStatement(sql);
                rs = ps.executeQuery();
                while(rs.next()) {
                    Food food = new Food();
                    food.setFoodNo(rs.getString(1));
                    food.setFoodName(rs.getString(2));
                    food.setFoodPrice(rs.getInt(3));
                    food.setFoodType(rs.getString(4));
                    food.setFoodMount(rs.getInt(5));
                    foodList.add(food);
                }
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
        }
        else {
            try {
                conn = JdbcUtil.getConnection();
                // A food number matching no row leaves the list empty rather than null.
                String sql="select *from Food where foodNo=?";
                ps=conn.prepareStatement(sql);
                ps.setString(1,foodNo);
                rs = ps.executeQuery();
                while(rs.next()) {
                    Food food = new Food();
                    food.setFoodNo(rs.getString(1));
                    food.setFoodName(rs.getString(2));
                    food.setFoodPrice(rs.getInt(3));
                    food.setFoodType(rs.getString(4));
                    food.setFoodMount(rs.getInt(5));
                    foodList.add(food);
                }
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
        }
        return foodList;

    }


    public Map<String, Integer> selectFood() throws Exception {
        Map<String, Integer> map = new HashMap<String, Integer>();
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        try {
            conn = JdbcUtil.getConnection();
            // The value is the number of R_Order rows per food, not the sum of their amounts: two
            // orders of 3 and 5 of one food give 2, not 8. A food that was never ordered has no
            // key in the map.
            String sql="select foodNo,count(*) from R_Order group by foodNo";
            ps=conn.prepareStatement(sql);
            rs = ps.executeQuery();
            while(rs.next()) {
                map.put(rs.getString(1), rs.getInt(2));
            }
            return map;
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
    }


}
