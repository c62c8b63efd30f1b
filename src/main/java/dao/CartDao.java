/*
 * Stores a user's cart as rows of (user number, food number, amount) in the Cart table. Update and
 * delete pick out one row by the user and food pair together. Each method gets its own connection
 * from JdbcUtil, binds values to one prepared statement and hands them to JdbcUtil.free in
 * finally, letting any exception propagate.
 */
package dao;

import beans.Cart;

import dbc.JdbcUtil;

import interfaces.ICartDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class CartDao implements ICartDao {

    public void add(Cart cart) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // There is no column list, so the values bind in table order: user number, food
            // number, amount.
            String sql="insert into Cart values(?,?,?)";
            ps=conn.prepareStatement(sql);
            ps.setString(1, cart.getUserNo());
            ps.setString(2,  cart.getFoodNo());
            ps.setInt(3, cart.getFoodMount());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void update(Cart cart) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // Only the amount changes; if no row has this user and food pair, the update touches
            // nothing and no error is raised here.
            String sql="update Cart set foodMount=? where userNo=? and foodNo=?";
            ps=conn.prepareStatement(sql);
            ps.setInt(1, cart.getFoodMount());
            ps.setString(2,  cart.getUserNo());
            ps.setString(3,  cart.getFoodNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void delete(Cart cart) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // Removes a single food from the user's cart; clearing the whole cart is done by
            // OrderDao.truncateCart.
            String sql="delete from Cart where userNo=? and foodNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1,  cart.getUserNo());
            ps.setString(2,  cart.getFoodNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public List<Cart> selectCartByUserNo(String userNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        // The list gets one Cart per row, reading columns by position 1 to 3, and comes back empty
        // rather than null when the user has no cart rows.
        List<Cart> cartList = new ArrayList<Cart>();
        try {
            conn = JdbcUtil.getConnection();
            String sql="select *from cart where userNo =?";
            ps=conn.prepareStatement(sql);
            ps.setString(1,userNo);
            rs = ps.executeQuery();
            while(rs.next()) {
                Cart cart = new Cart();
                cart.setUserNo(rs.getString(1));
                cart.setFoodNo(rs.getString(2));
                cart.setFoodMount(rs.getInt(3));
                cartList.add(cart);
            }
            return cartList;
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
    }

}
