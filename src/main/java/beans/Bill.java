/*
 * Mutable bean for a bill tied to one order number, carrying an item count and a total price as
 * whole numbers.
 */
package beans;

public class Bill {
    private String orderNo;
    private int count;
    /**
     * Held as an int, so a total price has no fractional part.
     */
    private int totalPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
