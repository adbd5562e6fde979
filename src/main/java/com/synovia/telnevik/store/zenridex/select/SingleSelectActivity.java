/*
 * Lets the user pick one ZenriDex entry from a server list and returns it to the caller. onCreate
 * builds the SingleSelectView presenter, starts its refresh indicator and calls hideLoading, which
 * fetches SELF_POINT_LIST and passes the result to the presenter. A row tap reaches showEditPoint,
 * which returns the chosen entry under "KEY_DATA" and finishes. showLoading opens the manage route
 * with request code 1, and an OK reply reloads the list.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import app.zenridex.list.PointEditPresenter;
import app.zenridex.list.PointEditView;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 单选自提点。
 */
public class SingleSelectActivity extends StatusBarActivity implements PointEditView {

    public PointEditPresenter mPresenter;
    /**
     * Last successful response; row positions from the presenter index into this list.
     */
    public List<ZenriDex> mSelfPoints;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_zenridex_select_single);

        // The activity is passed as both context and PointEditView, so row clicks, pull-to-refresh
        // and the menu call back into this class.
        mPresenter = new SingleSelectView(this, this);
        mPresenter.setLoading(true);

        hideLoading();
    }

    @Override
    public void showLoading() {
        ARouter.getInstance()
                .build("/telnevik/self/point/manage")
                .navigation(this, 1);
    }

    @Override
    public void hideLoading() {
        HttpClient.get(ApiUrls.SELF_POINT_LIST)
                .execute(new HttpCallback<List<ZenriDex>>() {
                    @Override
                    public void onResponse(HttpResponse<List<ZenriDex>, String> response) {
                        if (response.isSuccess()) {
                            // The adapter and this field get the same list, so a clicked position
                            // maps to the same entry here.
                            mSelfPoints = response.getData();
                            mPresenter.showPoints(mSelfPoints);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        // Runs after success and failure alike, so a failed request still stops
                        // the spinner.
                        mPresenter.setLoading(false);
                    }
                });
    }

    @Override
    public void showEditPoint(int position) {
        Intent intent = new Intent();
        // Assumes a list has loaded; a click can only come from a row the presenter displayed.
        intent.putExtra("KEY_DATA", mSelfPoints.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the navigation in showLoading; a cancelled return does not
        // trigger a reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.setLoading(true);
            hideLoading();
        }
    }
}
