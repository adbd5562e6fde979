/*
 * Screen that lists the brands of one category and returns the brand the user taps. onCreate reads
 * the category id through ARouter, builds the SelectView that owns the list and the refresh
 * spinner, and starts the first request. The result is kept in goodsBrands and handed on for
 * display. A tap looks up that same list by position and finishes the screen with the chosen brand
 * as its result.
 */
package com.synovia.telnevik.goods.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.RequestBuilder;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import goods.brand.BrandPresenter;
import goods.brand.BrandView;
import app.ui.StatusBarActivity;
import com.synovia.telnevik.goods.entity.GoodsBrand;
import com.calderio.mother.manager.R;

import java.util.List;

public class SelectActivity extends StatusBarActivity implements BrandView {

    public String cateId;
    public BrandPresenter presenter;
    /**
     * Last list received from the server; positions reported by the list view index into it.
     */
    public List<GoodsBrand> goodsBrands;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_brand_list);

        // Must run before the request below, which reads cateId.
        ARouter.getInstance().inject(this);

        presenter = new SelectView(this, this);
        presenter.setLoading(true);

        clearBrands();
    }

    @Override
    public void clearBrands() {
        RequestBuilder httpParams = HttpClient.get(ApiUrls.GOODS_BRAND_LIST);
        // The category id is sent as the "cid" parameter; it is null if the caller passed no
        // "KEY_STRING" extra.
        httpParams.param("cid", cateId);
        httpParams.execute(new HttpCallback2<List<GoodsBrand>>(this) {

            @Override
            public void onResponse(HttpResponse<List<GoodsBrand>, String> response) {
                if (response.isSuccess()) {
                    goodsBrands = response.getData();
                    presenter.showBrands(goodsBrands);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // The spinner stops on both success and failure.
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void showSelectedBrand(int position) {
        Intent intent = new Intent();
        // The caller receives the chosen GoodsBrand under "KEY_OBJECT" with RESULT_OK.
        intent.putExtra("KEY_OBJECT", goodsBrands.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
