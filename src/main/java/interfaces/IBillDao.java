package interfaces;

import beans.Bill;

public interface IBillDao {
    void insert(Bill bill) throws  Exception;

    void delete(Bill bill) throws  Exception;

    void update(Bill bill) throws Exception;

    /**
     * Takes the order number and returns a single Bill, not a list.
     */
    Bill select(String orderNo) throws Exception;
}
