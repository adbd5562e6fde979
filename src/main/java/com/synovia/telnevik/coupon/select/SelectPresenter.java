/*
 * Runs a screen where the user picks coupons from the shop's status-10 coupon list, up to
 * maxCount, and hands back the picked ids. onCreate reads the Intent extras, builds SelectView and
 * loads page 1. SelectView then calls back here for refresh, load-more, row taps, confirm and
 * create. Loads replace or extend coupons, marking initially chosen ones and disabling passed-in
 * ones. Taps toggle ids in checkedIds together with each Coupon's flag. Confirm passes the ids to
 * the static listener if one is set; otherwise it sets a result and finishes.
 */
package com.synovia.telnevik.coupon.select;

import android.app.Activity;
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
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.store.promotion.CouponSearchPresenter;
import app.store.promotion.CouponSearchView;
import app.store.shop.ShopInfoManager;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券多选
 */
public class SelectPresenter extends StatusBarActivity implements CouponSearchView {

    /**
     * Static, so it is shared by all instances. While non-null it takes over confirmation from the
     * Intent result.
     */
    public static SelectListener listener;

    public interface SelectListener {

        void onSelectionConfirmed(Activity activity, List<String> checkedIds);
    }

    public ArrayList<String> initialIds; //初始化选中的

    public int maxCount; //最大可选择数量

    public ArrayList<Coupon> initialCoupons; //需要禁用的优惠券

    public CouponSearchPresenter selectView;

    public List<Coupon> coupons;

    public Page page;

    /**
     * Reset to initialIds on every page-1 load, so toggles made before a refresh or before a
     * reload after creation are dropped.
     */
    public ArrayList<String> checkedIds = new ArrayList<>(); //选中的id

    @Override
    public void showSearchLoading() {
        // Always asks for page 1 with 20 items and replaces coupons and page. It serves the first
        // load, pull-to-refresh and the reload after the create screen returns.
        HttpClient.get(ApiUrls.COUPON_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", 10)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) { //成功
                            // Clearing before re-adding initialIds keeps duplicates out when this
                            // runs again.
                            checkedIds.clear();
                            if (CollectionUtils.isNotEmpty(initialIds)) {
                                checkedIds.addAll(initialIds);
                            }
                            ListWrapper<Coupon> listWrapper = response.getData();
                            coupons = listWrapper.getList();
                            page = listWrapper.getPage();
                            //标记初始化已选择的优惠券
                            markChecked(coupons);
                            //禁用已传入的优惠券
                            disableUsed(coupons);
                            selectView.showSearchResults(coupons, page);
                        } else { //失败
                            selectView.showToast(response.getMessage());
                        }
                        // Runs on success and on failure alike, so the refresh spinner always
                        // stops.
                        selectView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showSearchEmpty() {
        HttpClient.get(ApiUrls.COUPON_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", 10)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) { //成功
                            ListWrapper<Coupon> listWrapper = response.getData();
                            List<Coupon> couponList = listWrapper.getList();
                            //标记初始化已选择的优惠券
                            markChecked(couponList);
                            //禁用已传入的优惠券
                            disableUsed(couponList);
                            // page always takes the response's page, so an empty response can
                            // end load-more. Items are appended only when present.
                            page = listWrapper.getPage();
                            if (CollectionUtils.isNotEmpty(couponList)) {
                                // Appends into the same list object the adapter holds, so the full
                                // redraw in loadSearchPage shows the new rows.
                                coupons.addAll(couponList);
                            }
                        } else { //失败
                            selectView.showToast(response.getMessage());
                        }

                        // Also called on failure, with the previous page, so the load-more footer
                        // is finished either way.
                        selectView.loadSearchPage(page);
                    }
                });
    }

    @Override
    public void showSearchError() {
        if (listener != null) {
            // This branch neither sets a result nor finishes. The listener receives this activity
            // and the current ids.
            listener.onSelectionConfirmed(this, checkedIds);
        } else {
            ArrayList<Coupon> checkedCoupons = new ArrayList<>();
            for (Coupon coupon : CollectionUtils.emptyIfNull(coupons)) {
                // Only coupons from loaded pages can be returned as objects. KEY_DATA, by
                // contrast, carries every checked id, including initial ids not yet loaded.
                if (checkedIds.contains(coupon.getId())) {
                    checkedCoupons.add(coupon);
                }
            }

            Intent intent = new Intent();
            intent.putStringArrayListExtra("KEY_DATA", checkedIds);
            intent.putParcelableArrayListExtra("KEY_COUPON_DATA", checkedCoupons);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showSearchList() {
        // Request code 1 is matched in onActivityResult to reload once this screen returns
        // RESULT_OK.
        ARouter.getInstance().build("/telnevik/coupon/add").navigation(this, 1);
    }

    /**
     * 标记初始化已经选择的优惠券
     *
     * @param coupons 待标记优惠券的列表
     */
    public final void markChecked(List<Coupon> coupons) {
        // Only initialIds is consulted here, not checkedIds, so later pages mark only the
        // initially chosen coupons.
        if (CollectionUtils.isNotEmpty(initialIds) && CollectionUtils.isNotEmpty(coupons))
            for (Coupon coupon : coupons) {
                if (initialIds.contains(coupon.getId())) {
                    coupon.setChecked(true);
                }
            }
    }

    /**
     * 禁用已传入的优惠券
     *
     * @param coupons 代禁用的优惠券
     */
    public final void disableUsed(List<Coupon> coupons) {
        if (CollectionUtils.isNotEmpty(initialCoupons) && CollectionUtils.isNotEmpty(coupons))
            for (Coupon initialCoupon : initialCoupons) {
                for (Coupon coupon : coupons) {
                    // TextUtils.equals compares by content and accepts null ids. Each passed-in
                    // coupon is checked against every loaded one.
                    if (TextUtils.equals(initialCoupon.getId(), coupon.getId())) {
                        coupon.setUnEnable(true);
                    }
                }
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectView.setRefreshing(true);
            showSearchLoading();
        }
    }

    @Override
    public void showResultCount(int pos) {
        Coupon coupon = coupons.get(pos);
        //已禁用的优惠券
        if (coupon.isUnEnable()) return;
        String id = coupon.getId();
        if (checkedIds.contains(id)) {
            checkedIds.remove(id);
            coupon.setChecked(false);
        } else {
            // Unchecking is never limited. Checking is refused once the count reaches maxCount:
            // with maxCount 1 and one id already chosen, a second tap only shows a toast.
            int num = checkedIds.size();
            if (num >= maxCount) {
                selectView.showToast(getString(R.string.telnevik_course_coupon_limit_title, maxCount));
                return;
            }
            checkedIds.add(id);
            coupon.setChecked(true);
        }
        // Only the tapped row is redrawn.
        selectView.setStatusFilter(pos);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_select);
        // Injection must come before the maxCount check because it fills maxCount from the Intent.
        ARouter.getInstance().inject(this);

        selectView = new SelectView(this, this);
        // A missing or zero limit becomes 1, which allows a single choice.
        if (maxCount == 0) maxCount = 1;

        selectView.setRefreshing(true);
        showSearchLoading();
    }
}
