/*
 * Abstract presenter for GoodsSearchPage that also serves as its GoodsListCallback; subclasses
 * must handle sort tab changes.
 */
package app.goods.select;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Desc 搜索商品Presenter
 */
public abstract class GoodsSearchPresenter extends
        BasePresenter<GoodsSearchPage> implements GoodsListCallback {

    public GoodsSearchPresenter(Activity host,
            GoodsSearchPage page) {
        super(host, page);
    }

    public abstract void onTabSelected(int currentSortType);
}
