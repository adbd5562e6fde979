/*
 * Hosts the store gift settings form. It prefills StoreGiftSettingView from an optional Promotion
 * extra, receives the validated values back through submitSettings, and POSTs them together with
 * the current store's id and name. On a successful response it shows a message, returns RESULT_OK
 * and closes; otherwise it shows the server's message and stays open so the user can edit and
 * retry.
 */
package com.calderio.mother.manager.promotion.storegift.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import com.calderio.mother.manager.base.BaseActivity;

public class StoreGiftSettingActivity extends BaseActivity implements StoreGiftSettingContract.View2 {

    private StoreGiftSettingContract.Presenter presenter;
    private Promotion promotion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_storegift_setting);
        promotion = getIntent().getParcelableExtra("KEY_STORE_GIFT_ENTITY");
        presenter = new StoreGiftSettingView(this, this);
        // With no extra, the form keeps whatever its layout defines.
        if (promotion != null) {
            presenter.bindPromotion(promotion);
        }
    }

    @Override
    public void submitSettings(int mIsMjj, String mMjjAmount, String mMjjDecreaseAmount,
                               int mIsMjz, String mMjzAmount, String mMjzRecuceAmount,
                               int mIsGift, String mGiftName) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.ISSUE_STORE_GIFT, RequestMethod.POST);
        String shopName = SessionManager.getInstance().getStoreInfo().getBusinessName();
        // status is always sent as 1, and the three flags are sent whether each option is on or
        // off.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("shop_name", shopName)
                .add("is_mjj", mIsMjj)
                .add("is_mjz", mIsMjz)
                .add("is_gift", mIsGift)
                .add("status", 1);
        // Values are added only for enabled options, so a disabled option sends just its 0 flag;
        // for example, mIsMjj of 0 leaves out mjj_amount and decrease_amount.
        if (mIsMjj == 1) {
            request.add("mjj_amount", mMjjAmount).add("decrease_amount", mMjjDecreaseAmount);
        }
        if (mIsMjz == 1) {
            request.add("mjz_amount", mMjzAmount).add("discount_rate", mMjzRecuceAmount);
        }
        if (mIsGift == 1) {
            request.add("gift_name", mGiftName);
        }

        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showMessage(R.string.app_issue_storegift_success);
                    // A caller that started this screen for a result receives RESULT_OK only on
                    // this success branch.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
