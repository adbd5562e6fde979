/*
 * Shows a paged list of coupons, lets the user tick the ones to delete and removes them all in one
 * request, then closes with RESULT_OK. The `type` field chooses both the list source and the
 * removal call. Type 0 pages SALES_COUPON_LIST for `salesId` with status 10 and deletes through
 * SALES_COUPON_REMOVE, while type 1 pages COUPON_LIST and deletes through COUPON_REMOVE. The
 * activity implements CouponListView and owns a RemoveCouponView presenter, which sends
 * pull-to-refresh, load-more, row taps and the action button back here as refresh, loadCoupons,
 * showTab and showEmpty. The network callbacks and the tap handler share `page`, `coupons` and
 * `selectedIds`.
 */
package com.synovia.telnevik.coupon.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;

import app.coupon.unable.CouponListPresenter;
import app.coupon.unable.CouponListView;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券管理-删除优惠券
 */
public class RemoveCouponActivity extends StatusBarActivity implements CouponListView {

    public String salesId;

    public int type;

    public CouponListPresenter presenter;

    public List<Coupon> coupons;

    /**
     * Ids of the checked coupons, in the order they were tapped. They are comma-joined for
     * removal, e.g. ["3","7"] becomes "3,7". refresh() clears them.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Holds the paging state the server last returned. Each request asks for getCurrentPage() + 1,
     * so a current page of 0 requests page 1.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_coupon_manage_remove);
        // The presenter must exist before refresh(), because every response callback and showTab
        // report through it.
        presenter = new RemoveCouponView(this, this);
        presenter.initAdapter(type);
        presenter.showRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes the next request ask for page 1, whose response replaces `coupons`
        // instead of appending to it.
        page.setCurrentPage(0);
        selectedIds.clear();
        loadCoupons();
    }

    @Override
    public void loadCoupons() {
        // A type other than 0 or 1 sends no request, so the refreshing indicator turned on in
        // onCreate is never turned off.
        switch (type) {
            case 0:
                requestUnableCouponPage();
                break;
            case 1:
                requestCouponPage();
                break;
        }
    }

    public final void requestUnableCouponPage() {
        HttpClient.get(ApiUrls.SALES_COUPON_LIST)
                .param("sales_id", salesId)
                .param("status", 10)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> pageWrapper = response.getData();
                            ArrayList<Coupon> users = pageWrapper.getList();
                            Page newPage = pageWrapper.getPage();
                            // A missing page object leaves `page` as it was, and the next check
                            // then replaces the list and turns load-more off.
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Worked case with 3 pages: page 1 replaces the list, and load-more
                            // stays on because 3 > 1. The next load sends page=2, whose items are
                            // appended (3 > 2, still on). After page 3, 3 > 3 is false and
                            // load-more stops.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                coupons = users;
                            } else {
                                coupons.addAll(users);
                            }
                            presenter.showCoupons(coupons);
                            presenter.setLoadMoreState(coupons.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on both success and failure, so the indicator stops either way.
                        presenter.showRefreshing(false);
                    }
                });

    }

    /**
     * Same response handling as requestUnableCouponPage, but the request has no salesperson or
     * status filter.
     */
    public final void requestCouponPage() {
        HttpClient.get(ApiUrls.COUPON_LIST)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> pageWrapper = response.getData();
                            ArrayList<Coupon> users = pageWrapper.getList();
                            Page newPage = pageWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            if (newPage == null || page.getCurrentPage() == 1) {
                                coupons = users;
                            } else {
                                coupons.addAll(users);
                            }
                            presenter.showCoupons(coupons);
                            presenter.setLoadMoreState(coupons.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void showTab(int position) {
        // The position indexes `coupons` directly, so it must match the list last passed to
        // showCoupons.
        Coupon coupon = coupons.get(position);
        if (coupon.isUnEnable()) return;  //失效的不可移除
        String couponId = coupon.getId();
        // Toggles the selection: the id in selectedIds and the coupon's checked flag are kept in
        // step, and only that row is redrawn.
        if (selectedIds.contains(couponId)) {
            selectedIds.remove(couponId);
            coupon.setChecked(false);
        } else {
            selectedIds.add(couponId);
            coupon.setChecked(true);
        }
        presenter.refreshItem(position);
    }

    /**
     * Bound to the action button. With nothing selected it shows a toast and sends no request.
     */
    @Override
    public void showEmpty() {
        if (CollectionUtils.isEmpty(selectedIds)) {
            presenter.showToast(R.string.telnevik_saleman_atlest_one);
            return;
        }
        switch (type) {
            case 0:
                removeCouponsBySales();
                break;
            case 1:
                removeCouponsByIds();
                break;
        }
    }

    //根据选中的优惠券Id来移除优惠券
    public final void removeCouponsByIds() {
        // On success it shows a toast, sets RESULT_OK and finishes. On failure it shows the server
        // message and keeps the selection, so the user can try again.
        HttpClient.post(ApiUrls.COUPON_REMOVE)
                .param("ids", TextUtils.join(",", selectedIds))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_remove_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    //根据sales_id和优惠券id来移除优惠券
    public final void removeCouponsBySales() {
        // Same flow as removeCouponsByIds, but it also sends the salesperson id and names the
        // joined list "coupon_ids".
        HttpClient.post(ApiUrls.SALES_COUPON_REMOVE)
                .param("sales_id", salesId)
                .param("coupon_ids", TextUtils.join(",", selectedIds))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_remove_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
