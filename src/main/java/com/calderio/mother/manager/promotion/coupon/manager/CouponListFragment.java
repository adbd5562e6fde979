/*
 * Loads one tab of coupons page by page and acts on them. The paging base class builds each page's
 * request through newRequest, takes the items and page info through itemsOf and pageOf, and
 * reports back through onLoaded or onFailed. Those two drive the CouponListView made in
 * onViewCreated. Deleting removes one row once the server agrees. Ending a coupon, or any OK
 * result from the edit or issue screens, reloads the whole tab.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the shop's coupons: status 0 all, 10 valid, 20 valid but not started yet, 30 ended
 * (ended by hand or past their last day). Ending a coupon and deleting an ended one reload the
 * tab; so does a coupon added, changed or given out (the manager hands the results on).
 */
public class CouponListFragment extends PagedFragment<Coupon, CouponWrapper>
        implements CouponListContract.ListPresenter {

    /**
     * The tab's status lives in the fragment arguments, so it comes back when the framework
     * recreates the fragment.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    private CouponListContract.BaseListView view;

    public static CouponListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_coupon_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new CouponListView(rootView, this);
        // Shows the spinner before the first page is requested.
        view.startRefreshing();
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // view is null until onViewCreated, so a result that arrives earlier is dropped; any other
        // result code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && view != null) view.reload();
    }

    @Override
    public void refresh() {
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    /** Only an ended coupon may go (the server says so otherwise). */
    @Override
    public void deleteCoupon(final int position) {
        // Keeps the coupon object rather than the position, because the list can change while the
        // request runs.
        final Coupon coupon = items.get(position);
        HttpRequest2 request = new HttpRequest2(ApiUrls.COUPON, RequestMethod.DELETE);
        request.path(coupon.getId());
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // Once the fragment's view is gone, the answer is ignored instead of touching a
                // view that no longer exists.
                if (getView() == null) return;
                if (response.isSuccess()) {
                    // The row is looked up again; if a reload has replaced the list in the
                    // meantime and indexOf returns -1, nothing is removed.
                    int index = items.indexOf(coupon);
                    if (index >= 0) {
                        items.remove(index);
                        view.onItemRemoved(index);
                    }
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    /** Ends the coupon: no one may take it any more. */
    @Override
    public void finishCoupon(int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.COUPON_INVALID, RequestMethod.POST);
        request.path(items.get(position).getId());
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (getView() == null) return;
                if (response.isSuccess()) {
                    // Reloads instead of updating the row, so the ended coupon's state, and
                    // whether this tab still lists it, come from the server.
                    view.reload();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected HttpRequest<CouponWrapper> newRequest(int pageIndex) {
        HttpRequest<CouponWrapper> request = new HttpRequest<>(ApiUrls.couponListUrl, RequestMethod.GET, CouponWrapper.class);
        int status = getArguments().getInt(KEY_STATUS);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        // Status 0 sends no status, so the server lists all coupons; for example, page 2 of the
        // valid tab asks for shop_id, status=10, page=2 and per-page=20.
        if (status != 0) request.add("status", status);
        request.add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<Coupon> itemsOf(CouponWrapper answer) {
        return answer.getCouponList();
    }

    @Override
    protected Page pageOf(CouponWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.stopRefreshing();
        // Passes the whole list gathered so far, then tells the view whether it is empty and
        // whether more pages follow.
        view.showCoupons(items);
        view.setLoadMoreResult(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.stopRefreshing();
        // On failure the rows already loaded stay, and loading more is stopped.
        view.setLoadMoreResult(items.isEmpty(), false);
        view.showError(message);
    }
}
