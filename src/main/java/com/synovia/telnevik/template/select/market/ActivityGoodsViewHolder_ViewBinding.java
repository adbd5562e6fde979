/*
 * Looks up the six row views of an ActivityGoodsViewHolder under the inflated item view and stores
 * them on the holder. It installs no click listeners, so unbind only nulls the fields and may run
 * once.
 */
package com.synovia.telnevik.template.select.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class ActivityGoodsViewHolder_ViewBinding implements Unbinder {

    public ActivityGoodsViewHolder target;

    @UiThread
    public ActivityGoodsViewHolder_ViewBinding(ActivityGoodsViewHolder target, View source) {
        this.target = target;

        // mViewCheck is typed as plain View, so no class check is made here; the holder only
        // changes its visibility.
        target.mViewCheck = Utils.findRequiredView(source, R.id.cb_check, "field 'mViewCheck'");
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'",
                ImageView.class);
        // findRequiredViewAsType throws if label_pin is missing or is not a Label, which the
        // holder needs for setText and setColor.
        target.mLabelPin = Utils.findRequiredViewAsType(source, R.id.label_pin, "field " +
                "'mLabelPin'", Label.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
                TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field " +
                "'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field " +
                "'mTvMessage2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of passing silently.
        this.target = null;

        target.mViewCheck = null;
        target.mIvImage = null;
        target.mLabelPin = null;
        target.mTvName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
    }
}
