/*
 * Shows a prize that a user can redeem with integral and sends the redemption request.
 * BarterPrizeView draws the prize. A prize with status 30 has its submit button hidden, and in
 * barterMode 1 that case also shows a toast. Otherwise, tapping submit calls showPrizes, which
 * posts the user and gift ids and finishes on success.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.integral.entity.IntegralPrize;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.telnevik.integral.IntegralPrizePresenter;
import app.telnevik.integral.IntegralPrizeView;
import app.ui.SimpleActivity;

public class BarterPrizeActivity extends SimpleActivity implements IntegralPrizeView {

    public IntegralPrize prize;

    public int barterMode;

    public IntegralPrizePresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_integral_to_prize);

        view = new BarterPrizeView(this, this);
        ARouter.getInstance().inject(this);

        // prize is dereferenced here and below, so it must be set by the time the ARouter inject
        // call returns.
        view.bindPrize(prize);

        if (prize.getStatus() == 30) {
            // setLoading(false) hides the submit button, so no request can be sent for this prize.
            view.setLoading(false);

            if (barterMode == 1) {
                view.showToast(R.string.telnevik_integral_bartered);
            }
        }
    }

    @Override
    public void showPrizes() {
        // Posts the prize's user_id and gift_id. On failure the server's message is shown and the
        // screen stays open.
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.PRIZE_BARTER);
        builder.param("user_id", prize.getUserId());
        builder.param("gift_id", prize.getGiftId());
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_integral_barter_succeed);
                    finish();

                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }
}
