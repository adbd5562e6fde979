/*
 * Amount input that takes a decimal yuan value as text and exchanges it with callers as a whole
 * number of cents. The edit text is limited by a decimal input filter. Every text change is read
 * back through getAmount and passed to the watcher, including changes made by setAmount.
 */
package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.mother.manager.base.R;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;

public class RmbAmountView extends RelativeLayout {

    private TextView pointView;
    private EditText amountEdit;
    private AmountWatcher amountWatcher;

    public RmbAmountView(Context context) {
        this(context, null);
    }

    public RmbAmountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RmbAmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.widget_rmb_amount, this);
        amountEdit = (EditText) findViewById(R.id.edt_amount);
        pointView = (TextView) findViewById(R.id.tv_point);

        // Fires after each edit and after each setText, so setAmount also notifies the watcher.
        amountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if(amountWatcher != null) {
                    amountWatcher.onAmountChanged(getAmount());
                }
            }
        });
        // Defaults to at most 9 whole digits and 2 decimal places.
        setDigits(9, 2);
    }

    public void setAmountWatcher(AmountWatcher watcher) {
        amountWatcher = watcher;
    }

    public void setTextColor(@ColorRes int colorId) {
        // The color resource is resolved once and applied to both the field and the point label so
        // they match.
        int color = ContextCompat.getColor(getContext(), colorId);
        amountEdit.setTextColor(color);
        pointView.setTextColor(color);
    }

    public void setTextSize(int size) {
        amountEdit.setTextSize(size);
        pointView.setTextSize(size);
    }

    public void setDigits(int intDigits, int decimalDigits) {
        // Both counts are capped, so setDigits(12, 8) becomes 9 whole and 6 decimal digits.
        intDigits = Math.min(9, intDigits);
        decimalDigits = Math.min(decimalDigits, 6);

        // Replaces any filters already on the field with the single decimal filter.
        amountEdit.setFilters(new InputFilter[] {new DecimalInputFilter(intDigits, decimalDigits)});
        // Width in ems leaves one for the decimal point, so 9 and 2 give 12 ems.
        amountEdit.setEms(intDigits + 1 + decimalDigits);
    }

    public void setAmount(long amount) {
        // Cents become yuan before formatting: 1250 becomes 12.5, which is formatted with two
        // decimal places.
        amountEdit.setText(PriceFormatter.format(amount / 100.0, 2));
    }

    public void requestAmountFocus() {
        amountEdit.requestFocus();
    }

    public long getAmount() {
        String content = amountEdit.getText().toString();
        // Empty text counts as 0. Otherwise the text is read as yuan in cents, so "12.5" gives
        // 1250 and "0.29" gives 29 (a plain cast of 0.29 * 100 would give 28).
        return NumberUtil.parseCents(content);
    }

    public interface AmountWatcher {
        void onAmountChanged(long amount);
    }

}
