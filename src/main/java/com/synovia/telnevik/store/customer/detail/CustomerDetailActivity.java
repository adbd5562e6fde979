/*
 * Screen for one customer, with that customer's details, babies and orders, plus the actions on
 * them. It loads the customer record and a paged order list over HTTP, and hands both to a
 * CustomerDetailView presenter that owns the list UI. The presenter calls back through the
 * store.customerdetail.CustomerDetailView interface methods here to open pages, delete babies,
 * close or delete orders, copy the phone number, and give gifts or coupons. State shared across
 * these calls is the customer id from the intent, the last detail, the accumulated orders and the
 * paging position. The gift and coupon flows hand this activity to static fields of the select
 * presenters before navigating, and clear those fields after a dispense response or in onDestroy.
 */
package com.synovia.telnevik.store.customer.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.SelectPresenter;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.store.entity.CustomerDetail;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.HttpClient;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.util.KeyboardUtil;
import widget.common.ToastUtils;
import store.customerdetail.CustomerDetailPresenter;

import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailActivity extends StatusBarActivity implements store.customerdetail.CustomerDetailView {

    /**
     * Request code for the baby page. A RESULT_OK coming back under it triggers a detail reload.
     */
    private static final int REQUEST_CODE_ADD_BABY = 10;

    /**
     * Read once from the "KEY_CUSTOMER_ID" extra in onCreate, and used as the path or
     * "user_id"/"buyer_id" value in the requests below.
     */
    public String customerId;

    public CustomerDetailPresenter mPresenter;

    /**
     * finishRefresh resets this to page 0, and each successful order response replaces it with the
     * page the server returns.
     */
    public Page mPage = new Page();
    public CustomerDetail mCustomerDetail;
    /**
     * Null until the first successful order response. The position-based handlers index into it.
     */
    public List<Order> mOrders;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_customer_detail);
        customerId = getIntent().getStringExtra("KEY_CUSTOMER_ID");

        // The presenter is built with this activity as its callback, so its list and click wiring
        // exists before loadMore switches the refresh indicator on. The detail request and the
        // first order page are then sent without waiting for each other.
        mPresenter = new CustomerDetailView(this, this);
        mPresenter.loadMore();
        showLoadingState();
        finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the customer detail is reloaded here, because the baby list is read from
        // mCustomerDetail and not from the orders.
        if (requestCode == REQUEST_CODE_ADD_BABY && resultCode == RESULT_OK) {
            mPresenter.loadMore();
            showLoadingState();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both static callbacks stops the coupon or gift select page from calling into
        // this activity after it is destroyed.
        com.synovia.telnevik.coupon.select.SelectPresenter.listener = null;
        SelectPresenter.callback = null;
        super.onDestroy();
    }

    /**
     * Opens the baby page with the baby at this index of mCustomerDetail.getBabyInfo() as
     * "KEY_DATA". It uses the same request code as hideRefreshing, so saving reloads the detail.
     */
    @Override
    public void showOrderStatus(int position) {
        ARouter.getInstance().build("/telnevik/customer/baby/add")
                .withString("KEY_CUSTOMER_ID", customerId)
                .withParcelable("KEY_DATA", mCustomerDetail.getBabyInfo().get(position))
                .navigation(this, REQUEST_CODE_ADD_BABY);
    }

    /**
     * Deletes the baby at this index, sending its id both in the path and as the "id" parameter.
     * Success reloads only the detail, while failure toasts the server message.
     */
    @Override
    public void showOrderTotal(int position) {
        String id = mCustomerDetail.getBabyInfo().get(position).getId();
        HttpClient.delete(ApiUrls.CUSTOMER_BABY_DELETE)
                .path(id)
                .param("id", id)
                .param("user_id", customerId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_delete_success);
                            mPresenter.loadMore();
                            showLoadingState();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Closes an order, mapping the list position to mOrders by subtracting one, so position 1 is
     * the first order. Success reloads orders from the first page through finishRefresh.
     */
    @Override
    public void showCustomerLevel(int position) {
        String orderId = mOrders.get(position - 1).getOrderId();
        HttpClient.put(ApiUrls.ORDER_CLOSE)
                .path(orderId)
                .param("id", orderId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_order_close_success);
                            mPresenter.loadMore();
                            finishRefresh();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Same mapping and reload as showCustomerLevel, but issues a DELETE on the order instead of a
     * PUT.
     */
    @Override
    public void showMaterialCount(int position) {
        String orderId = mOrders.get(position - 1).getOrderId();
        HttpClient.delete(ApiUrls.ORDER_DELETE)
                .path(orderId)
                .param("id", orderId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_order_delete_success);
                            mPresenter.loadMore();
                            finishRefresh();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The static callback must be set before navigating, because the coupon select page calls it
     * with the chosen coupons. It holds this activity until a dispense response or onDestroy clears it.
     */
    @Override
    public void showRefreshing() {
        // The method reference captures this activity, and the coupon select page later invokes it
        // with the chosen coupon ids.
        com.synovia.telnevik.coupon.select.SelectPresenter.listener = this::showConfirmCouponDialog;
        ARouter.getInstance().build("/telnevik/coupon/select")
                .withInt("KEY_INTEGER", 5)
                .navigation();

        Analytics.trackStoreCustomerListDetailGivecoupon();
    }

    /**
     * Uses the same route and request code as showOrderStatus but passes no "KEY_DATA" baby, so a
     * RESULT_OK likewise reloads the detail.
     */
    @Override
    public void hideRefreshing() {
        ARouter.getInstance().build("/telnevik/customer/baby/add")
                .withString("KEY_CUSTOMER_ID", customerId)
                .navigation(this, REQUEST_CODE_ADD_BABY);

        Analytics.trackStoreCustomerListDetailAddbaby();
    }

    /**
     * Requests the customer detail, tagged with this activity. A success stores it and binds it to
     * the adapter, while a failure toasts and keeps the previous detail. Either way loadDetail
     * stops the refresh indicator. The order request does the same, so the indicator stops when
     * whichever response comes back first arrives.
     */
    @Override
    public void showLoadingState() {
        HttpClient.get(ApiUrls.CUSTOMER_DETAIL)
                .tag(this)
                .path(customerId)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback2<CustomerDetail>(this) {

                    @Override
                    public void onResponse(HttpResponse<CustomerDetail, String> response) {
                        if (response.isSuccess()) {
                            mCustomerDetail = response.getData();
                            mPresenter.bindDetail(mCustomerDetail);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mPresenter.loadDetail();
                    }
                });
    }

    /**
     * Copies the customer's mobile number only when the detail, its user info and its user all
     * exist. Before the first successful detail load this does nothing.
     */
    @Override
    public void hideLoadingState() {
        if (mCustomerDetail != null && mCustomerDetail.getUserInfo() != null && mCustomerDetail.getUserInfo().getUser() != null) {
            KeyboardUtil.copyToClipboard(this, mCustomerDetail.getUserInfo().getUser().getMobile());
            mPresenter.showToast(getString(R.string.telnevik_copy_success));
        }
    }

    @Override
    public void showEmptyState() {
        ARouter.getInstance().build("/telnevik/customer/assets")
                .withString("KEY_STRING", customerId)
                .navigation();
    }

    /**
     * Sets the static gift callback before navigating, so the gift select page can hand its
     * selection to showConfirmGiftDialog.
     */
    @Override
    public void hideEmptyState() {
        SelectPresenter.callback = this::showConfirmGiftDialog;
        ARouter.getInstance().build("/telnevik/gift/select")
                .withInt("KEY_INTEGER", 5)
                .navigation();

        Analytics.trackStoreCustomerListDetailGivegift();
    }

    @Override
    public void showPoints(int position) {
        Order order = mOrders.get(position);
        ARouter.getInstance().build("/telnevik/order/logistics/detail")
                .withString("KEY_ORDER_ID", order.getOrderId())
                .navigation();
    }

    /**
     * TextUtils.equals also handles a null shipping type. Only type "2" adds "KEY_DELIVERY_METHOD"
     * 1, and any other value sends the order without that extra.
     */
    @Override
    public void showBalance(int position) {
        Order order = mOrders.get(position);
        if (TextUtils.equals("2", order.getShippingType())) {
            ARouter.getInstance().build("/telnevik/order/delivery")
                    .withParcelable("KEY_ORDER_ENTITY", order)
                    .withInt("KEY_DELIVERY_METHOD", 1)
                    .navigation();
        } else {
            ARouter.getInstance().build("/telnevik/order/delivery")
                    .withParcelable("KEY_ORDER_ENTITY", order)
                    .navigation();
        }
    }

    /**
     * Subtracts one from the position, as the close and delete handlers do. showPoints and
     * showBalance use their position as the index as is.
     */
    @Override
    public void showCoupon(int position) {
        Order order = mOrders.get(position - 1);
        ARouter.getInstance().build("/telnevik/order/material/detail")
                .withString("KEY_ORDER_ID", order.getOrderId())
                .navigation();
    }

    /**
     * Setting the page to 0 makes showError request page 1, which then replaces rather than
     * extends mOrders.
     */
    @Override
    public void finishRefresh() {
        mPage.setCurrentPage(0);
        showError();
    }

    /**
     * Requests the page after the current one, so once page 2 is loaded it asks for page 3. A
     * failure leaves mPage unchanged, so the next load-more asks for the same page again.
     */
    @Override
    public void showError() {
        HttpClient.get(ApiUrls.ORDER_LIST)
                .tag(this)
                .param("page", mPage.getCurrentPage() + 1)
                .param("buyer_id", customerId)
                .execute(new HttpCallback2<ListWrapper<Order>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Order>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Order> listWrapper = response.getData();

                            ArrayList<Order> orders = listWrapper.getList();
                            mPage = listWrapper.getPage();

                            // When the server reports page 1 the list is replaced. Any later page
                            // is appended, which needs mOrders already set by an earlier page-1
                            // response.
                            if (mPage.getCurrentPage() == 1) {
                                mOrders = orders;
                            } else {
                                mOrders.addAll(orders);
                            }

                            mPresenter.bindOrders(mOrders);
                            // The first argument tells the list whether there are no orders at
                            // all. The second is true while the server's page count exceeds the
                            // current page, so a page count of 3 with current page 2 leaves
                            // load-more on.
                            mPresenter.setRefreshing(mOrders.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mPresenter.loadDetail();
                    }
                });
    }

    /**
     * 赠送确认框
     */
    public final void showConfirmGiftDialog(final Activity activity, final List<Gift> gifts) {
        // The dialog is built on the activity passed in by the gift select page, not on this
        // screen. It cannot be cancelled by tapping outside, Cancel just dismisses it, and Confirm
        // sends the gifts.
        AlertDialog.newBuilder(activity)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_customer_dispense_gift_tip)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.confirm, (dialog, which) -> dispenseGifts(activity, gifts))
                .show();
    }

    /**
     * 选择之后，赠送
     */
    public final void dispenseGifts(Activity activity, List<Gift> gifts) {
        // Gift ids are sent comma-joined, so gifts "a" and "b" become "a,b". giftIds is kept so
        // the result page can compare counts.
        List<String> giftIds = new ArrayList<>();
        for (Gift gift : gifts) {
            giftIds.add(gift.getId());
        }
        HttpClient.post(ApiUrls.FREEBIE_DISPENSE)
                .param("freebie_ids", TextUtils.join(",", giftIds))
                .param("user_id", customerId)
                .execute(new HttpCallback<List<Gift>>(activity) {
                    @Override
                    public void onResponse(HttpResponse<List<Gift>, String> response) {
                        if (response.isSuccess()) {
                            List<Gift> successGifts = response.getData();

                            // An empty or null returned list shows the success toast and opens the
                            // assets page with "KEY_INTEGER" 1. Otherwise the result page gets
                            // requested minus returned, so 5 requested and 2 returned pass 3.
                            if (org.apache.commons.collections4.CollectionUtils.isEmpty(successGifts)) {
                                ToastUtils.showToast(activity, R.string.telnevik_customer_dispense_succeed);

                                // Both branches finish the passed activity and clear the static
                                // gift callback before navigating, so the select page cannot call
                                // back again.
                                activity.finish();
                                SelectPresenter.callback = null;
                                ARouter.getInstance().build("/telnevik/customer/assets")
                                        .withInt("KEY_INTEGER", 1)
                                        .withString("KEY_STRING", CustomerDetailActivity.this.customerId)
                                        .navigation();
                            } else {
                                // 结果页面
                                activity.finish();
                                SelectPresenter.callback = null;

                                ARouter.getInstance().build("/telnevik/customer/assets/result")
                                        .withInt("KEY_INTEGER", giftIds.size() - successGifts.size())
                                        .withObject("KEY_DATA", successGifts)
                                        .navigation();
                            }
                        } else {
                            ToastUtils.showToast(activity, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 赠送确认框
     */
    public final void showConfirmCouponDialog(final Activity activity, final List<String> couponId) {
        // Same confirm dialog as for gifts, with the coupon message. Confirm passes the selected
        // coupon ids straight to dispenseCoupons.
        AlertDialog.newBuilder(activity)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_customer_dispense_coupon_tip)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.confirm, (dialog, which) -> dispenseCoupons(activity, couponId))
                .show();
    }

    /**
     * 选择之后，赠送
     */
    public final void dispenseCoupons(Activity activity, List<String> coupons) {
        // Mirrors dispenseGifts, but the ids arrive as strings already. An empty returned list
        // opens the assets page with "KEY_INTEGER" 0, and a non-empty one puts the returned
        // coupons under "KEY_OBJECT" rather than "KEY_DATA".
        HttpClient.post(ApiUrls.COUPON_DISPENSE)
                .param("coupon_ids", TextUtils.join(",", coupons))
                .param("user_id", this.customerId)
                .execute(new HttpCallback<List<Coupon>>(activity) {
                    @Override
                    public void onResponse(HttpResponse<List<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            List<Coupon> successCoupons = response.getData();

                            if (org.apache.commons.collections4.CollectionUtils.isEmpty(successCoupons)) {
                                ToastUtils.showToast(activity, R.string.telnevik_customer_dispense_succeed);

                                activity.finish();
                                // The coupon listener is cleared in both branches, matching how
                                // dispenseGifts clears the gift callback.
                                com.synovia.telnevik.coupon.select.SelectPresenter.listener = null;
                                ARouter.getInstance().build("/telnevik/customer/assets")
                                        .withInt("KEY_INTEGER", 0)
                                        .withString("KEY_STRING", CustomerDetailActivity.this.customerId)
                                        .navigation();
                            } else {
                                // 结果页面
                                activity.finish();
                                com.synovia.telnevik.coupon.select.SelectPresenter.listener = null;
                                ARouter.getInstance().build("/telnevik/customer/assets/result")
                                        .withInt("KEY_INTEGER", coupons.size() - successCoupons.size())
                                        .withObject("KEY_OBJECT", successCoupons)
                                        .navigation();
                            }
                        } else {
                            ToastUtils.showToast(activity, response.getMessage());
                        }
                    }
                });
    }
}
