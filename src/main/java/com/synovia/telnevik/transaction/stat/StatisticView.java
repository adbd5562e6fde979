/*
 * Switches the statistics screen between its transaction and customer content with a two-button
 * radio group. The constructor shows the transaction content first, and setStatType can move to
 * the customer side.
 */
package com.synovia.telnevik.transaction.stat;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.stat.fragment.StatActivityPresenter;
import app.stat.fragment.StatActivityView;

public class StatisticView extends StatActivityPresenter {

    public RadioGroup mRgTitle;

    public RadioButton mRbTransaction;

    public RadioButton mRbCustomer;

    public View mViewTransactionContent;

    public View mViewCustomerContent;

    public StatisticView(Activity activity, StatActivityView view) {
        super(activity, view);
        // Both show methods call check, which fires this listener once more; the second check hits
        // the already checked id, for which RadioGroup does not notify, so the loop stops.
        mRgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_transaction) {
                showTransactionContent();
            } else if (checkedId == R.id.rb_customer) {
                showCustomerContent();
            }
        });
        showTransactionContent();
    }

    @Override
    public void setStatType(int type) {
        // Only type 1 changes the view; other values leave the current content.
        if (type == 1) {
            showCustomerContent();
        }
    }

    public final void showCustomerContent() {
        mRgTitle.check(R.id.rb_customer);
        mViewCustomerContent.setVisibility(View.VISIBLE);
        mViewTransactionContent.setVisibility(View.GONE);
    }

    public final void showTransactionContent() {
        mRgTitle.check(R.id.rb_transaction);
        mViewCustomerContent.setVisibility(View.GONE);
        mViewTransactionContent.setVisibility(View.VISIBLE);
    }
}
