/*
 * Declares add, delete and update for Admin objects, and a list-returning lookup by admin number.
 */
package interfaces;

import beans.Admin;

import java.util.List;

public interface IAdminDao {
    void add(Admin admin) throws Exception;

    void delete(Admin admin) throws Exception;

    void update(Admin admin) throws Exception;

    List<Admin> selectAdmin(String adminNo) throws  Exception;
}
