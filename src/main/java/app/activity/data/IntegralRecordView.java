/*
 * View contract that adds show loading, hide loading and an empty state.
 */
package app.activity.data;

public interface IntegralRecordView extends RecommendContract {

    void showLoading();

    void hideLoading();

    void showEmpty();
}
