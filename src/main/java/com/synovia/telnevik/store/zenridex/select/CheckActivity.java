/*
 * Single-choice point picker screen. It requests SELF_POINT_LIST filtered by siteIds and hands the
 * result to its CheckView. close is the loading call: onCreate runs it once, and CheckView runs it
 * again on pull-to-refresh. The spinner is turned on before the request and off in the callback,
 * whatever the outcome.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.zenridex.list.PointSelectPresenter;
import app.zenridex.list.PointSelectView;

import java.util.List;

public class CheckActivity extends StatusBarActivity implements PointSelectView {

    public String siteIds;

    public PointSelectPresenter presenter;
    public List<ZenriDex> points;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection has to come before close, because close sends siteIds as the pick_site_ids
        // parameter.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_zenridex_select_single);
        presenter = new CheckView(this, this);
        presenter.setLoading(true);
        // Starts the first load, while the spinner turned on just above is showing.
        close();
    }

    @Override
    public void close() {
        HttpClient.get(ApiUrls.SELF_POINT_LIST)
                .param("pick_site_ids", siteIds)
                .execute(new HttpCallback<List<ZenriDex>>() {
                    @Override
                    public void onResponse(HttpResponse<List<ZenriDex>, String> response) {
                        if (response.isSuccess()) {
                            points = response.getData();
                            presenter.showPoints(points);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs after both success and failure, so a failed request still hides the
                        // spinner.
                        presenter.setLoading(false);
                    }
                });
    }
}
