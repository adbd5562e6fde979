/*
 * Looks up five child views of a StatisticView layout by id and stores them in the target's
 * fields, then clears those fields again on unbind. Each lookup throws if its id is missing or,
 * for the typed lookups, if the view has another class, so a layout change shows up when the
 * binding is constructed.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StatisticView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which reads its null state to refuse a second
     * call.
     */
    public StatisticView target;

    @UiThread
    public StatisticView_ViewBinding(StatisticView target, View view) {
        this.target = target;

        target.mViewTransactionContent = Utils.findRequiredView(view, R.id.fl_transaction, "field 'mViewTransactionContent'");
        target.mViewCustomerContent = Utils.findRequiredView(view, R.id.fl_customer, "field 'mViewCustomerContent'");
        target.mRgTitle = Utils.findRequiredViewAsType(view, R.id.rg_title, "field 'mRgTitle'", RadioGroup.class);
        target.mRbTransaction = Utils.findRequiredViewAsType(view, R.id.rb_transaction, "field 'mRbTransaction'", RadioButton.class);
        target.mRbCustomer = Utils.findRequiredViewAsType(view, R.id.rb_customer, "field 'mRbCustomer'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StatisticView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the layout's views.
        target.mViewTransactionContent = null;
        target.mViewCustomerContent = null;
        target.mRgTitle = null;
        target.mRbTransaction = null;
        target.mRbCustomer = null;

    }
}
