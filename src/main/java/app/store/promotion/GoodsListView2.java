package app.store.promotion;

import app.mvp.BaseView;

/**
 * GoodsListPresenter对应的UI
 */
public interface GoodsListView2 extends BaseView {
    //显示加载内容
    void showLoading();

    //显示空情况
    void showGoodsEmpty();

    //失败情况
    void showGoodsError();

    //成功结果
    void showSearchResult();

    /**
     * hideSearch and showMore carry no data; the presenter chooses when to call them.
     */
    void hideSearch();

    void showMore();
}
