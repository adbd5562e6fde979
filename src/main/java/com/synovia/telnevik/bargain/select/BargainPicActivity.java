/*
 * Shows a list of pictures fetched from the BARGAIN_PICS endpoint and returns the one the user
 * taps to the calling activity. onCreate builds the BargainPicView presenter, injects the intent
 * extras, starts the refresh indicator and loads. The network callback turns each returned URL
 * into a BargainPic, checks the one matching selectedUrl, and hands the list to the presenter.
 * Pull-to-refresh and item taps come back from the presenter as showEmpty and showSelectedCount.
 */
package com.synovia.telnevik.bargain.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.bargain.entity.BargainPic;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import bargain.select.BargainPicPresenter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainPicActivity extends SimpleActivity implements bargain.select.BargainPicView {

    /**
     * Set from the "KEY_STRING" launch extra during injection, and may be null.
     */
    public String selectedUrl;
    private List<BargainPic> picList = new ArrayList<>();
    private BargainPicPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_bargain_selectpic);
        presenter = new BargainPicView(this, this);
        // Must run before showEmpty, because the response handler compares each URL with
        // selectedUrl.
        ARouter.getInstance().inject(this);
        presenter.setSelectAll(true);
        showEmpty();
    }
    @Override
    public void showEmpty() {

        GetRequest.Builder builder = HttpClient.get(ApiUrls.BARGAIN_PICS);
        builder.tag(this);
        builder.execute(new HttpCallback2<List<String>>(this) {
            @Override
            public void onResponse(HttpResponse<List<String>, String> response) {
                if (response.isSuccess()) {
                    // The same list is refilled on every refresh, so it is emptied first to keep
                    // entries from piling up.
                    picList.clear();
                    List<String> picsList = response.getData();
                    // Null-safe, so a null or empty body still reaches loadPics as an empty list.
                    if (CollectionUtils.isNotEmpty(picsList)) {
                        for (String url : picsList) {
                            BargainPic bargainPic = new BargainPic();
                            bargainPic.setPicUrl(url);
                            // TextUtils.equals treats null against text as unequal, so a null
                            // selectedUrl checks nothing. With duplicate URLs, every match is
                            // checked.
                            bargainPic.setChecked(TextUtils.equals(selectedUrl, url));
                            picList.add(bargainPic);
                        }
                    }
                    presenter.loadPics(picList);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on both success and failure, so the refresh indicator stops once a response
                // arrives.
                presenter.setSelectAll(false);
            }
        });
    }

    @Override
    public void showSelectedCount(int pos) {
        Intent intent = new Intent();
        // pos is used as an index into picList, so the adapter order must match it. The URL goes
        // back under the same key the picker reads on launch.
        intent.putExtra("KEY_STRING", picList.get(pos).getPicUrl());
        setResult(RESULT_OK, intent);
        finish();
    }
}
