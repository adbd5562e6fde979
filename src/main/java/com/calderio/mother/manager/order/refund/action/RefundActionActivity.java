/*
 * Screen that lets the user agree to or refuse one refund, chosen by the intent's action type and
 * refund id. onCreate reads both extras, builds a RefundActionView that calls back into submit,
 * and sets the title. submit then sends a PUT for the chosen action with the typed text as
 * description. On success it returns RESULT_OK and finishes, which lets the refund detail screen
 * that started it with request code 10 reload.
 */
package com.calderio.mother.manager.order.refund.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * 同意退款 或 拒绝退款操作
 */
public class RefundActionActivity extends BaseActivity
        implements RefundActionContract.ActionListener {

    private RefundActionContract.ActionView presenter;

    /**
     * 0 means agree and 1 means refuse; a missing extra defaults to 0, so the screen acts as
     * agree, and any other value leaves the title unset and makes submit do nothing.
     */
    private int actionType; //同意退款还是拒绝退款
    private String refundId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_refund_action);

        Intent intent = getIntent();
        //退款操作类型 0 1
        actionType = intent.getIntExtra("KEY_REFUND_ACTION_TYPE", 0);
        refundId = intent.getStringExtra("KEY_REFUND_ID");
        // The view gets this activity as its listener, so its submit button routes the text back
        // to submit here.
        presenter = new RefundActionView(this, this);

        updateTitle();
    }

    private void updateTitle() {
        switch (actionType) {
            case 0://agree
                presenter.setTitle(R.string.app_title_agree_refund);
                break;
            case 1://refuse
                presenter.setTitle(R.string.app_title_refuse_refund);
                break;
        }
    }

    @Override
    public void submit(String inputText) {
        // Dispatches on the same actionType that picked the title, so the title and the request
        // sent match.
        switch (actionType) {
            case 0://agree
                agreeRefund(inputText);
                break;
            case 1://refuse
                refuseRefund(inputText);
                break;
        }
    }

    /**
     * 同意退款
     */
    public void agreeRefund(String reason) {
        // The refund id goes both into the URL path and into the id parameter, with the user's
        // text as description.
        HttpRequest2 request = new HttpRequest2(ApiUrls.AGREE_REFUND, RequestMethod.PUT);
        request.path(refundId)
                .add("id", refundId)
                .add("description", reason);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showMessage(R.string.app_order_agree_refund_success);
                    // RESULT_OK tells the caller the refund changed; a failed response keeps the
                    // screen open and shows the server message so the user can retry.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    /**
     * 拒绝退款
     */
    public void refuseRefund(String reason) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.REFUSE_REFUND, RequestMethod.PUT);
        request.path(refundId)
                .add("id", refundId)
                .add("description", reason);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showMessage(R.string.app_order_refuse_refund_success);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
