package com.synovia.telnevik.bargain.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.net.http.impl.RequestMethod;
import d.j.model.ApiUrls;
import bargain.presenter.BargainPresenter;
import bargain.presenter.BargainView2;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

/**
 * 砍价详情
 */
public class BargainDetailActivity extends SimpleActivity implements BargainView2 {

    public String bargainId;
    public BargainData bargainData;
    public BargainPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_bargain_setting);
        // Null if the intent carries no such extra. It is then sent as the bargain_id parameter
        // unchanged.
        bargainId = getIntent().getStringExtra("KEY_BARGAIN_ID");
        presenter = new BargainDetailView(this, this);
        // Turns the refresh indicator on before the request starts. Only the callback's call to
        // loadBargains turns it off again.
        presenter.refreshBargains();
        loadBargainDetail();
    }

    public void loadBargainDetail() {
        RequestMethod.CmsRequestBuilder builder = (RequestMethod.CmsRequestBuilder) HttpClient.request(ApiUrls.BARGAIN_DETAIL);
        builder.tag(this);
        builder.param("bargain_id", bargainId);
        builder.enqueue(new HttpCallback2<BargainData>(this) {
            @Override
            public void onResult(HttpResponse<BargainData, String> response) {
                //成功
                if (response.isSuccessful()) {
                    bargainData = response.getData();
                    presenter.bindBargain(bargainData); //绑定砍价信息
                    //失败
                } else {
                    presenter.showMessage(response.getMessage());
                }
                // Runs after both success and failure, so the indicator always stops even when no
                // data was bound.
                presenter.loadBargains();
            }
        });
    }
}
