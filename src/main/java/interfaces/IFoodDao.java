package interfaces;

import beans.Food;

import java.util.List;
import java.util.Map;

public interface IFoodDao {
    void add(Food food) throws Exception;

    void delete(Food food) throws Exception;

    void update(Food food) throws Exception;

    List<Food> selectFood(String foodNo) throws Exception;

    /**
     * This no-argument overload returns a String-to-Integer map, unlike the foodNo lookup above.
     */
    Map<String,Integer> selectFood() throws Exception;
}
