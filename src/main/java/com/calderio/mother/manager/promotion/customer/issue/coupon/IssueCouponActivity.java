/*
 * Shows one customer a list of the shop's coupons, lets the user tick one and sends it to that
 * customer. The activity acts as presenter and builds an IssueCouponView, which calls back into it
 * for refresh, load-more, item taps and the send button. Coupon pages and the shop-wide issue
 * count are fetched over HTTP, and each result is pushed back to the view. The coupon list, the
 * page state and the chosen coupon id are kept here between callbacks, so a coupon must be
 * selected before sendCoupon is called.
 */
package com.calderio.mother.manager.promotion.customer.issue.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponCount;
import com.calderio.mother.manager.promotion.entity.CouponWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送优惠券页面
 */
public class IssueCouponActivity extends BaseActivity implements IssueCouponContract.Presenter {
    private IssueCouponContract.View2 couponView;
    /**
     * Holds every page loaded so far; it is replaced on a first-page load and appended to on later
     * pages.
     */
    private List<Coupon> coupons = new ArrayList<>();
    /**
     * Page state from the last response; getCurrentPage() + 1 is the page number asked for next.
     */
    private Page mPage = new Page();
    private String userId;
    /**
     * Set only by onCouponSelected and read by sendCoupon.
     */
    private String selectedCouponId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_issue_coupon);

        // The customer who will receive the coupon, passed in by the starting Intent.
        userId = getIntent().getStringExtra("KEY_USER_ID");
        couponView = new IssueCouponView(this, this);
        // The count request and the first coupon page are sent back to back, so their responses
        // may arrive in either order.
        loadCouponCount();

        refreshCoupons();
    }

    @Override
    public void refreshCoupons() {
        // Setting the page to 0 makes loadCoupons request page 1 and replace the list rather than
        // append to it.
        mPage.setCurrentPage(0);
        loadCoupons();
    }

    @Override
    public void loadCoupons() {
        HttpRequest<CouponWrapper> request = new HttpRequest<>(ApiUrls.couponListUrl, RequestMethod.GET, CouponWrapper.class);
        // The page number sent is one more than the stored current page, e.g. stored 0 asks for
        // page 1 and stored 2 asks for page 3.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", "10")
                .add("page",mPage.getCurrentPage()+1);
        UserToken userToken = AppCache.getInstance().getUserToken();
        // seller_id is added only when a cached login token exists; otherwise the query has no
        // seller filter.
        if(userToken != null){
            request.add("seller_id",userToken.getUserId());
        }
        request(request, new HttpCallback2<CouponWrapper>() {
            @Override
            public void onResponse(HttpResponse<CouponWrapper> response) {
                boolean isHasMore;
                if(response.isSuccess()){
                    CouponWrapper couponWrapper = response.get();
                    // A current page of 0 means this response is the first page, so it replaces
                    // the list; any later page is added to the end.
                    if(mPage.getCurrentPage() == 0){
                        coupons = couponWrapper.getCouponList();
                    }else {
                        coupons.addAll(couponWrapper.getCouponList());
                    }
                    // The server's page replaces the local one, so the next load-more asks for the
                    // page after the one just received.
                    mPage = couponWrapper.getPage() != null ? couponWrapper.getPage() : new Page();
                    couponView.showCoupons(coupons);
                    boolean isEmpty = coupons.isEmpty();
                    // More pages exist only when the server sent page data and pageCount exceeds
                    // currentPage, e.g. pageCount 3 and currentPage 1 gives true, while 3 and 3
                    // gives false.
                    isHasMore = couponWrapper.getPage() != null && mPage.getPageCount() > mPage.getCurrentPage();
                    couponView.updateLoadMoreState(isEmpty,isHasMore);
                }else {
                    couponView.showError(response.getMessage());
                }
                // The spinner is stopped after both success and failure, so a failed refresh does
                // not leave it running.
                couponView.hideRefreshing();
            }
        },false);
    }

    public void loadCouponCount(){
        HttpRequest<CouponCount> request = new HttpRequest<>(ApiUrls.couponCountUrl, RequestMethod.GET, CouponCount.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<CouponCount>() {
            @Override
            public void onResponse(HttpResponse<CouponCount> response) {
                if(response.isSuccess()){
                    CouponCount couponCount = response.get();
                    couponView.showCouponCount(couponCount);
                }else {
                    couponView.showError(response.getMessage());
                }
            }
        },false);
    }

    @Override
    public void onCouponSelected(int index) {
        // All flags are cleared first so at most one coupon is checked at a time.
        for (Coupon coupon : coupons) {
            coupon.setChecked(false);
        }

        selectedCouponId = coupons.get(index).getId();
        coupons.get(index).setChecked(true);
        // The checked flags were changed on the Coupon objects in place, so the view is only asked
        // to redraw.
        couponView.refreshCouponList();
    }

    @Override
    public void sendCoupon() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.sendCouponUrl, RequestMethod.POST);
        // The selected id goes both into the URL path and into an "id" parameter, along with the
        // customer and shop.
        request.path(selectedCouponId)
                .add("id", selectedCouponId)
                .add("user_id", userId)
                .add("shop_id",SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if(response.isSuccess()){
                    couponView.showMessage(R.string.app_coupon_send_success);
                    // On success the screen closes after showing the message. On failure it stays
                    // open so the user can retry.
                    finish();
                }else {
                    couponView.showError(response.getMessage());
                }
            }
        });
    }
}
