/*
 * Looks up IntegralRecordView's five TextViews by id in a source view and assigns them to the
 * target, then nulls them all in unbind. Each lookup fails if the id is absent or is not a
 * TextView.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class IntegralRecordView_ViewBinding implements Unbinder {
    public IntegralRecordView target;

    @UiThread
    public IntegralRecordView_ViewBinding(IntegralRecordView target, View source) {
        this.target = target;

        // The ids do not follow the field names: mTvCPhone reads tv_c_number and mTvGoodsName
        // reads tv_b_number, so the layout has to keep these exact ids.
        target.mTvCPhone = Utils.findRequiredViewAsType(source, R.id.tv_c_number, "field 'mTvCPhone'", TextView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_b_number, "field 'mTvGoodsName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCCount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'mTvCCount'", TextView.class);
        target.mTvBCount = Utils.findRequiredViewAsType(source, R.id.tv_b_count, "field 'mTvBCount'", TextView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        IntegralRecordView target = this.target;
        // unbind works only once; after the first call target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all five fields drops the target's references to the views.
        target.mTvCPhone = null;
        target.mTvGoodsName = null;
        target.mTvTime = null;
        target.mTvCCount = null;
        target.mTvBCount = null;


    }

}
