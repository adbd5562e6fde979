/*
 * Sends the shop's store gift to one customer. The activity acts as presenter for an
 * IssueStoreGiftView, and on creation it requests the shop's gift issue count and its current
 * promotion, then passes each result to the view. The customer id and mobile number come from the
 * starting Intent and are used only when the user confirms the send. A successful send closes the
 * screen, and each failure shows the server's message.
 */
package com.calderio.mother.manager.promotion.customer.issue.storegift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.GiftTrends;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.StoreGiftCount;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

public class IssueStoreGiftActivity extends BaseActivity implements IssueStoreGiftContract.Presenter {
    private IssueStoreGiftContract.View2 storeGiftView;
    private String userId;
    /**
     * May be null if the starting Intent lacks the extra; it is sent as it is.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_issue_storegift);

        Intent intent = getIntent();
        userId = intent.getStringExtra("KEY_USER_ID");
        mobile = intent.getStringExtra("KEY_MOBILE");
        storeGiftView = new IssueStoreGiftView(this, this);

        // Both requests are sent at once, so their responses may arrive in either order.
        loadStoreGiftCount();
        loadPromotion();
    }

    @Override
    public void loadPromotion() {
        HttpRequest<Promotion> request = new HttpRequest<>(ApiUrls.promotionUrl, RequestMethod.GET, Promotion.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<Promotion>() {
            @Override
            public void onResponse(HttpResponse<Promotion> response) {
                if(response.isSuccess()){
                    Promotion promotion = response.get();
                    storeGiftView.showPromotion(promotion);
                }else {
                    storeGiftView.showError(response.getMessage());
                }
                // Only the promotion response stops the spinner, because the pull-to-refresh
                // gesture reloads only the promotion.
                storeGiftView.hideRefreshing();
            }
        },false);
    }

    @Override
    public void sendStoreGift() {
        HttpRequest<GiftTrends> request = new HttpRequest<>(ApiUrls.sendStoreGiftUrl, RequestMethod.POST,GiftTrends.class);
        // obtain_mode and type are always sent as the constant 2, and the customer's mobile number
        // is sent along with the user id.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("user_id",userId)
                .add("obtain_mode",2)
                .add("type",2)
                .add("mobile",mobile);
        request(request, new HttpCallback2<GiftTrends>() {
            @Override
            public void onResponse(HttpResponse<GiftTrends> response) {
                if(response.isSuccess()){
                    storeGiftView.showMessage(R.string.app_issue_storegift_send_success);
                    // The screen stays open on failure so the send can be retried.
                    finish();
                }else {
                    storeGiftView.showError(response.getMessage());
                }
            }
        },false);
    }

    /**
     * Shows how many gifts have been sent and how many remain, and is loaded only once per screen.
     */
    public void loadStoreGiftCount(){
        HttpRequest<StoreGiftCount> request = new HttpRequest<>(ApiUrls.storeGiftCountUrl, RequestMethod.GET, StoreGiftCount.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<StoreGiftCount>() {
            @Override
            public void onResponse(HttpResponse<StoreGiftCount> response) {
                if(response.isSuccess()){
                    StoreGiftCount storeGiftCount = response.get();
                    storeGiftView.showStoreGiftCount(storeGiftCount);
                }else {
                    storeGiftView.showError(response.getMessage());
                }
            }
        },false);
    }
}
