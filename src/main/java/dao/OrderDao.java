/*
 * Turns a user's cart into order rows in R_Order, then lowers Food stock and clears that user's
 * cart; it also reads orders back by order number or user number. add drives the flow: it builds
 * one order number and timestamp, inserts one row per cart item, then calls updateMount and
 * truncateCart, each of which gets its own connection from JdbcUtil. The read methods map R_Order
 * columns by position (order number, user number, food number, amount, time) into R_Order beans.
 * Exceptions are never caught; finally blocks only hand resources to JdbcUtil.free.
 */
package dao;

import beans.Cart;
import beans.R_Order;

import dbc.JdbcUtil;

import interfaces.IOrderDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDao implements IOrderDao {


    /**
     * cartList must hold at least one item, because the order number and the cart to clear both
     * come from the first item. An empty list makes get(0) throw before any database work.
     */
    public String add(List<Cart> cartList, Date date) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        Timestamp stp= new Timestamp(date.getTime());
        // The time half of the formatted string is hour:minute:second:zone, so splitting it on ':'
        // below yields four pieces, and only the first three are kept, which drops the zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:zzz");
        String timeStr = sdf.format(stp);
        // order number: yyyyMMddHHmmss followed by the user number
        String[] dateAndTime = timeStr.split(" ");
        String[] dateParts = dateAndTime[0].split("-");
        String dateDigits = dateParts[0]+dateParts[1]+dateParts[2];
        String[] timeParts = dateAndTime[1].split(":");
        // For example, a time of 09:05:07 gives "090507". That is appended to the eight date
        // digits, and a user number such as "u7" then follows, so the order number is those 14
        // digits plus "u7".
        String timeDigits = timeParts[0]+timeParts[1]+timeParts[2];
        String time = dateDigits + timeDigits;
        String orderNo = time +cartList.get(0).getUserNo();
        try {
            conn = JdbcUtil.getConnection();
            String sql="insert into R_Order values(?,?,?,?,?)";
            ps=conn.prepareStatement(sql);
            // Each cart item becomes one row, and all rows share the same order number and
            // timestamp, so an order is read back as several rows.
            for(int i=0; i<cartList.size(); i++) {
                ps.setString(1,orderNo);
                ps.setString(2, cartList.get(i).getUserNo());
                ps.setString(3, cartList.get(i).getFoodNo());
                ps.setInt(4, cartList.get(i).getFoodMount());
                ps.setTimestamp(5, stp);
                ps.executeUpdate();
            }
            // Stock and cart change only after every insert has succeeded, because an exception
            // from executeUpdate skips these two calls.
            updateMount(cartList);
            truncateCart(cartList.get(0).getUserNo());
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
        return orderNo;


    }

    public void updateMount(List<Cart> cartList) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // The subtraction is done in SQL against the stored value, so it applies to whatever
            // stock the row holds at that moment.
            String sql="update Food set foodMount=foodMount-? where foodNo=?";
            ps=conn.prepareStatement(sql);
            for(int i=0; i<cartList.size(); i++) {
                ps.setInt(1, cartList.get(i).getFoodMount());
                ps.setString(2, cartList.get(i).getFoodNo());
                ps.executeUpdate();
            }
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void truncateCart(String userNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            // Deletes every cart row of the user, not only the items that were ordered.
            String sql="delete from Cart where userNo = ?";
            ps=conn.prepareStatement(sql);
            ps.setString(1, userNo);
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }

    }

    public List<R_Order> selectOrder(String orderNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        // Apart from the wildcard handled below, a value returns the rows of that one order
        // number, one per food, or an empty list when none match.
        List<R_Order> orderList = new ArrayList<R_Order>();

        // "*" selects all orders
        if("*".equals(orderNo)) {
            try {
                conn = JdbcUtil.getConnection();
                String sql="select *from R_Order";
                ps=conn.prepareStatement(sql);
                rs = ps.executeQuery();
                while(rs.next()) {
                    R_Order order = new R_Order();
                    order.setOrderNo(rs.getString(1));
                    order.setUserNo(rs.getString(2));
                    order.setFoodNo(rs.getString(3));
                    order.setFoodMount(rs.getInt(4));
                    order.setOrderTime(rs.getTimestamp(5));
                    orderList.add(order);
                }
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
        }
        else {
            try {
                conn = JdbcUtil.getConnection();
                String sql="select *from R_Order where orderNo=?";
                ps=conn.prepareStatement(sql);
                ps.setString(1,orderNo);
                rs = ps.executeQuery();
                while(rs.next()) {
                    R_Order order = new R_Order();
                    order.setOrderNo(rs.getString(1));
                    order.setUserNo(rs.getString(2));
                    order.setFoodNo(rs.getString(3));
                    order.setFoodMount(rs.getInt(4));
                    order.setOrderTime(rs.getTimestamp(5));
                    orderList.add(order);
                }
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
        }
        return orderList;

    }

    public List<R_Order> selectOrderByUserName(String userNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        List<R_Order> orderList = new ArrayList<R_Order>();

        try {
                conn = JdbcUtil.getConnection();
                // The filter is on the user number despite the method name. Rows come oldest first
                // by order time, and the rows of one order share a time, so they sit together in
                // the list.
                String sql="select *from R_Order where userNo=? order by orderTime asc";
                ps=conn.prepareStatement(sql);
                ps.setString(1,userNo);
                rs = ps.executeQuery();
                while(rs.next()) {
                    R_Order order = new R_Order();
                    order.setOrderNo(rs.getString(1));
                    order.setUserNo(rs.getString(2));
                    order.setFoodNo(rs.getString(3));
                    order.setFoodMount(rs.getInt(4));
                    order.setOrderTime(rs.getTimestamp(5));
                    orderList.add(order);
                }
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }

        return orderList;
    }

}
