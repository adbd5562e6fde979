/*
 * Assigns all sixteen view fields of PreviewView from the preview layout and clears them again on
 * unbind. It binds fields only and sets no click listeners. Every lookup is required, so a layout
 * missing any id, or holding a view of another class, fails at bind time rather than when a field
 * is first used.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PreviewView_ViewBinding implements Unbinder {

    public PreviewView target;

    @UiThread
    public PreviewView_ViewBinding(PreviewView target, View source) {
        this.target = target;

        // The quoted description is what the library puts in its exception when the lookup fails.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
        // The tag field comes from tv_label and the subtitle from tv_name_sub, so renaming a
        // layout id needs a change here.
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvTag'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_name_sub, "field 'mTvSubName'", TextView.class);
        // The row container and the three markers are only shown or hidden, so they are looked up
        // as plain View with no type check.
        target.mLayoutTuan = Utils.findRequiredView(source, R.id.layout_tuan, "field 'mLayoutTuan'");
        target.mAmountOne = Utils.findRequiredViewAsType(source, R.id.amount_one, "field 'mAmountOne'", TextView.class);
        target.mPointOne = Utils.findRequiredView(source, R.id.point_one, "field 'mPointOne'");
        target.mHintOne = Utils.findRequiredViewAsType(source, R.id.hint_one, "field 'mHintOne'", TextView.class);
        target.mAmountTwo = Utils.findRequiredViewAsType(source, R.id.amount_two, "field 'mAmountTwo'", TextView.class);
        target.mPointTwo = Utils.findRequiredView(source, R.id.point_two, "field 'mPointTwo'");
        target.mHintTwo = Utils.findRequiredViewAsType(source, R.id.hint_two, "field 'mHintTwo'", TextView.class);
        target.mAmountThree = Utils.findRequiredViewAsType(source, R.id.amount_three, "field 'mAmountThree'", TextView.class);
        target.mPointThree = Utils.findRequiredView(source, R.id.point_three, "field 'mPointThree'");
        target.mHintThree = Utils.findRequiredViewAsType(source, R.id.hint_three, "field 'mHintThree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewView target = this.target;
        // Unbinding twice throws; the local copy lets the field be cleared before the target's
        // fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field of the target is null, so bindPreviewData and showTuanLevels
        // must not run on it again.
        target.mIvImage = null;
        target.mTvPrice = null;
        target.mTvMarketPrice = null;
        target.mTvTag = null;
        target.mTvName = null;
        target.mTvSubName = null;
        target.mLayoutTuan = null;
        target.mAmountOne = null;
        target.mPointOne = null;
        target.mHintOne = null;
        target.mAmountTwo = null;
        target.mPointTwo = null;
        target.mHintTwo = null;
        target.mAmountThree = null;
        target.mPointThree = null;
        target.mHintThree = null;
    }
}
