/*
 * Binds the header's count text view to its holder and releases it on unbind.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BirthdayHeaderViewHolder_ViewBinding implements Unbinder {

    public BirthdayHeaderViewHolder target;

    @UiThread
    public BirthdayHeaderViewHolder_ViewBinding(BirthdayHeaderViewHolder target, View source) {
        this.target = target;
        // Throws when the layout has no such TextView, naming the field.
        target.mTvCustomerBirthdayCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_birthday_count, "field 'mTvCustomerBirthdayCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayHeaderViewHolder target = this.target;
        // Calling unbind again throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvCustomerBirthdayCount = null;
    }
}
