/*
 * Shows one order's detail screen, driven by the order id from the intent's KEY_ORDER_ID extra.
 * HTTP requests fetch the order, its step group and its cash-back progress; responses go to
 * detailView for display, and failures show the server message as a toast. The CashBackView
 * callbacks work on the cached order and stepGroupDetail fields: they copy text to the clipboard,
 * dial the receiver, open dialogs, close the order or navigate through ARouter. Callbacks that
 * read order, apart from selectStep, do nothing until loadOrder has stored one. hideLoading
 * likewise waits for showError to cache a step group. loadOrder runs again after a successful
 * close and after an accepted result for request code 100.
 */
package com.synovia.telnevik.transaction.order.material.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.DiscountStat;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderAddress;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.util.PhoneUtils;
import d.j.model.ApiUrls;
import app.telnevik.dialog.QaDialogs;
import app.order.cashback.CashBackPresenter;
import app.order.cashback.CashBackView;
import app.ui.StatusBarActivity;
import app.util.KeyboardUtil;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * 订单详情页面
 */
public class OrderMaterialDetailActivity extends StatusBarActivity implements CashBackView {

    /**
     * Sent with every request this activity makes, as a path segment and/or a query parameter, so
     * it stays fixed for the activity's life.
     */
    public String orderId;
    /**
     * Latest order from loadOrder; it is null until the first successful response and is replaced
     * on each reload.
     */
    public Order order;

    /**
     * Receives every fetched order, step group and progress, and shows all toasts; onCreate
     * creates it with this activity passed for both constructor arguments.
     */
    public CashBackPresenter detailView;

