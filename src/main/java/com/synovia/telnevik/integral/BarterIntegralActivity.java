/*
 * Exchanges an integral goods item for a user identified by a phone number. On open, the goods are
 * shown, and the phone used for the last successful exchange is offered when one is stored.
 * BarterIntegralView checks the entered phone before calling showMessage. showMessage asks the
 * server whether that number has an account. If it has none, the user must confirm in a dialog
 * first. convertByPhone then sends the exchange request, and on success it saves the phone for
 * next time and finishes.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;

import com.synovia.telnevik.integral.entity.GoodsIntegral;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.telnevik.integral.GoodsIntegralPresenter;
import app.telnevik.integral.GoodsIntegralView;
import app.ui.SimpleActivity;
import app.util.ColorUtil;

public class BarterIntegralActivity extends SimpleActivity implements GoodsIntegralView {

    /**
     * Sent as the "url" parameter of the exchange request.
     */
    public String url;

    /**
     * Handed to exchangeGoods in onCreate, which reads its name, integral and received state.
     */
    public GoodsIntegral goods;

    public String savedPhone;  // 上次兑换的保留手机号
    public GoodsIntegralPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_integral_to_integral);

        view = new BarterIntegralView(this, this);
        ARouter.getInstance().inject(this);

        // An empty default means no exchange has succeeded yet, so the old-phone row stays hidden.
        savedPhone = AppPreferences.getInstance().getString("TELNEVIK_INTEGRAL_PHONE", "");
        if (!TextUtils.isEmpty(savedPhone)) view.requestExchange(savedPhone);

        view.exchangeGoods(goods);
    }

    @Override
    public void showGoodsList() {
        // Fills the phone field with the saved number when the old-phone row or button is tapped.
        view.requestGoodsDetail(savedPhone);
    }

    @Override
    public void showMessage(final String phone) {
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.CHECK_MOBILE);
        builder.param("mobile", phone);
        builder.execute(new HttpCallback<Boolean>(this) {
            @Override
            public void onResponse(HttpResponse<Boolean, String> response) {
                if (response.isSuccess()) {
                    // A false result means the server knows no account for this phone. The user is
                    // warned, but can still go ahead.
                    if (!response.getData()) {
                        String hint = getString(R.string.telnevik_integral_account_not_found, phone);
                        // Colours the characters from 3 to phone.length()+3, which assumes the
                        // formatted hint puts the phone at offset 3. For an 11-digit phone, that
                        // is characters 3 to 14.
                        SpannableString spannableString = ColorUtil.colorSpan(hint, 3, phone.length() + 3, view.getColor(R.color.fontColorMarked));
                        new AlertDialog.Builder(BarterIntegralActivity.this)
                                .setTitle(R.string.title_dialog)
                                .setMessage(spannableString)
                                .setPositiveButton(R.string.confirm, (dialog, which) -> convertByPhone(phone))
                                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                })
                                .show();

                    } else {
                        convertByPhone(phone);
                    }

                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 根据手机号兑换物品
     */
    public final void convertByPhone(final String phone) {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.INTEGRAL_CONVERT);
        builder.param("url", url);
        builder.param("mobile", phone);
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // The phone is stored only after a successful exchange, so onCreate offers it
                    // on the next visit.
                    AppPreferences.getInstance().putString("TELNEVIK_INTEGRAL_PHONE", phone);
                    view.showToast(R.string.telnevik_integral_converter_succeed);
                    finish();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }
}
