/*
 * Shows six payment-method checkboxes and converts between them and a '|'-separated token string.
 * The confirm menu builds the string from the checked boxes and passes it to the presenter's
 * submit. setPaymentMethods does the reverse to restore a saved selection.
 */
package com.calderio.mother.manager.setting.store;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;

import butterknife.BindView;

import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentView extends SettingContract.PaymentBaseView {

    @BindView(R.id.ckb_money)
    CheckBox mCkbMoney;
    @BindView(R.id.ckb_bank)
    CheckBox mCkbBank;
    @BindView(R.id.ckb_credit)
    CheckBox mCkbCredit;
    @BindView(R.id.ckb_alipay)
    CheckBox mCkbAlipay;
    @BindView(R.id.ckb_wechat)
    CheckBox mCkbWechat;
    @BindView(R.id.ckb_other)
    CheckBox mCkbOther;

    public PaymentView(Activity activity, SettingContract.PaymentPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sure:
                submitPayments();
                break;
        }
    }

    private void submitPayments() {
        // Tokens follow checkbox order, not the order the boxes were ticked; e.g. the cash and
        // other boxes checked gives "cash|other".
        List<String> methods = new ArrayList<>();
        if (mCkbMoney.isChecked()) {
            methods.add("cash");
        }
        if (mCkbBank.isChecked()) {
            methods.add("bank_card");
        }
        if (mCkbCredit.isChecked()) {
            methods.add("credit_card");
        }
        if (mCkbAlipay.isChecked()) {
            methods.add("alipay");
        }
        if (mCkbWechat.isChecked()) {
            methods.add("weixin");
        }
        if (mCkbOther.isChecked()) {
            methods.add("other");
        }

        // With nothing checked the presenter is not called and a message is shown instead.
        if (methods.size() == 0) {
            showToast(R.string.app_store_payment_null);
        } else {
            String result = TextUtils.join("|", methods);
            getPresenter().submit(result);
        }
    }

    @Override
    public void setPaymentMethods(String methods) {
        if (!TextUtils.isEmpty(methods)) {
            // The bar is escaped because split takes a regular expression. Unknown tokens are
            // skipped, and boxes are only ticked, never cleared.
            String[] split = methods.split("\\|");
            for (String method : split) {
                switch (method) {
                    case "cash":
                        mCkbMoney.setChecked(true);
                        break;
                    case "bank_card":
                        mCkbBank.setChecked(true);
                        break;
                    case "credit_card":
                        mCkbCredit.setChecked(true);
                        break;
                    case "alipay":
                        mCkbAlipay.setChecked(true);
                        break;
                    case "weixin":
                        mCkbWechat.setChecked(true);
                        break;
                    case "other":
                        mCkbOther.setChecked(true);
                        break;
                }
            }
        }
    }
}
