/*
 * View for the refund action screen: the click handler trims the text field and either shows the
 * hint as an error when nothing is left or passes the text to submit, where RefundActionActivity
 * chooses agree or refuse.
 */
package com.calderio.mother.manager.order.refund.action;

import android.app.Activity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import android.text.TextUtils;
import com.calderio.mother.manager.R;

public class RefundActionView extends RefundActionContract.ActionView {

    @BindView(R.id.edt_content)
    EditText mEtContent;

    public RefundActionView(Activity activity, RefundActionContract.ActionListener listener) {
        super(activity, listener);
    }

    @OnClick
    public void commitAction() {
        String inputText = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            showError(R.string.app_order_refuse_refund_hint);
        } else {
            getPresenter().submit(inputText);
        }
    }
}
