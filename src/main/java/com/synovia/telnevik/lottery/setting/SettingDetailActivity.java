/*
 * Shows one saved lottery entry and lets the user change its probability and quantity. After
 * ARouter injects the LotteryType and status, a SettingDetailView presenter renders them. Its
 * submit click reaches refreshView through getPresenter(), which opens an edit dialog whose
 * confirm button runs saveRule. saveRule validates the input and posts the update. On success it
 * updates lotteryType, sets the activity result, refreshes the shown values and posts a
 * LotterySettingEvent on EventBus.
 */
package com.synovia.telnevik.lottery.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import app.core.module.LotterySettingEvent;
import app.lottery.filter.LotteryTypePresenter;
import app.lottery.filter.LotteryTypeView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.util.NumberUtil;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

public class SettingDetailActivity extends StatusBarActivity implements LotteryTypeView {

    public LotteryType lotteryType;

    public int type;

    public LotteryTypePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_lottery_setting_detail);

        presenter = new SettingDetailView(this, this);
        // inject must come first, because selectType reads lotteryType and setStatus reads type.
        presenter.selectType(lotteryType);
        presenter.setStatus(type);
    }

    @Override
    public void refreshView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the view is handed to the dialog through setView.
        View popup = inflater.inflate(R.layout.telnevik_dialog_modify_lottery_rule, null);

        AppCompatEditText editPosibility = popup.findViewById(R.id.et_posibility);
        AppCompatEditText editNum = popup.findViewById(R.id.et_num);

        // The quantity hint shows the attached gift's or coupon's stock. With no object attached,
        // or another type, the hint stays as the layout sets it.
        switch (lotteryType.getObjectType()) {
            case 1: {
                if (lotteryType.getGift() == null) {
                    break;
                }
                int stock = lotteryType.getGift().getStockCount();
                if (stock == 0) {
                    editNum.setHint(R.string.telnevik_lottery_quantity_stock_empty);
                } else {
                    editNum.setHint(getString(R.string.telnevik_lottery_quantity_hint_format, stock));
                }
                break;
            }

            case 2: {
                if (lotteryType.getCoupon() == null) {
                    break;
                }
                int stock = lotteryType.getCoupon().getNum();
                if (stock == 0) {
                    editNum.setHint(R.string.telnevik_lottery_quantity_stock_empty);
                } else {
                    editNum.setHint(getString(R.string.telnevik_lottery_quantity_hint_format, stock));
                }
                break;
            }

            default: {
                break;
            }
        }

        // The fields start with the current values, so the stock hint appears only once the user
        // clears the quantity text, and confirming without edits resubmits the same numbers.
        editPosibility.setText(String.valueOf(lotteryType.getProbability()));
        editNum.setText(String.valueOf(lotteryType.getQuantity()));

        AlertDialog.build(this)
                .setCancelable(true)
                .setTitle(R.string.telnevik_lottery_action_modify_rule)
                .setView(popup)
                .setPositiveButton(R.string.confirm,
                        (dialog, which) -> saveRule(editPosibility.getText().toString().trim(), editNum.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show();
    }

    /**
     * Each check stops at the first failure with a toast and sends no request.
     */
    public final void saveRule(String pr, String quantity) {
        if (TextUtils.isEmpty(pr)) {
            presenter.showToast(R.string.telnevik_lottery_pr_empty);
            return;
        }
        final float probability;
        try {
            // Text such as "abc" fails parsing and reuses the empty-probability message.
            probability = Float.parseFloat(pr);
        } catch (NumberFormatException e) {
            presenter.showToast(R.string.telnevik_lottery_pr_empty);
            return;
        }

        if (TextUtils.isEmpty(quantity)) {
            presenter.showToast(R.string.telnevik_lottery_quantity_empty);
            return;
        }

        final int quantityNumber = NumberUtil.parseInt(quantity);

        // Same stock rule as SettingActivity.showAmount: 10000 when nothing is attached, otherwise
        // the gift's stock count or the coupon's num. With a coupon num of 20, quantities 1 to 20
        // pass and 0 or 21 are rejected.
        int stock = 10000;
        switch (lotteryType.getObjectType()) {
            case 1: {
                if (lotteryType.getGift() != null) {
                    stock = lotteryType.getGift().getStockCount();
                }
                break;
            }

            case 2: {
                if (lotteryType.getCoupon() != null) {
                    stock = lotteryType.getCoupon().getNum();
                }
                break;
            }

            default: {
                break;
            }
        }

        if (stock == 0) {
            presenter.showToast(R.string.telnevik_lottery_quantity_stock_empty);
            return;
        }

        if (quantityNumber < 1 || quantityNumber > stock) {
            presenter.showToast(getString(R.string.telnevik_lottery_quantity_error, stock));
            return;
        }

        String id = lotteryType.getId();
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.LOTTERY_TYPE_UPDATE);
        builder.tag(id);
        builder.param("id", id);
        builder.param("probability", probability);
        builder.param("quantity", quantityNumber);
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                // lotteryType changes only after the server reports success, so a failed save
                // leaves the shown and returned values as they were.
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_zalvifen_save_success);

                    lotteryType.setProbability(probability);
                    lotteryType.setQuantity(quantityNumber);

                    Intent intent = new Intent();
                    intent.putExtra("KEY_DATA", lotteryType);
                    // The result is set without finishing, so the dialog can be used again and the
                    // caller receives the latest saved values when the user leaves.
                    setResult(RESULT_OK, intent);

                    // The trimmed input strings are shown as typed, not the parsed numbers, so
                    // "1.50" stays "1.50" instead of becoming 1.5.
                    presenter.setPeriod(pr, quantity);

                    LotterySettingEvent event = new LotterySettingEvent();
                    EventBus.getDefault().post(event);
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }
}
