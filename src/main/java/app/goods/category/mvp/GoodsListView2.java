/*
 * Callbacks for a goods list: selecting a tab, showing or hiding loading, empty state, and ending
 * a refresh.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface GoodsListView2 extends BaseView {

    void selectTab(int position);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void finishRefresh();
}
