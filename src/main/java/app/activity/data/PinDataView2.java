/*
 * View contract that adds a loading state and an empty state.
 */
package app.activity.data;

public interface PinDataView2 extends RecommendContract {

    void showLoading();

    void showEmpty();
}
