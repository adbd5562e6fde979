/*
 * Builds the stock editor dialog and checks the entered number before handing it to the caller's
 * listener. Callers chain create, setListener and setStock, then call show; the listener receives
 * this wrapper and decides whether to dismiss it.
 */
package com.synovia.telnevik.activity.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

import org.apache.commons.lang3.StringUtils;

/**
 * This wraps an AlertDialog dialog that asks for a stock value no lower than minStock. It
 * cannot be cancelled from outside, only through the cancel button.
 */
public class EditStockDialog {
    public Context context;
    public AlertDialog dialog;
    public OnConfirmListener listener;
    public int minStock;

    public EditStockDialog(Context context) {
        this.context = context;
        // Inflated with no parent so that the AlertDialog can host the view; binding has to happen
        // before the button listeners below are set, because they use the bound fields.
        View mView = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_activity_edit_stock, null, false);
        ButterKnife.bind(this, mView);
        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(mView)
                .create();
        mBtnCancel.setOnClickListener(v -> dialog.dismiss());
        // The checks run in order: empty text and unparsable text show the hint, a number below
        // minStock shows the tip, and only a value that passes both reaches the listener. With
        // minStock 5, typing 3 shows the tip and typing 7 calls onConfirm with 7; the dialog stays
        // open in both cases.
        mBtnConfirm.setOnClickListener(v -> {
            String stock = mEdtStock.getText().toString();
            if (StringUtils.isEmpty(stock)) {
                ToastUtils.showToast(context, R.string.telnevik_title_edit_stock_hint);
                return;
            }
            // Text that does not parse as an int, for example anything above 2147483647, is refused
            // with the hint.
            int stockInt;
            try {
                stockInt = Integer.parseInt(stock);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(context, R.string.telnevik_title_edit_stock_hint);
                return;
            }
            if (stockInt < minStock) {
                ToastUtils.showToast(context, R.string.telnevik_title_edit_stock_tip);
                return;
            }
            listener.onConfirm(EditStockDialog.this, stockInt);
        });
    }

    public static EditStockDialog create(Context context) {
        return new EditStockDialog(context);
    }

    public EditStockDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets both the lower limit and the starting text; for example, 12 writes "12" and puts the
     * cursor at position 2, after the last digit.
     */
    public EditStockDialog setStock(int stock) {
        this.minStock = stock;
        String stockStr = String.valueOf(stock);
        mEdtStock.setText(stockStr);
        mEdtStock.setSelection(stockStr.length());
        return this;
    }

    /**
     * The isShowing checks in dismiss and show mean that a repeated call does nothing extra.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public EditText mEdtStock;

    public Button mBtnCancel;

    public Button mBtnConfirm;


    public interface OnConfirmListener {
        void onConfirm(EditStockDialog dialog, int stock);
    }
}
