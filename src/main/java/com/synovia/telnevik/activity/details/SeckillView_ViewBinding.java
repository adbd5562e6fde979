/*
 * Connects SeckillView to its layout with ButterKnife. The constructor finds each required view,
 * assigns it to the target's public fields, and sends clicks on the cancel button and the
 * pickup-point row to onClickView through debouncing listeners. unbind may run only once: it nulls
 * every target field and detaches both listeners, and calling it again throws
 * IllegalStateException.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 秒杀设置.
 */
public class SeckillView_ViewBinding implements Unbinder {
    public SeckillView target;

    /**
     * Held so unbind can detach the listener after the target's own field has been nulled.
     */
    public View viewBtnCancel;

    public View viewLayoutZenriDex;

    @UiThread
    public SeckillView_ViewBinding(final SeckillView target, View source) {
        this.target = target;

        View view;
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'mTvLimitCount'", TextView.class);
        target.mCkShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        target.mCkShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        // The btn_cancel view is looked up once and used twice: cast to Button for mBtnCancel, and
        // kept as the click source. The cast throws if the view is of another type.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mTvSelfPoinNum = Utils.findRequiredViewAsType(source, R.id.tv_self_point_num, "field 'mTvSelfPoinNum'", TextView.class);
        // This same layout_self_point view is what SeckillView shows or hides as mLayoutZenriDex,
        // and it is also the click target that opens the pickup-point selector.
        view = Utils.findRequiredView(source, R.id.layout_self_point, "field 'mLayoutZenriDex' and method 'onClickView'");
        target.mLayoutZenriDex = view;
        viewLayoutZenriDex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvPrice = null;
        target.mTvTotal = null;
        target.mTvTag = null;
        target.mTvLimitCount = null;
        target.mCkShipping1 = null;
        target.mCkShipping2 = null;
        target.mBtnCancel = null;
        target.mTvSelfPoinNum = null;
        target.mLayoutZenriDex = null;

        // Listeners are detached through the binding's own references, because the target fields
        // were already nulled above.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewLayoutZenriDex.setOnClickListener(null);
        viewLayoutZenriDex = null;
    }
}
