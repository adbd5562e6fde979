/*
 * Shows a paged list of verification records for one salesman, whose id arrives as keyString.
 * onCreate injects router arguments, builds VerifyManagerView as the UI and loads the first page.
 * The view calls back into finishVerify to refresh, showVerifyProgress for the next page,
 * showVerifyCount for a tapped row, and showVerifyEmpty or showVerifyList for the coupon and gift
 * buttons. Each response updates the shared page and records fields and pushes the list and
 * load-more state to the view. Tapping a coupon or gift record looks it up by its relation id and
 * opens its verify screen.
 */
package com.synovia.telnevik.saleman;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.saleman.entity.VerifyRecords;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.StatusBarActivity;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;

import d.j.model.ApiUrls;

import saleman.list.VerifyPresenter2;
import saleman.list.VerifyView;

import java.util.List;

/**
 * 业务员核销历史列表
 */
public class VerifyManagerActivity extends StatusBarActivity implements VerifyView {

    /**
     * Salesman id, sent as sales_id. It is set by ARouter injection in onCreate and is null before
     * that.
     */
    public String keyString;

    public VerifyPresenter2 view;
    /**
     * Last page the server reported. A current page of 0 means nothing has been loaded yet.
     */
    public Page page = new Page();
    public List<VerifyRecords> records;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the first request, because the request reads keyString.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_saler_verifymanager);
        // The view is built after setContentView, because its constructor uses the list widgets
        // from this layout.
        view = new VerifyManagerView(this, this);
        view.setRefreshing(true);
        finishVerify();
    }

    @Override
    public void showVerifyProgress() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.SALESMAN_VERIFY_RECORDS);
        builder.param("sales_id", keyString);
        // Always asks for the page after the stored one: 1 after finishVerify resets it to 0, then
        // 2, 3 and so on as load-more fires.
        builder.param("page", page.getCurrentPage() + 1);
        builder.execute(new HttpCallback2<ListWrapper<VerifyRecords>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<VerifyRecords>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<VerifyRecords> object = response.getData();
                    List<VerifyRecords> records = object.getList();
                    // A server page replaces the local one. Page 1 replaces the list;
                    // later pages are appended to it.
                    Page newPage = object.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // Example: if the server reports page 2 of 5, the records are appended and
                    // hasMore is true. At page 5 of 5, hasMore becomes false. Without a page
                    // object, the list is replaced and no more pages are offered.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        VerifyManagerActivity.this.records = records;
                    } else {
                        VerifyManagerActivity.this.records.addAll(records);
                    }
                    view.setVerifyRecords(VerifyManagerActivity.this.records);
                    view.setLoadMoreState(VerifyManagerActivity.this.records.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    view.showToast(response.getMessage());
                }
                // The spinner is stopped after both a success and a failure.
                view.setRefreshing(false);
            }
        });
    }

    @Override
    public void finishVerify() {
        // Resetting to 0 makes the next request fetch page 1, which replaces the list.
        page.setCurrentPage(0);
        showVerifyProgress();
    }

    @Override
    public void showVerifyCount(int position) {
        // Uses the clicked position as an index into records. records is null until the first
        // successful load.
        VerifyRecords verifyRecords = records.get(position);
        final String relationId = verifyRecords.getRelationId();
        // Type 50 rows open a coupon and type 70 rows open a gift. Any other type does nothing.
        switch (verifyRecords.getType()) {
            case 50:
                queryCoupon(relationId);
                break;
            case 70:
                queryGift(relationId);
                break;
        }
    }

    @Override
    public void showVerifyList() {
        ARouter.getInstance()
                .build("/telnevik/gift/manager/verify")
                .withString("KEY_STRING", keyString)
                .navigation();
    }

    @Override
    public void showVerifyEmpty() {
        ARouter.getInstance()
                .build("/telnevik/coupon/manager/verify")
                .withString("KEY_STRING", keyString)
                .navigation();
    }


    private void queryCoupon(String relationId) {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.COUPON_BY_CODE);
        // The relation id is sent both as a path segment and as the code parameter.
        builder.path(relationId);
        builder.param("code", relationId);
        builder.execute(new HttpCallback<Coupon>(this) {
            @Override
            public void onResponse(HttpResponse<Coupon, String> response) {
                if (response.isSuccess()) {
                    Coupon coupon = response.getData();
                    ARouter.getInstance().build("/telnevik/coupon/verify")
                            .withParcelable("KEY_OBJECT", coupon)
                            .navigation();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The gift lookup sends type freebie, and the success path forwards the relation id along with
     * the gift as KEY_STRING.
     */
    private void queryGift(final String relationId) {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.GIFT_BY_CODE);
        builder.param("type", "freebie");
        builder.param("code", relationId);
        builder.execute(new HttpCallback<Gift>(this) {
            @Override
            public void onResponse(HttpResponse<Gift, String> response) {
                if (response.isSuccess()) {
                    final Gift gift = response.getData();
                    ARouter.getInstance().build("/telnevik/gift/verify")
                            .withParcelable("KEY_ORDER_ENTITY", gift)
                            .withString("KEY_STRING", relationId)
                            .navigation();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }
}
