/*
 * View contract for recommendation screens: loading, error, success and empty states, stat,
 * detail, setting and goods views, and refresh.
 */
package app.recommend;

import app.mvp.BaseView;

public interface RecommendView2 extends BaseView {

    void showRecommendLoading();

    void hideRecommendLoading();

    void showRecommendError();

    void showRecommendSuccess();

    void showRecommendStat();

    void showRecommendDetail();

    void showRecommendSetting();

    void showRecommendEmpty();

    void refreshRecommend();

    void showGoodsList();

}
