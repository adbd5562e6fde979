/*
 * View contract extending RecommendContract with callbacks to hide bargain loading and show
 * bargain success.
 */
package app.activity.data;

public interface BargainContract extends RecommendContract {

    void hideBargainLoading();

    void showBargainSuccess();
}