    /**
     * Cached by showError's request and read by hideLoading, which shows nothing while it is null.
     */
    public StepGroupDetailBean stepGroupDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_detail);

        // Must be read before the first loadOrder, which sends it; a missing extra leaves it null.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        detailView = new OrderMaterialDetailView(this, this);

        loadOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK refreshes the order; any other result leaves the
        // current one on screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    @Override
    public void showRules() {
        if (order == null) {
            return;
        }
        // Copies the loaded order's buyer phone and confirms with a toast.
        KeyboardUtil.copyToClipboard(this, order.getBuyerPhone());
        detailView.showToast(R.string.telnevik_copy_success);
    }

    @Override
    public void showShare() {
        if (order == null) {
            return;
        }
        // Copies the order id taken from the loaded order rather than the intent extra.
        KeyboardUtil.copyToClipboard(this, order.getOrderId());
        detailView.showToast(R.string.telnevik_copy_success);
    }

    @Override
    public void showDetail() {
        if (order != null && order.getDiscountStatWrapper() != null) {
            // Only the discount-meet stat is used, and its tips become one dialog body with one
            // tip per line.
            DiscountStat discountStat = order.getDiscountStatWrapper().getDiscountMeet();
            if (discountStat == null) {
                return;
            }
            List<String> tips = discountStat.getTips();
            QaDialogs.showQaDialog(this, getString(R.string.telnevik_activity_reduction_info),TextUtils.join("\n", tips));
        }
    }

    @Override
    public void showContent() {
        if (order != null && order.getOrderAddress() != null) {
            // Dials the receiver's mobile number from the order address.
            PhoneUtils.callPhone(this, order.getOrderAddress().getReceiverMobile());
        }
    }

    @Override
    public void showRefund() {
        // PUT to the close endpoint, with the id both in the path and as the id parameter, the
        // same way loadOrder addresses the order.
        BodyRequest.Builder requestBuilder = HttpClient.put(ApiUrls.ORDER_CLOSE);

        requestBuilder.tag(this);
        requestBuilder.path(orderId);
        requestBuilder.param("id", orderId);
        requestBuilder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    detailView.showToast(R.string.telnevik_order_close_success);
                    // Reloads after a successful close so the screen shows the order's new data.
                    loadOrder();
                } else {
                    detailView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showSteps() {
        // 拷贝收货信息
        if (order == null) {
            return;
        }

        OrderAddress orderAddress = order.getOrderAddress();
        if(orderAddress == null) {
            return;
        }

        // Joins receiver name, mobile, area and address with single spaces, e.g. name "A", mobile
        // "1", area "B", address "C" gives "A 1 B C".
        StringBuilder copyBuilder = new StringBuilder();
        copyBuilder.append(orderAddress.getReceiverName());
        copyBuilder.append(" ");
        copyBuilder.append(orderAddress.getReceiverMobile());
        copyBuilder.append(" ");
        copyBuilder.append(orderAddress.getReceiverAreaName());
        copyBuilder.append(" ");
        copyBuilder.append(orderAddress.getReceiverAddress());
        KeyboardUtil.copyToClipboard(this, copyBuilder.toString());
        detailView.showToast(R.string.telnevik_copy_success);
    }

    @Override
    public void showEmpty() {
        if (order == null) {
            return;
        }
        // Opens the logistics detail route and passes the loaded order's id under the same
        // KEY_ORDER_ID key this activity reads.
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/logistics/detail")
                .withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }

    @Override
    public void showHelp() {
        // 状态 35 对应未结算订单
        if(order == null || order.getStatus() != 35) {
            return;
        }

        // Uses a custom title view set to the unsettled status text, with the fixed settle QA
        // content layout as the body of a cancelable dialog.
        View customTitle = getLayoutInflater().inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView textView = customTitle.findViewById(R.id.tv_dialog_title);
        textView.setText(R.string.telnevik_order_status_unsettle);

        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setCustomTitle(customTitle)
                .setView(R.layout.telnevik_dialog_ordersettle_qa_content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    @Override
    public void showError() {
        // 订单进度
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.ORDER_STEP_GROUP);

        // Fetches the step group for this order, caches it for hideLoading and passes it to the
        // presenter.
        requestBuilder.tag(this);
        requestBuilder.param("order_id", orderId);
        requestBuilder.execute(new HttpCallback2<StepGroupDetailBean>(this) {
            @Override
            public void onResponse(HttpResponse<StepGroupDetailBean, String> response) {
                if (response.isSuccess()) {
                    stepGroupDetail = response.getData();
                    detailView.showStepGroup(stepGroupDetail);
                } else {
                    detailView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows a fixed tips dialog built only from string resources, so it needs no loaded data.
        QaDialogs.showQaDialog(this,
                R.string.telnevik_orderinfo_total_return_tips_title,
                R.string.telnevik_orderinfo_total_return_tips);
    }

    @Override
    public void hideLoading() {
        // Returns until showError's request has stored a step group.
        if(stepGroupDetail == null) {
            return;
        }

        View customTitle = getLayoutInflater().inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView textView = customTitle.findViewById(R.id.tv_dialog_title);
        textView.setText(getString(R.string.telnevik_orderinfo_stepgroup_reward_dec));

        // The presenter fills this freshly inflated layout from the cached step group before it
        // becomes the dialog body.
        View contentView = getLayoutInflater().inflate(R.layout.telnevik_order_stepgroup_detail, null);
        detailView.showStepGroupAt(stepGroupDetail, contentView);

        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setCustomTitle(customTitle)
                .setView(contentView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Fetches the order by id, stores it in order and hands it to the presenter; it runs from
     * onCreate, after a successful close and on an accepted result.
     */
    public void loadOrder(){
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.ORDER_DETAIL);
        requestBuilder.tag(this);
        requestBuilder.path(orderId);
        requestBuilder.param("id", orderId);
        requestBuilder.execute(new HttpCallback2<Order>(this) {
            @Override
            public void onResponse(HttpResponse<Order, String> response) {
                if (response.isSuccess()) {
                    order = response.getData();
                    detailView.showOrder(order);
                } else {
                    detailView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void selectStep(int position) {
        // The position indexes the loaded order's goods list, and that item's refund id is sent
        // under KEY_ORDER_ID to the refund detail route.
        OrderGoods orderGoods = order.getOrderGoods().get(position);
        String refundId = orderGoods.getRefundId(); // 退款单号

        Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/detail")
                .withString("KEY_ORDER_ID", refundId);
        postcard.navigation();
    }

    @Override
    public void refreshProgress() {
        // Fetches cash-back progress for this order and passes it straight to the presenter
        // without caching it.
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.ORDER_CASH_BACK_PROGRESS);
        requestBuilder.tag(this);
        requestBuilder.param("order_id", orderId);
        requestBuilder.execute(new HttpCallback<CashBackProgress>(this) {
            @Override
            public void onResponse(HttpResponse<CashBackProgress, String> response) {
                if (response.isSuccess()) {
                    detailView.showProgress(response.getData());
                } else {
                    detailView.showToast(response.getMessage());
                }
            }
        });
    }
}
