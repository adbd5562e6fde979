/*
 * Connects a RecordAdapter.ViewHolder to its row layout. The constructor finds four required
 * TextViews by id in the row and stores them in the holder's fields, and unbind sets those fields
 * back to null.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

@SuppressWarnings("all")
public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecordAdapter.ViewHolder target;

    @UiThread
    public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the view is absent or is not a
        // TextView.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvType = null;
        target.mTvUser = null;
        target.mTvTime = null;
        target.mTvPhone = null;
    }
}
