/*
 * Assigns the five text views of a RecordAdapter.ViewHolder from its row layout, and sets them
 * back to null on unbind.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * RecordAdapter's ViewHolder_ViewBinding {@link RecordAdapter.ViewHolder}
 */
public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    public RecordAdapter.ViewHolder target;

    @UiThread
    public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fields map to ids by this table, not by their names: mTvCPhone comes from tv_c_number
        // and mTvGoodsName from tv_b_number. A missing id or a view that is not a TextView throws
        // when the holder is created.
        target.mTvCPhone = Utils.findRequiredViewAsType(source, R.id.tv_c_number, "field 'mTvCPhone'", TextView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_b_number, "field 'mTvGoodsName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCCount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'mTvCCount'", TextView.class);
        target.mTvBCount = Utils.findRequiredViewAsType(source, R.id.tv_b_count, "field 'mTvBCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordAdapter.ViewHolder target = this.target;
        // A second unbind throws. Target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCPhone = null;
        target.mTvGoodsName = null;
        target.mTvTime = null;
        target.mTvCCount = null;
        target.mTvBCount = null;
    }
}
