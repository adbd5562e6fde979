/*
 * Abstract presenter for GoodsSelectPage that also serves as its GoodsListCallback; subclasses
 * attach themselves to a host view.
 */
package app.goods.select;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * 商品选择页面的Presenter
 */
public abstract class GoodsSelectPresenter extends
        BasePresenter<GoodsSelectPage> implements GoodsListCallback {

    public GoodsSelectPresenter(View host,
            GoodsSelectPage page) {
        super(host, page);
    }

    public abstract void bindView(View hostView);
}
