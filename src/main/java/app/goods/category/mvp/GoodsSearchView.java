/*
 * Callbacks for goods search: results for a request, loading, empty, end of refresh, and switching
 * one row's selection.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface GoodsSearchView extends BaseView {

    void showSearchResult(String request);

    void showLoading();

    void showEmpty();

    void finishRefresh();

    void setSelected(boolean selected, int position);
}
