/*
 * Screen that shows one reward activity's goods. onCreate inflates the layout, builds a
 * RewardActivityDetailView presenter over this activity, reads the activity id from the intent and
 * starts an HTTP request. The callback passes the returned RewardGoods to the presenter for
 * display, or shows the server message as a toast.
 */
package com.synovia.telnevik.reward.activity.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.reward.setting.RewardSettingContract;
import app.reward.setting.RewardSettingPresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;

public class RewardActivityDetailActivity extends SimpleActivity implements RewardSettingContract {

    public RewardSettingPresenter presenter;
    public String activityId;
    public RewardGoods goods;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_reward_activity_detail);
        // Created after setContentView, because the presenter is built over this activity and its
        // views must already be inflated.
        presenter = new RewardActivityDetailView(this, this);
        // If the extra is absent, activityId is null and the request below is sent with a null
        // path segment and id parameter.
        activityId = getIntent().getStringExtra("KEY_REWARD_ACTIVITY_ID");
        loadGoods();
    }

    public void loadGoods() {
        // The id goes both into the URL path and into the id query parameter. The request is
        // tagged with this activity so it can be matched to this screen.
        HttpClient.get(ApiUrls.REWARD_ACTIVITY_DETAIL)
                .tag(this)
                .path(activityId)
                .param("id", activityId)
                .param("expand", "skus")
                .param("v", 1)
                .execute(new HttpCallback<RewardGoods>(this) {
                    @Override
                    public void onResponse(HttpResponse<RewardGoods, String> response) {
                        if (response.isSuccess()) {
                            // The goods are kept in a field as well as passed to the presenter, so
                            // later code in this activity can read them.
                            goods = response.getData();
                            presenter.setGoods(goods);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }


}
