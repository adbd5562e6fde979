/*
 * Shows the detail of one order whose id arrives in the launching intent. onCreate reads that id,
 * builds an OrderVirtualDetailView as the presenter and fetches the order; each response is handed
 * to the presenter, and any failure passes the server message to showToast. The StepGroupView
 * callbacks either fire further GET requests keyed by orderId (cash-back progress, step-group
 * detail), open explanation dialogs, or dial the buyer. The order and stepGroupDetail fields are
 * filled only by successful responses, and the callbacks that read them return early while they
 * are null.
 */
package com.synovia.telnevik.transaction.order.virtual.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.DiscountStat;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.stepgroup.StepGroupPresenter;
import app.activity.stepgroup.StepGroupView;
import app.util.PhoneUtils;
import app.telnevik.dialog.QaDialogs;
import com.yanzhenjie.alertdialog.AlertDialog;

public class OrderVirtualDetailActivity extends StatusBarActivity implements StepGroupView {
    /**
     * Created in onCreate before any request is sent, because every response callback dereferences
     * it.
     */
    public StepGroupPresenter detailView;
    public String orderId;
    public Order order;
    public StepGroupDetailBean stepGroupDetail;

    /**
     * The same id is sent both as a path segment and as the "id" query parameter; the request is
     * tagged with this activity like the others.
     */
    public void loadOrder() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.ORDER_DETAIL);
        request.tag(this);
        request.path(this.orderId);
        request.param("id", this.orderId);
        request.execute(new HttpCallback<Order>(this) {
            @Override
            public void onResponse(HttpResponse<Order, String> httpResponse) {
                // On failure the order field keeps its previous value, null on the first load, so
                // showCashBack, showError and showRefreshEnd stay no-ops.
                if (httpResponse.isSuccess()) {
                    order = httpResponse.getData();
                    detailView.showOrder(order);
                    return;
                }
                detailView.showToast(httpResponse.getMessage());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.telnevik_activity_order_coupon_detail);
        this.orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // Must precede loadOrder, since the response handler calls detailView.
        this.detailView = new OrderVirtualDetailView(this, this);
        loadOrder();
    }

    @Override
    public void showCashBack() {
        // The settlement explanation is only shown for orders in status 35
        if (this.order == null || this.order.getStatus() != 35) {
            return;
        }
        // Inflated without a parent because the dialog becomes its container.
        View titleView = getLayoutInflater().inflate(R.layout.telnevik_dialog_qa_title, null);
        ((TextView) titleView.findViewById(R.id.tv_dialog_title)).setText(R.string.telnevik_order_status_unsettle);
        AlertDialog.newBuilder(this).setCancelable(true).setCustomTitle(titleView).setView(R.layout.telnevik_dialog_ordersettle_qa_content).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        }).show();
    }

    @Override
    public void showEmpty() {
        // Needs only orderId, not a loaded order; the returned progress goes straight to the
        // presenter and is not kept.
        GetRequest.Builder request = HttpClient.get(ApiUrls.ORDER_CASH_BACK_PROGRESS);
        request.tag(this);
        request.param("order_id", this.orderId);
        request.execute(new HttpCallback<CashBackProgress>(this) {
            @Override
            public void onResponse(HttpResponse<CashBackProgress, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    detailView.showCashBackProgress(httpResponse.getData());
                } else {
                    detailView.showToast(httpResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void showError() {
        // Both the wrapper and its discount-meet entry may be absent; either case shows nothing.
        if (this.order == null || this.order.getDiscountStatWrapper() == null) {
            return;
        }
        DiscountStat discountMeet = this.order.getDiscountStatWrapper().getDiscountMeet();
        if (discountMeet == null) {
            return;
        }
        // Tips are joined one per line, so ["a", "b"] becomes "a\nb" in the dialog body.
        QaDialogs.showQaDialog(this, getString(R.string.telnevik_activity_reduction_info), TextUtils.join("\n", discountMeet.getTips()));
    }

    @Override
    public void showLoading() {
        // Uses only fixed string resources, so it works whether or not the order has loaded.
        QaDialogs.showQaDialog(this, R.string.telnevik_orderinfo_total_return_tips_title, R.string.telnevik_orderinfo_total_return_tips);
    }

    @Override
    public void showRefreshEnd() {
        // The buyer phone comes from the loaded order, so nothing is dialled before loadOrder
        // succeeds.
        if (this.order == null) {
            return;
        }
        PhoneUtils.callPhone(this, this.order.getBuyerPhone());
    }

    @Override
    public void hideLoading() {
        // Unlike the other requests this one uses HttpCallback2, and it stores the result so
        // showStepGroups can reuse it without another request.
        GetRequest.Builder request = HttpClient.get(ApiUrls.ORDER_STEP_GROUP_DETAIL);
        request.tag(this);
        request.param("order_id", this.orderId);
        request.execute(new HttpCallback2<StepGroupDetailBean>(this) {
            @Override
            public void onResponse(HttpResponse<StepGroupDetailBean, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    stepGroupDetail = httpResponse.getData();
                    detailView.showStepGroupDetail(stepGroupDetail);
                    return;
                }
                detailView.showToast(httpResponse.getMessage());
            }
        });
    }

    @Override
    public void showStepGroups() {
        // Stays inert until the step-group request in hideLoading has succeeded at least once.
        if (this.stepGroupDetail == null) {
            return;
        }
        View titleView = getLayoutInflater().inflate(R.layout.telnevik_dialog_qa_title, null);
        ((TextView) titleView.findViewById(R.id.tv_dialog_title)).setText(getString(R.string.telnevik_orderinfo_stepgroup_reward_dec));
        View contentView = getLayoutInflater().inflate(R.layout.telnevik_order_stepgroup_detail, null);
        // The presenter fills the freshly inflated content view before it is placed in the dialog.
        this.detailView.showStepGroupDetailAt(this.stepGroupDetail, contentView);
        AlertDialog.newBuilder(this).setCancelable(true).setCustomTitle(titleView).setView(contentView).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        }).show();
    }
}
