/*
 * Mutable bean for one cart line: which user holds how many of which food.
 */
package beans;

public class Cart {
    private String userNo;
    private String foodNo;
    /**
     * Quantity held; the cart tests expect an update to replace this value, not add to it.
     */
    private int foodMount;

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
}
