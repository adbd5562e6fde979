/*
 * Callbacks for choosing goods: loading, empty, end of refresh, submitting the selection, and
 * switching one row's selection.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface GoodsSelectView extends BaseView {

    void showLoading();

    void showEmpty();

    void finishRefresh();

    void submitSelection();

    void setSelected(boolean selected, int position);
}
