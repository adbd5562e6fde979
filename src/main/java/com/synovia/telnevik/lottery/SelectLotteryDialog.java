/*
 * Shows a transparent dialog with two choices and reports the pick through OnSelectListener,
 * dismissing itself once a choice is delivered. The listener has to be set before the user taps.
 */
package com.synovia.telnevik.lottery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.core.widget.dialog.BaseDialog;

public class SelectLotteryDialog extends BaseDialog implements DialogInterface.OnShowListener {

    public OnSelectListener listener;

    public static SelectLotteryDialog create(Context context) {
        return new SelectLotteryDialog(context);
    }

    public SelectLotteryDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up the click targets in it.
        setContentView(R.layout.telnevik_dialog_lottery_select);
        ButterKnife.bind(this);

        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        onDialogShown();
    }

    /**
     * A tap with no listener is ignored and leaves the dialog open. Taps from other ids fall
     * through the switch and do nothing.
     */
    public void selectImages(View view) {
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.view_select_coupon:
                listener.onCouponSelected();
                dismiss();
                break;
            case R.id.view_select_gift:
                listener.onGiftSelected();
                dismiss();
                break;
        }
    }

    /**
     * Returns this so create(context).setListener(l) can be chained before showing.
     */
    public SelectLotteryDialog setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectListener {
        void onGiftSelected();

        void onCouponSelected();
    }
}
