/*
 * Shows one bargain activity's details. onCreate reads the bargain id from the launching intent
 * and builds a BargainDetailView presenter, with this activity as both its host and its view. It
 * then starts the refresh spinner and requests the detail record by that id. The response callback
 * hands the data to the presenter for binding, or toasts the server message on failure. In both
 * cases it then calls loadBargains, which stops the spinner.
 */
package com.synovia.telnevik.bargain.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import bargain.presenter.BargainPresenter;
import bargain.presenter.BargainView;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

/**
 * 砍价详情
 */
public class BargainDetailActivity extends SimpleActivity implements BargainView {

    public String bargainId;
    public BargainData bargainData;
    public BargainPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_bargain_setting);
        // If the extra is absent this is null, and the request is then sent with a null bargain_id
        // param.
        bargainId = getIntent().getStringExtra("KEY_BARGAIN_ID");
        // Created after setContentView, because the presenter's constructor dereferences its view
        // fields at once and needs the layout to be in place.
        presenter = new BargainDetailView(this, this);
        presenter.refreshBargains();
        loadBargainDetail();
    }

    public void loadBargainDetail() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.BARGAIN_DETAIL);
        builder.tag(this);
        builder.param("bargain_id", bargainId);
        builder.execute(new HttpCallback2<BargainData>(this) {
            @Override
            public void onResponse(HttpResponse<BargainData, String> response) {
                //成功
                if (response.isSuccess()) {
                    bargainData = response.getData();
                    presenter.bindBargain(bargainData); //绑定砍价信息
                    //失败
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after both the success and the failure branch, so the spinner started in
                // onCreate is stopped whatever the outcome.
                presenter.loadBargains();
            }
        });
    }
}
