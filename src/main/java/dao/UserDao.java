/*
 * Reads and writes rows of the R_User table over JDBC, mapping each row to an R_User bean. Every
 * method takes a fresh connection from JdbcUtil, runs a single prepared statement and releases it
 * in finally, so a failed statement still frees its resources while the SQL exception passes to
 * the caller. Values are bound as parameters rather than joined into the SQL text.
 */
package dao;

import beans.R_User;

import dbc.JdbcUtil;

import interfaces.IUserDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class UserDao implements IUserDao {

    /**
     * Inserts by column position, so number, name and password must follow the table's column
     * order.
     */
    public void add(R_User user) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="insert into R_User values(?,?,?)";
            ps=conn.prepareStatement(sql);
            ps.setString(1, user.getUserNo());
            ps.setString(2, user.getUserName());
            ps.setString(3, user.getUserPassword());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * Deletes by user number only; other fields of the bean are ignored, and an unknown number
     * deletes nothing.
     */
    public void delete(R_User user) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="delete from R_User where userNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1, user.getUserNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * Sets name and password on the row with this number; a missing row is left as it is and the
     * zero update count is not reported.
     */
    public void update(R_User user) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        try {
            conn = JdbcUtil.getConnection();
            String sql="update R_User set userName=?,userPassword=? where userNo=?";
            ps=conn.prepareStatement(sql);
            ps.setString(1, user.getUserName());
            ps.setString(2, user.getUserPassword());
            ps.setString(3, user.getUserNo());
            ps.executeUpdate();
        }finally{
            JdbcUtil.free(null, ps, conn);
        }
    }

    /**
     * With "*" the whole table comes back; otherwise only rows with that exact number, and an
     * empty list if none match.
     */
    public List<R_User> selectUser(String userNo) throws Exception {
        Connection conn=null;
        PreparedStatement ps=null;
        ResultSet rs=null;
        List<R_User> userList = new ArrayList<R_User>();
        try {
            conn = JdbcUtil.getConnection();
            // "*" selects all users
            if("*".equals(userNo)) {
                ps=conn.prepareStatement("select * from R_User");
            } else {
                ps=conn.prepareStatement("select * from R_User where userNo=?");
                ps.setString(1, userNo);
            }
            rs = ps.executeQuery();
            while(rs.next()) {
                R_User user = new R_User();
                user.setUserNo(rs.getString(1));
                user.setUserName(rs.getString(2));
                user.setUserPassword(rs.getString(3));
                userList.add(user);
            }
            return userList;
        }finally{
            JdbcUtil.free(rs, ps, conn);
        }
    }
}
