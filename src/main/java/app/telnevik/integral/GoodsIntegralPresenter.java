/*
 * Abstract presenter bound to a GoodsIntegralView. Subclasses implement exchange and goods-detail
 * requests by string id, and exchanging a given GoodsIntegral object.
 */
package app.telnevik.integral;

import android.app.Activity;

import com.synovia.telnevik.integral.entity.GoodsIntegral;

import app.mvp.BasePresenter;

public abstract class GoodsIntegralPresenter extends BasePresenter<GoodsIntegralView>{
    public GoodsIntegralPresenter(Activity context, GoodsIntegralView view) {
        super(context, view);
    }

    public abstract void requestExchange(String id);
    public abstract void requestGoodsDetail(String id);
    public abstract void exchangeGoods(GoodsIntegral goodsIntegral);
}
