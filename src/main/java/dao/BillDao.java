/*
 * Maps Bill objects to rows of the Bill table, one row per order number, through four independent
 * calls. Each call gets a connection from JdbcUtil, runs one prepared statement and passes what it
 * opened to JdbcUtil.free in a finally block. No exception is caught here, so any SQL failure
 * reaches the caller after that cleanup step runs.
 */
package dao;

import beans.Bill;

import dbc.JdbcUtil;

import interfaces.IBillDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class BillDao implements IBillDao {

    public void insert(Bill bill) throws Exception {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = JdbcUtil.getConnection();
            // The statement names no columns, so the three values must follow the table's column
            // order: order number, count, total price.
            String sql = "insert into Bill values(?,?,?)";
            ps = conn.prepareStatement(sql);
            ps.setString(1, bill.getOrderNo());
            ps.setInt(2, bill.getCount());
            ps.setInt(3, bill.getTotalPrice());
            ps.executeUpdate();
        } finally {
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void delete(Bill bill) throws Exception {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = JdbcUtil.getConnection();
            String sql = "delete from Bill where orderNo=?";
            ps = conn.prepareStatement(sql);
            ps.setString(1, bill.getOrderNo());
            ps.executeUpdate();
        } finally {
            JdbcUtil.free(null, ps, conn);
        }
    }

    public void update(Bill bill) throws Exception {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = JdbcUtil.getConnection();
            // The parameter positions differ from insert: count and total price come first, and
            // the order number comes last as the key in the where clause.
            String sql = "update Bill set count=?,totalPrice=? where orderNo=?";
            ps = conn.prepareStatement(sql);
            ps.setInt(1, bill.getCount());
            ps.setInt(2, bill.getTotalPrice());
            ps.setString(3, bill.getOrderNo());
            ps.executeUpdate();

        } finally {
            JdbcUtil.free(null, ps, conn);
        }
    }

    public Bill select(String orderNo) throws Exception {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // The Bill is created before the query, so an order number with no row yields a Bill whose
        // fields keep their defaults, never null; if several rows matched, the last one read would
        // win.
        Bill bill = new Bill();
        try {
            conn = JdbcUtil.getConnection();
            String sql = "select * from Bill where orderNo=?";
            ps = conn.prepareStatement(sql);
            ps.setString(1,orderNo);
            rs = ps.executeQuery();
            while (rs.next()) {
                bill.setOrderNo(rs.getString(1));
                bill.setCount(rs.getInt(2));
                bill.setTotalPrice(rs.getInt(3));
            }
            return bill;

        } finally {
            JdbcUtil.free(null, ps, conn);
        }
    }
}
