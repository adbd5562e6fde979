/*
 * Hosts the live board tab screen and starts its publish flow. onCreate sets the layout, builds a
 * CytaRoView as the presenter with this activity as its view, then selects tab 1. showNotice asks
 * the server how many more applications the current shop may make. From the answer it either shows
 * a toast or routes to the first publish page with that count.
 */
package com.synovia.telnevik.cytaro;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.cytaro.NoticePresenter;
import app.cytaro.NoticeView;
import app.store.shop.ShopInfoManager;

public class CytaRoActivity extends StatusBarActivity implements NoticeView {

    public NoticePresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because CytaRoView's constructor uses the pager and tab
        // views straight away.
        setContentView(R.layout.telnevik_activity_cytaro);

        mPresenter = new CytaRoView(this, this);
        // Selects pager page 1, the second of the three tabs; CytaRoView ignores a type of 3 or
        // more.
        mPresenter.onActionStart(1);
    }

    @Override
    public void showNotice() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.LIVE_BOARD_APPLY_COUNT);
        params.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        params.execute(new HttpCallback<Integer>(this) {
            @Override
            public void onResponse(HttpResponse<Integer, String> response) {
                if (response.isSuccess()) {
                    Integer maxNum = response.getData();
                    // A count of zero or below means no application is left, so only the limit
                    // toast shows; a count of 3 opens the publish page with KEY_INTEGER set to 3.
                    if (maxNum <= 0) {
                        mPresenter.showToast(CytaRoActivity.this.getString(R.string.telnevik_apply_live_broad_max_num_limit));
                    } else {
                        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/publish/first");
                        postcard.withInt("KEY_INTEGER", maxNum);
                        postcard.navigation();
                    }
                } else {
                    // On a failed request the server's message is shown as it came.
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

}
