/*
 * Fills the four row views of a LevelViewHolder, including the bonus-type label, by resource id
 * and nulls them on unbind. A second unbind throws.
 */
package com.synovia.telnevik.reward.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LevelViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind checks it for null to detect a repeated
     * call.
     */
    public LevelViewHolder target;

    @UiThread
    public LevelViewHolder_ViewBinding(LevelViewHolder target, View source) {
        this.target = target;

        // The lookups run in field order. If an id is absent from the row layout, construction
        // stops at that lookup and the later fields stay unset.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvBonusType = Utils.findRequiredViewAsType(source, R.id.tv_bonus_type, "field 'mTvBonusType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvAmount = null;
        target.mTvBonusType = null;
    }
}
