/*
 * View for GoodsPresenter, offering a loading state and the goods list.
 */
package app.store.promotion;

import app.mvp.BaseView;

/**
 * GoodsPresenter对应的UI
 */
public interface GoodsView2 extends BaseView {

    void showGoodsLoading();

    void showGoodsList();
}
