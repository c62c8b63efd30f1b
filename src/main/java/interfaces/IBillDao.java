package interfaces;

import beans.Bill;

public interface IBillDao {
    void insert(Bill bill) throws  Exception;

    void delete(Bill bill) throws  Exception;

    void update(Bill bill) throws Exception;

    /**
     * Takes the date as a String and returns a single Bill, not a list.
     */
    Bill select(String date) throws Exception;
}
