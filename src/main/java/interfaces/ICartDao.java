/*
 * Declares add, update and delete of Cart objects, and listing carts by user number.
 */
package interfaces;

import beans.Cart;

import java.util.List;

public interface ICartDao {
    void add(Cart cart) throws Exception;

    void update(Cart cart) throws Exception;

    void delete(Cart cart) throws Exception;

    List<Cart> selectCartByUserNo(String userNo) throws Exception;
}
