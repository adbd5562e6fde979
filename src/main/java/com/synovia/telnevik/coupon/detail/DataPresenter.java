/*
 * Runs the coupon data screen as an activity that does the network work while DataView draws it.
 * On create it injects the coupon id, builds the view and calls showCouponList, which sends the
 * counts request and the request for the first records page without waiting for either. The view's
 * pull-to-refresh calls showCouponList again, and its load-more calls showCouponEmpty for the page
 * after page.getCurrentPage(). The records list and page are shared across requests: page 1
 * replaces the list, and later pages are appended to it in place.
 */
package com.synovia.telnevik.coupon.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Data;
import com.synovia.telnevik.coupon.entity.Record;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.store.promotion.CouponRecordPresenter;
import app.store.promotion.CouponView2;
import app.ui.StatusBarActivity;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券数据: how many of one coupon were handed out and used, and its records (who took it,
 * whether and when it was used), page by page. Opened from the coupon detail with the coupon id
 * under "KEY_STRING".
 */
public class DataPresenter extends StatusBarActivity implements CouponView2 {

    /**
     * Set by ARouter.inject in onCreate and sent as both the URL path and the id parameter.
     */
    @Autowired(name = "KEY_STRING")
    public String couponId;

    public CouponRecordPresenter view;
    /**
     * On page 1 the adapter receives this very list through showRecords, so later addAll calls
     * change what the adapter shows, and loadRecordPage then calls notifyDataSetChanged.
     */
    public List<Record> records = new ArrayList<>();
    /**
     * Starts with currentPage at 0, so a load-more before any answer arrives asks for page 1.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_data);
        // Must come before showCouponList, which reads couponId.
        ARouter.getInstance().inject(this);
        // DataView's constructor wires refresh and load-more back to this activity, and
        // showCouponList needs view to exist already.
        view = new DataView(this, this);
        showCouponList();
    }

    /** Reloads the counts and the first page of records. */
    @Override
    public void showCouponList() {
        // Only the records callback turns the spinner off; the counts callback leaves it alone.
        view.setRefreshing(true);
        HttpClient.get(ApiUrls.COUPON_DATA)
                .tag(this)
                .path(couponId)
                .param("id", couponId)
                .execute(new HttpCallback<Data>(this) {
                    @Override
                    public void onResponse(HttpResponse<Data, String> response) {
                        if (response.isSuccess()) {
                            view.showCouponData(response.getData());
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
        // Sent right after the counts request, so the two answers can arrive in either order.
        loadRecords(1);
    }

    /** Loads the page of records after the current one. */
    @Override
    public void showCouponEmpty() {
        loadRecords(page.getCurrentPage() + 1);
    }

    private void loadRecords(final int pageIndex) {
        HttpClient.get(ApiUrls.COUPON_RECORDS)
                .tag(this)
                .param("coupon_id", couponId)
                .param("page", pageIndex)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<Record>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        view.setRefreshing(false);
                        if (response.isSuccess()) {
                            ListWrapper<Record> list = response.getData();
                            // Each successful answer replaces page, so the next load-more uses the
                            // server's page number; for example, after page 2 arrives,
                            // showCouponEmpty requests page 3.
                            page = list.getPage();
                            if (pageIndex == 1) {
                                records = new ArrayList<>(list.getList());
                                view.showRecords(records, page);
                            } else {
                                records.addAll(list.getList());
                                view.loadRecordPage(page);
                            }
                        } else {
                            view.showToast(response.getMessage());
                            // A failed first page leaves the old list on screen. A failed later
                            // page still ends the load-more state using the last known page, so
                            // the user can load more again.
                            if (pageIndex != 1) {
                                view.loadRecordPage(page);
                            }
                        }
                    }
                });
    }
}
