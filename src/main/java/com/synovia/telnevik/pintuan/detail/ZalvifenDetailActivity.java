/*
 * Shows one zalvifen's details. onCreate reads an id from the intent, builds a ZalvifenDetailView
 * as the presenter, and requests the detail; the activity is both the presenter's host and its
 * ZalvifenSettingView callback. The GET request carries the id as its id parameter and as its tag.
 * A successful response is stored in zalvifen and handed to the presenter to fill the form, while
 * a failed one shows its message as a toast.
 */
package com.synovia.telnevik.pintuan.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.zalvifen.setting.ZalvifenSettingPresenter;
import app.zalvifen.setting.ZalvifenSettingView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;

public class ZalvifenDetailActivity extends SimpleActivity implements ZalvifenSettingView {

    public String tuanId;

    public ZalvifenData zalvifen;

    public ZalvifenSettingPresenter detailView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first, because ZalvifenDetailView's constructor touches its widgets
        // right away.
        setContentView(R.layout.telnevik_activity_zalvifen_setting);

        // Null when the extra is absent; it is then sent unchanged as both tag and id.
        tuanId = getIntent().getStringExtra("KEY_TUAN_ID");

        detailView = new ZalvifenDetailView(this, this);

        loadDetail();
    }

    public void loadDetail() {
        HttpClient.get(ApiUrls.ZALVIFEN_DETAIL)
                .tag(tuanId)
                .param("id", tuanId)
                .execute(new HttpCallback<ZalvifenData>(this) {
                    @Override
                    public void onResponse(HttpResponse<ZalvifenData, String> response) {
                        // On failure the previous zalvifen, if any, is kept and only the error is
                        // shown.
                        if (response.isSuccess()) {
                            zalvifen = response.getData();
                            detailView.bindZalvifenData(zalvifen);
                        } else {
                            detailView.showToast(response.getMessage());
                        }
                    }
                });
    }

}
