/*
 * Fills a history row holder's status, phone and time text views from its layout by id, and unbind
 * sets them back to null. unbind may run once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.synovia.telnevik.recommend.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class HistoryDialogFragment$HistoryViewHolder_ViewBinding implements Unbinder {

    public HistoryDialogFragment.HistoryViewHolder target;

    @UiThread
    public HistoryDialogFragment$HistoryViewHolder_ViewBinding(HistoryDialogFragment.HistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row or is not a TextView.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDialogFragment.HistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvPhone = null;
        target.mTvTime = null;
    }
}
