/*
 * Loads a store's promotion settings and its usage counts with two independent GET requests keyed
 * by the session's store id, and hands each result to the StoreGiftView built in onCreate. Each
 * success goes to its own show method and each failure goes to showError with the server message.
 * When the settings screen that the view opens returns with request code 10 and RESULT_OK, only
 * the promotion settings are fetched again.
 */
package com.calderio.mother.manager.promotion.storegift.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.PromotionCount;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Description: 促销管理
 */
public class StoreGiftActivity extends BaseActivity implements
        StoreGiftContract.StoreGiftCallback {
    private StoreGiftContract.StoreGiftBaseView presenter;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_storegift);
        // Created before the two loads so the response handlers never find it null; this activity
        // serves as both its host and its callback.
        presenter = new StoreGiftView(this, this);
        loadPromotionCount();
        loadPromotion();
    }

    public void loadPromotion() {
        HttpRequest request = new HttpRequest<>(ApiUrls.PROMOTION_DETAIL, RequestMethod.GET, Promotion.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<Promotion>() {
            @Override
            public void onResponse(HttpResponse<Promotion> response) {
                if (response.isSuccess()) {
                    Promotion promotion = response.get();
                    // A successful but empty body becomes a default Promotion, so the view always
                    // gets an object to read flags from and to hand on to the settings screen.
                    if (promotion == null) promotion = new Promotion();
                    presenter.showPromotion(promotion);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    public void loadPromotionCount() {
        HttpRequest request = new HttpRequest<>(ApiUrls.PROMOTION_COUNT, RequestMethod.GET, PromotionCount.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<PromotionCount>() {
            @Override
            public void onResponse(HttpResponse<PromotionCount> response) {
                if (response.isSuccess()) {
                    PromotionCount promotionCount = response.get();
                    // Unlike loadPromotion, an empty count body is ignored and the count labels
                    // keep whatever they showed before.
                    if (promotionCount != null) presenter.showPromotionCount(promotionCount);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 matches the request code StoreGiftView.onViewClick uses to open the settings screen;
        // the counts are not reloaded here.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            loadPromotion();
        }
    }
}
