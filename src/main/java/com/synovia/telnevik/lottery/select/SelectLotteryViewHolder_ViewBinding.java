/*
 * Stores the row's name, date and checkbox views on SelectLotteryViewHolder by id and clears them
 * in unbind; no listeners are involved.
 */
package com.synovia.telnevik.lottery.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectLotteryViewHolder_ViewBinding implements Unbinder {
    public SelectLotteryViewHolder target;

    /**
     * Each lookup fails at once if the row layout lacks the id or holds a view of another type.
     */
    @UiThread
    public SelectLotteryViewHolder_ViewBinding(SelectLotteryViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLotteryViewHolder target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvDate = null;
        target.mCbCheck = null;
    }
}
