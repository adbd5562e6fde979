/*
 * Payment-method picker. It injects the current selection from the launch Intent, hands it to a
 * PaymentView to tick the matching boxes, and returns the view's chosen methods unchanged as the
 * KEY_STRING result before closing.
 */
package com.calderio.mother.manager.setting.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class PaymentActivity extends BaseActivity implements SettingContract.PaymentPresenter {

    private SettingContract.PaymentBaseView view;

    String payment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_setting_payment);
        view = new PaymentView(this, this);
        ARouter.getInstance().inject(this);
        view.setPaymentMethods(payment);
    }


    /**
     * Does no validation of its own; PaymentView calls this only with a non-empty list.
     */
    @Override
    public void submit(String value) {
        Intent intent = new Intent();
        intent.putExtra("KEY_STRING", value);
        setResult(RESULT_OK, intent);
        finish();
    }
}
