/*
 * Mutable bean for one order line: which user ordered how many of which food, under which order
 * number and at what time.
 */
package beans;

import java.util.Date;

public class R_Order {
    /**
     * Shared by every line of one order; the tests expect it to be built from the order time and
     * the user number.
     */
    private String orderNo;
    private String userNo;
    private String foodNo;
    private int foodMount;
    /**
     * The tests expect this time to come back from the database to the millisecond.
     */
    private Date orderTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getFoodNo() {
        return foodNo;
    }

    public void setFoodNo(String foodNo) {
        this.foodNo = foodNo;
    }

    public int getFoodMount() {
        return foodMount;
    }

    public void setFoodMount(int foodMount) {
        this.foodMount = foodMount;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }
}
