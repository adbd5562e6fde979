/*
 * Hosts the reward rule settings screen. onCreate fills rewardConfig from the Intent, inflates the
 * layout, then builds a RuleView and shows the config through it. When RuleView asks to save,
 * showApplyState checks the chosen binding type and day count and posts them to the reward-config
 * endpoint. On success it shows a toast and returns RuleView to read-only mode through refresh.
 */
package com.synovia.telnevik.recommend.recommender;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.g.v0.recommend.ApplyConfigPresenter;
import d.j.g.v0.recommend.ApplyConfigView;
import d.j.model.ApiUrls;

/**
 * 规则设置页面
 */
public class RuleActivity extends StatusBarActivity implements ApplyConfigView {

    public ApplyConfigPresenter presenter;

    public RewardConfig rewardConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showApplyConfig below, which calls getBindType on rewardConfig; without
        // it the field stays null.
        ARouter.getInstance().inject(this);
        // The layout must be set before RuleView is built, since its constructor already changes
        // its views through refresh.
        setContentView(R.layout.telnevik_activity_recommender_rule);
        presenter = new RuleView(this, this);
        presenter.showApplyConfig(rewardConfig);

    }

    /**
     * Maps the form's time type to the server's bind_type: 0 (permanent) sends 1, 1 (validity
     * period) sends 2 together with bind_day_num, and any other value falls back to 1. For
     * example, type 1 with 30 days posts bind_type=2 and bind_day_num=30. Type 1 with 0 or 400
     * days only shows an error toast and sends nothing.
     */
    @Override
    public void showApplyState(int type, int days, boolean single) {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.UPDATE_REWARD_CONFIG);
        int bindType;
        // 永久
        if (type == 0) {
            bindType = 1;
        }
        //有效期 0 1-365
        else if (type == 1) {
            bindType = 2;
            if (days == 0) {
                presenter.showToast(R.string.telnevik_recommend_rule_day_lesserror);
                return;
            } else if (days > 365) {
                presenter.showToast(R.string.telnevik_recommend_rule_day_moreerror);
                return;
            } else {
                request.param("bind_day_num", days);
            }

        } else {
            bindType = 1;
        }
        request.param("bind_type", bindType);
        // The self-commission switch is sent as 1 when checked and 0 otherwise.
        request.param("is_enable_self_commission", single ? 1 : 0);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                // On success, refresh puts RuleView back into read-only mode. On failure the form
                // stays in edit mode, so the user can correct the input and save again.
                if (response.isSuccess()) {
                    RuleActivity.this.presenter.showToast(R.string.telnevik_config_success);
                    RuleActivity.this.presenter.refresh();
                } else {
                    RuleActivity.this.presenter.showToast(response.getMessage());
                }
            }
        });
    }
}
