/*
 * Reads and writes rows of the Admin table over JDBC, one Admin bean per row. Each method opens
 * its own connection through JdbcUtil, runs one prepared statement and frees what it opened in a
 * finally block, so no connection is shared between calls and a failing statement still releases
 * its resources. SQL errors are not caught and reach the caller.
 */
package dao;

import beans.Admin;

import dbc.JdbcUtil;

import interfaces.IAdminDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class AdminDao implements IAdminDao {

    /**
     * Inserts by column position, so the bean's number, name and password must match the table's
     * column order.
     */
    public void add(Admin admin) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="insert into Admin values(?,?,?)";
            ps=conn.prepareStatement(sql);
            ps.setString(1, admin.getAdminNo());
            ps.setString(2, admin.getAdminName());
            ps.setString(3, admin.getAdminPassword());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * Only the admin number is read from the bean; a number with no row deletes nothing and raises
     * no error.
     */
    public void delete(Admin admin) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="delete from Admin where adminNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1, admin.getAdminNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * Rewrites name and password of the row with this number; the number itself cannot be changed
     * here.
     */
    public void update(Admin admin) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="update Admin set adminName=?,adminPassword=? where adminNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1, admin.getAdminName());
            ps.setString(2, admin.getAdminPassword());
            ps.setString(3, admin.getAdminNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * Returns an empty list, never null, when no row matches; columns are read by position, so the
     * table must keep number, name, password as its first three columns.
     */
    public List<Admin> selectAdmin(String adminNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        List<Admin> adminList = new ArrayList<Admin>();
        try {
            conn = JdbcUtil.getConnection();
            // "*" selects all admins
            if("*".equals(adminNo)) {
                ps=conn.prepareStatement("select * from Admin");
            } else {
                ps=conn.prepareStatement("select * from Admin where adminNo=?");
                ps.setString(1, adminNo);
            }
            rs = ps.executeQuery();
            while(rs.next()) {
                Admin admin = new Admin();
                admin.setAdminNo(rs.getString(1));
                admin.setAdminName(rs.getString(2));
                admin.setAdminPassword(rs.getString(3));
                adminList.add(admin);
            }
            return adminList;
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
    }
}
