/*
 * Mutable bean for one catalogue entry: number, name, type, whole-number price and stock amount,
 * with getters and setters only.
 */
package beans;

public class Food {
    private String foodNo;
    private String foodName;
    private String foodType;
    private int foodPrice;
    /**
     * Stock on hand; the order tests expect placing an order to lower it by each ordered line's
     * amount, e.g. 30 minus 2 gives 28.
     */
    private int foodMount;

    public String getFoodNo() {
        return foodNo;
    }

    public void setFoodNo(String foodNo) {
        this.foodNo = foodNo;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public int getFoodPrice() {
        return foodPrice;
    }

    public void setFoodPrice(int foodPrice) {
        this.foodPrice = foodPrice;
    }

    public int getFoodMount() {
        return foodMount;
    }

    public void setFoodMount(int foodMount) {
        this.foodMount = foodMount;
    }
}
