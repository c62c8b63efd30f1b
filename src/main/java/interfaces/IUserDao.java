/*
 * Declares add, delete and update for R_User objects, and a list-returning lookup by user number.
 */
package interfaces;

import beans.R_User;

import java.util.List;

public interface IUserDao {
    void add(R_User user) throws Exception;

    void delete(R_User user) throws Exception;

    void update(R_User user) throws Exception;

    List<R_User> selectUser(String userNo) throws Exception;
}
