/*
 * Lists the current store's coupons with status 10, lets the user tick several, and shares the
 * ticked set through a share dialog. The ShareListView built in onCreate owns the widgets and
 * forwards pull-to-refresh, load-more, row clicks and the confirm button to this activity's
 * CouponPickView methods, which fetch or change data and call back into the view to redraw. The
 * coupons list and page are shared by every method here. showPickLoading must succeed once before
 * showPickEmpty, which reads page and appends to coupons, can run. Selection is held both in
 * selectedIds and in each coupon's checked flag, and confirmPick reads only the flags.
 */
package com.synovia.telnevik.coupon.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.entity.ShareCoupon;
import com.synovia.telnevik.share.ShareCouponCenterDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.share.CouponCenterView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.store.promotion.CouponPickPresenter;
import app.store.promotion.CouponPickView;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareListActivity extends StatusBarActivity implements CouponPickView {

    /**
     * The view wrapper every UI update goes through; it must exist before any reply arrives.
     */
    private CouponPickPresenter listView;
    /**
     * Null until the first successful load, replaced on each refresh and extended in place on
     * load-more.
     */
    private List<Coupon> coupons;
    /**
     * Paging data from the latest successful reply; null until then.
     */
    private Page page;
    /**
     * Ids toggled by row clicks, kept in step with the coupons' checked flags.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public void showPickLoading() {
        // Always requests page 1 with 20 items, so a pull-to-refresh restarts paging from the
        // beginning.
        HttpClient.get(ApiUrls.COUPON_LIST).tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", 10)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(this) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> data = response.getData();
                            coupons = data.getList();
                            page = data.getPage();
                            // The old ids belong to the replaced list, so they are dropped with
                            // it.
                            selectedIds.clear();
                            listView.showPickList(coupons, page);
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        // Runs on success and on failure, so the spinner started in onCreate or by
                        // a pull always stops.
                        listView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showPickEmpty() {
        // Asks for the page after the last one received, e.g. current page 2 requests page 3.
        HttpClient.get(ApiUrls.COUPON_LIST).tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", 10)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(this) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> data = response.getData();
                            List<Coupon> newCoupons = data.getList();
                            // Every reply updates page, so loadPickPage reports the latest
                            // hasMore.
                            page = data.getPage();
                            if (CollectionUtils.isNotEmpty(newCoupons)) {
                                // Appending to the same list keeps earlier positions, so
                                // showSelectedCount still finds the clicked coupon by index.
                                coupons.addAll(newCoupons);
                            }
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        // Also runs on failure, so the load-more footer always finishes, using the
                        // previous page's hasMore.
                        listView.loadPickPage(page);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_sharelist);
        // The view is created before the first request so the reply has a listView to draw into.
        listView = new ShareListView(this, this);
        listView.setRefreshing(true);
        showPickLoading();
    }

    /**
     * Toggles the coupon at the clicked position: its id is removed from or added to selectedIds,
     * its checked flag is flipped, and only that row is redrawn.
     */
    @Override
    public void showSelectedCount(int position) {
        Coupon coupon = coupons.get(position);
        String couponId = coupon.getId();
        if (selectedIds.contains(couponId)) {
            selectedIds.remove(couponId);
            coupon.setChecked(false);
        } else {
            selectedIds.add(couponId);
            coupon.setChecked(true);
        }
        listView.setStatusFilter(position);
    }

    @Override
    public void confirmPick() {
        ShareCoupon shareCoupon = new ShareCoupon();
        List<String> couponIds = new ArrayList<>();
        // Sums getSubMoney of the ticked coupons and divides by 100.0 for display, e.g. 500 + 1250
        // = 1750 becomes 17.5 in the name format.
        long totalPrice = 0L;
        // With no list loaded yet, no dialog is shown.
        if (coupons == null) {
            return;
        }
        for (Coupon coupon : coupons) {
            if (coupon.isChecked()) {
                totalPrice += coupon.getSubMoney();
                couponIds.add(coupon.getId());
            }
        }
        // Ticked ids are joined with commas, e.g. ids a and b give "a,b"; this one string builds
        // the link, the page path and the share id.
        String id = TextUtils.join(",", couponIds);
        String couponUrl = ApiUrls.couponShareUrl(id);
        String wxPage = ApiUrls.couponSharePath(id);
        shareCoupon.setId(id);
        shareCoupon.setName(getString(R.string.telnevik_coupon_confirm_price_format, totalPrice / 100.0));

        ShareDialog listener = ShareDialog.create(this);
        listener.setVisibleTypes(1, 2, 4);
        listener.setListener(new ShareDialog.OnShareListener() {

            @Override
            public void onWechatClick() {
                // Shares a mini-program card titled with the price name, with the share link, the
                // multi-coupon thumbnail, the mini-program id and the page path built from the
                // joined ids.
                Social.createShareBuilder(ShareListActivity.this)
                        .miniProgramShare()
                        .shareMiniProgramWithThumbRes(shareCoupon.getName(), "", couponUrl, R.drawable.telnevik_share_multicoupon, ApiUrls.miniProgramId(), wxPage);
            }

            @Override
            public void onWechatCircleClick() {
                // Fetches a QR code for the joined ids asynchronously; only once it arrives is the
                // code stored on shareCoupon and the image built.
                QrcodeShare.getInstance().shareCouponCenter(ShareListActivity.this, id, qrcode -> {
                    shareCoupon.setQrCode(qrcode.getQrcode());

                    // The card view is created in code with full width and dp_20 side margins and
                    // is not added to this activity's layout here; its share callback hands the
                    // rendered image to the image share.
                    CouponCenterView centerView = new CouponCenterView(ShareListActivity.this);
                    int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    centerView.setLayoutParams(layoutParams);
                    centerView.share(shareCoupon, image -> Social.createShareBuilder(ShareListActivity.this)
                            .secondaryShare()
                            .shareImage(shareCoupon.getName(), image));
                });
            }

            @Override
            public void onQqClick() {
            }

            @Override
            public void onBannerClick() {
                // Opens a separate dialog showing the same shareCoupon.
                ShareCouponCenterDialog centerDialog = ShareCouponCenterDialog.create(ShareListActivity.this);
                centerDialog.setCoupon(shareCoupon);
                centerDialog.show();
            }
        });
        listener.show();
    }
}
