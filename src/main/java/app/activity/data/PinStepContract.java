/*
 * View contract extending RecommendContract with hide-loading and pin refresh callbacks.
 */
package app.activity.data;

public interface PinStepContract extends RecommendContract {

    void hideLoading();

    void onPinRefresh();
}
