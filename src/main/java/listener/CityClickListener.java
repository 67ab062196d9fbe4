/*
 * Neither method passes the chosen city; the two differ only in which list the selection came
 * from.
 */
package listener;

/**
 * 城市选择完成的回调：城市列表中选中，或城市搜索结果中选中
 */
public interface CityClickListener {

    void onCitySelected();

    void onSearchCitySelected();
}
