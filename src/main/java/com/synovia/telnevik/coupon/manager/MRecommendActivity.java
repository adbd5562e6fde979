/*
 * Shows a paged list of recommended coupons and lets the user add or remove coupons through two
 * routed screens. The activity acts as the presenter: MRecommendView owns the widgets and forwards
 * refresh and button events here. This class makes the HTTP calls and pushes the list, paging
 * state, toasts and spinner back through presenter. The page field holds the last page the server
 * reported, and coupons holds the merged list. A return with RESULT_OK from either routed screen
 * triggers a submit or a reload.
 */
package com.synovia.telnevik.coupon.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.coupon.unable.CouponPickPresenter;
import app.coupon.unable.CouponPickView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：优惠券管理-推荐Activity
 **/
public class MRecommendActivity extends StatusBarActivity implements CouponPickView {

    private CouponPickPresenter presenter;
    private Page page = new Page();
    private List<Coupon> coupons;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_manager_recommend);

        presenter = new MRecommendView(this, this);

        // Load data.
        presenter.setRefreshing(true);
        refresh();
    }

    /**
     * 加载优惠券
     */
    public void loadCoupons() {
        // Asks for the page after the current one; after refresh() sets it to 0, that is page 1.
        HttpClient.get(ApiUrls.RECOMMEND_COUPON_LIST).param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Coupon> mCouponListWrapper = response.getData();
                    ArrayList<Coupon> mCoupons = mCouponListWrapper.getList();
                    // A server page replaces the local one. Its current page decides whether
                    // the list is replaced or extended.
                    Page newPage = mCouponListWrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // Example: page 1 of 3 replaces the list and reports more; page 2 of 3 appends
                    // and reports more since 3 > 2; page 3 of 3 appends and reports none. A
                    // response without a page replaces the list and reports no more.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        coupons = mCoupons;
                    } else {
                        coupons.addAll(mCoupons);
                    }
                    presenter.showCoupons(coupons);
                    presenter.setLoadMoreState(coupons.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after both success and failure, so a response of either kind stops the
                // spinner.
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Zero makes the next request ask for page 1, which loadCoupons treats as a fresh list.
        page.setCurrentPage(0);
        loadCoupons();
    }

    @Override
    public void selectCoupon() {
        // The result comes back to onActivityResult with request code 1.
        ARouter.getInstance().build("/telnevik/coupon/select")
                .withInt("KEY_INTEGER", Integer.MAX_VALUE)
                .navigation(this, 1);
    }

    @Override
    public void removeCoupon() {
        // Request code 2; a successful return reloads the list from page 1.
        ARouter.getInstance().build("/telnevik/coupon/manager/remove")
                .withInt("KEY_INTEGER", 1)
                .navigation(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The pick screen returns coupon ids under KEY_DATA.
            submitPickedCoupons(data.getStringArrayListExtra("KEY_DATA"));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            presenter.setRefreshing(true);
            refresh();
        }
    }

    /**
     * 提交选中的优惠券
     *
     * @param couponIds 优惠券列表
     */
    public final void submitPickedCoupons(ArrayList<String> couponIds) {
        // The ids 12 and 34 become the single value 12,34.
        String couponIdsString = TextUtils.join(",", couponIds);
        RequestBuilder requestBuilder = HttpClient.post(ApiUrls.PICK_RECOMMEND_COUPONS);
        requestBuilder.param("coupon_ids", couponIdsString);
        requestBuilder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // After a successful submit the list reloads from page 1 so the newly picked
                    // coupons appear.
                    presenter.showToast(R.string.telnevik_pick_success);
                    presenter.setRefreshing(true);
                    refresh();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

}
