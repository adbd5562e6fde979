/*
 * Lets the user pick up to limit distinct coupons, each several times up to its own per-coupon
 * cap, and hands the picks back to the caller. Inputs arrive through ARouter injection. The
 * store's coupons are loaded page by page, those matching the preselection are marked, and the
 * picks are kept in selected. MultiSelectView forwards refresh, load-more, add, minus, confirm and
 * menu actions here; these methods change Coupon objects in place and ask the view to redraw a row
 * or the list.
 */
package com.synovia.telnevik.coupon.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.store.promotion.CouponDetailPresenter;
import app.store.promotion.CouponDetailView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectPresenter extends StatusBarActivity implements CouponDetailView {

    /**
     * {@link Integer} 允许的最大优惠劵选择数,最小为1
     */
    public int limit;

    /**
     * {@link Coupon}
     * 已经选中的优惠劵(可以理解为预选),适用于回显已经选中的优惠劵
     */
    public ArrayList<Coupon> preselected;

    /**
     * 接口加载出来的所有优惠劵
     */
    public List<Coupon> coupons;
    /**
     * Holds the paging state of the last successful response; showCouponEmpty asks for its
     * currentPage plus one, so a first load must set it before load-more runs.
     */
    public Page page;
    public CouponDetailPresenter view;

    /**
     * 经过筛选后选中的优惠劵
     */
    public ArrayList<Coupon> selected = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_select);
        // Injection must run before the limit check below, because it is what sets limit and
        // preselected from the intent.
        ARouter.getInstance().inject(this);

        view = new MultiSelectView(this, this);

        // A launch without KEY_INTEGER leaves limit at 0, which is raised to 1 so at least one
        // coupon can be picked.
        if (limit == 0) {
            limit = 1;
        }

        view.setRefreshing(true);
        showCouponLoading();
    }

    @Override
    public void showCouponLoading() {
        // Always reloads from page 1, with 20 items, status 10 and the current store id; the
        // request is tagged with this screen.
        RequestBuilder request = HttpClient.get(ApiUrls.COUPON_LIST);
        request.tag(this);
        RequestBuilder builder = request;
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("status", 10);
        builder.param("page", 1);
        builder.param("per-page", 20);
        builder.execute(new HttpCallback<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> body = response.getData();
                            // On a reload the current picks, and the preselected coupons not
                            // loaded yet, become the preselection for the new items.
                            if (MultiSelectPresenter.this.coupons != null) {
                                // Example: selected holds A with count 2, preselected holds A and
                                // B, and the loaded list holds only A. picks becomes A(2) and B,
                                // so B survives even if the new first page still lacks it.
                                // Membership is decided by Coupon.equals.
                                ArrayList<Coupon> picks = new ArrayList<>(selected);
                                for (Coupon coupon : CollectionUtils.emptyIfNull(preselected)) {
                                    if (!MultiSelectPresenter.this.coupons.contains(coupon)) {
                                        picks.add(coupon);
                                    }
                                }
                                preselected = picks;
                                selected.clear();
                            }
                            // The list object is replaced and handed to the adapter, which then
                            // shares it, so load-more appends to the same list the adapter shows.
                            MultiSelectPresenter.this.coupons = body.getList();
                            MultiSelectPresenter.this.page = body.getPage();

                            // 1.先对接口加载出来的Coupon做预选操作,给这些即将展示的item上标上相关的数据
                            MultiSelectPresenter.this.markPreselected(MultiSelectPresenter.this.coupons);

                            view.showCoupons(coupons, page);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.setRefreshing(false);
                    }
                });

    }

    /**
     * 遍历预选择的优惠劵,如果存在于接口加载的优惠劵中,则将接口加载的优惠劵{@link Coupon} 进行一一标记
     */
    public final void markPreselected(List<Coupon> toBeFill) {
        // Each matching coupon takes the preselected chooseNum, is checked and is added to
        // selected; a null or empty list on either side does nothing.
        if (CollectionUtils.isNotEmpty(preselected) && CollectionUtils.isNotEmpty(toBeFill)) {
            for (Coupon coupon : toBeFill) {
                for (Coupon preselectedCoupon : preselected) {
                    if (preselectedCoupon.equals(coupon)) {
                        coupon.setChecked(true);
                        coupon.setChooseNum(preselectedCoupon.getChooseNum());
                        selected.add(coupon);
                    }
                }
            }
        }
    }


    @Override
    public void showCouponEmpty() {
        RequestBuilder request = HttpClient.get(ApiUrls.COUPON_LIST);
        request.tag(this);
        RequestBuilder builder = request;
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("status", 10);
        builder.param("page", this.page.getCurrentPage() + 1);
        builder.param("per-page", 20);
        builder.execute(new HttpCallback<ListWrapper<Coupon>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> body = response.getData();
                            ArrayList<Coupon> list = body.getList();

                            // The page always takes the response's page, so an empty response can
                            // end load-more.
                            MultiSelectPresenter.this.markPreselected(list);
                            MultiSelectPresenter.this.page = body.getPage();
                            if (CollectionUtils.isNotEmpty(list)) {
                                MultiSelectPresenter.this.coupons.addAll(list);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Runs after both success and failure, so the load-more footer always
                        // finishes; on failure the previous page is reused.
                        view.loadCouponPage(MultiSelectPresenter.this.page);
                    }
                });
    }

    @Override
    public void showCount(int position) {
        Coupon coupon = coupons.get(position);
        int currentNumber = coupon.getChooseNum();
        currentNumber++;

        // limit counts distinct coupons, not their summed counts. With limit 2 and coupons A and B
        // already picked, adding C is refused, while adding to A still goes to the per-coupon
        // check below.
        if (!selected.contains(coupon)) {

            // 已选中的优惠劵数量已经达到最大限制
            if (selected.size() >= limit) {
                view.showToast(getString(R.string.telnevik_course_coupon_limit_title, limit));
                return;
            }

            coupon.setChooseNum(currentNumber);
            selected.add(coupon);
            coupon.setChecked(true);

        } else {

            // Per-coupon cap: with limitNum 3 and a count of 3, the next add would make 4, so it
            // is refused.
            if (currentNumber > coupon.getLimitNum()) {
                view.showToast(getString(R.string.telnevik_course_coupon_limit_per));
                return;
            }
            coupon.setChooseNum(currentNumber);
        }


        view.setStatusFilter(position);
    }

    @Override
    public void showTab(int position) {
        Coupon coupon = coupons.get(position);
        int currentNumber = coupon.getChooseNum();
        currentNumber--;

        // A coupon is dropped from selected and unchecked only when its count reaches exactly 0;
        // the count itself is written back either way.
        if (currentNumber == 0 && selected.contains(coupon)) {
            selected.remove(coupon);
            coupon.setChecked(false);
        }

        coupon.setChooseNum(currentNumber);
        view.setStatusFilter(position);
    }

    @Override
    public void showCouponError() {
        Intent intent = new Intent();
        // The selection goes back as a parcelable list under KEY_DATA with RESULT_OK, and the
        // screen closes.
        intent.putParcelableArrayListExtra("KEY_DATA", selected);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showCouponList() {
        // Request code 1 ties this launch to onActivityResult, which reloads from page 1 so a new
        // coupon can appear while the current picks carry over.
        ARouter.getInstance().build("/telnevik/coupon/add").navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            view.setRefreshing(true);
            showCouponLoading();
        }
    }
}
