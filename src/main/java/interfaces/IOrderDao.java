/*
 * Declares order operations; add takes a cart list and a date and returns a String.
 */
package interfaces;

import beans.Cart;
import beans.R_Order;

import java.util.Date;
import java.util.List;

public interface IOrderDao {
    String add(List<Cart> carts, Date date ) throws Exception;

    List<R_Order> selectOrder(String orderNo) throws Exception;

    public void updateMount(List<Cart> cart)throws Exception;

    /**
     * Keyed by user number, like selectOrderByUserName below.
     */
    public void truncateCart(String userNo) throws Exception;

    public List<R_Order> selectOrderByUserName(String userNo) throws Exception;
}
