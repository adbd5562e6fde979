/*
 * Binds RewardMainView's five view fields from a source view with ButterKnife's lookup helpers,
 * and unbind nulls them again. findRequiredView and findRequiredViewAsType throw when an id is
 * missing or has the wrong type, so the layout must contain all five ids.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardMainView_ViewBinding implements Unbinder {
    public RewardMainView target;

    @UiThread
    public RewardMainView_ViewBinding(RewardMainView target, View source) {
        this.target = target;

        target.mViewActivityContent = Utils.findRequiredView(source, R.id.fl_activity_content, "field 'mViewActivityContent'");
        target.mViewStatisticsContent = Utils.findRequiredView(source, R.id.fl_statistics_content, "field 'mViewStatisticsContent'");
        // The radio group and buttons are type-checked against RadioGroup and RadioButton, while
        // the two containers stay plain Views because only their visibility is used.
        target.mRgTabs = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTabs'", RadioGroup.class);
        target.mRbActivity = Utils.findRequiredViewAsType(source, R.id.rb_activity, "field 'mRbActivity'", RadioButton.class);
        target.mRbStatistics = Utils.findRequiredViewAsType(source, R.id.rb_statistics, "field 'mRbStatistics'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardMainView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewActivityContent = null;
        target.mViewStatisticsContent = null;
        target.mRgTabs = null;
        target.mRbActivity = null;
        target.mRbStatistics = null;
    }
}
