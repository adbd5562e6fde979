/*
 * Shows the goods list for one id. onCreate fills mGoodsId through ARouter injection, sets the
 * layout, builds a GoodsView presenter, turns its loading indicator on and starts loadGoods. The
 * GET callback then passes the returned list to showGoods, or the server message to showToast, and
 * switches the indicator off either way. Injection has to come before loadGoods, because the
 * request sends mGoodsId as its id parameter.
 */
package com.synovia.telnevik.cytaro.detail.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.CouponGoods;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import cytaro.contract.GoodsListPresenter;
import cytaro.contract.GoodsListView2;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;

import java.util.List;

public class GoodsActivity extends StatusBarActivity implements GoodsListView2 {

    private List<GoodsInfo> mGoodsList;

    private GoodsListPresenter mPresenter;

    /**
     * Filled in by ARouter from the "KEY_STRING" extra.
     */
    public String mGoodsId;

    @Override
    public void loadGoods() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.COUPON_GOODS);
        builder.tag(mGoodsId);
        builder.param("id", mGoodsId);
        builder.execute(new HttpCallback2<CouponGoods>(this) {
                    @Override
                    public void onResponse(HttpResponse<CouponGoods, String> response) {
                        if (response.isSuccess()) {
                            CouponGoods couponGoods = response.getData();
                            // Holds the last successful list; a failed response leaves the
                            // previous one in place.
                            mGoodsList = couponGoods.getGoodsList();
                            mPresenter.showGoods(mGoodsList);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Sits outside the if so the indicator also stops after a failure.
                        mPresenter.showLoading(false);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        // Set before GoodsView is built, because its constructor uses the refresh and list views
        // at once.
        setContentView(R.layout.telnevik_activity_coupon_goods_list);

        mPresenter = new GoodsView(this, this);

        mPresenter.showLoading(true);
        loadGoods();
    }
}
