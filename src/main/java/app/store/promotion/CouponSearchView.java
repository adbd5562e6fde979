/*
 * Search states a CouponSearchPresenter can show: loading, results, empty, error, and the result
 * count.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface CouponSearchView extends BaseView {
    //加载
    void showSearchLoading();

    //结果
    void showSearchList();

    //空内容
    void showSearchEmpty();

    //错误
    void showSearchError();

    void showResultCount(int count);
}
