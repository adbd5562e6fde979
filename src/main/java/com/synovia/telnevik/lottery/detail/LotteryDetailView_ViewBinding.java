/*
 * Connects a LotteryDetailView to its layout. Six text views, the submit button and eight setting
 * layouts go into the target's fields, and the button's clicks go to dispatchAction. unbind may
 * run only once, and it clears those fields and the button's listener.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LotteryDetailView_ViewBinding implements Unbinder {
    public LotteryDetailView target;

    /**
     * Same view as the target's mViewAction. It is kept here so unbind can remove its listener
     * after the target field is cleared.
     */
    public View viewBtnSubmit;

    /**
     * Runs on the UI thread. Every id used must be present with the right type, or the lookup
     * throws.
     */
    @UiThread
    public LotteryDetailView_ViewBinding(final LotteryDetailView target, View source) {
        this.target = target;

        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvActivityName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvCurrentPosiblity = Utils.findRequiredViewAsType(source, R.id.tv_current_prosiblity, "field 'mTvCurrentPosiblity'", TextView.class);
        target.mTvPreCount = Utils.findRequiredViewAsType(source, R.id.tv_precount, "field 'mTvPreCount'", TextView.class);
        target.mTvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_maxcount, "field 'mTvMaxCount'", TextView.class);
        // One lookup serves as both the mViewAction field and the click source, so hiding
        // mViewAction also hides the clickable button.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mViewAction' and method 'dispatchAction'");
        target.mViewAction = view;
        this.viewBtnSubmit = view;
        // Debouncing drops a click that follows too closely after another, so a double tap does
        // not call dispatchAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        // Eight layouts in fixed order. The target builds a holder for each and uses the list
        // index as the holder's index, so layout_one is index 0.
        target.mLayoutSettingView = Utils.listOf(
                Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_three, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_four, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_five, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_six, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_seven, "field 'mLayoutSettingView'"),
                Utils.findRequiredView(source, R.id.layout_eight, "field 'mLayoutSettingView'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryDetailView target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvCurrentPosiblity = null;
        target.mTvPreCount = null;
        target.mTvMaxCount = null;
        target.mViewAction = null;
        target.mLayoutSettingView = null;

        // The listener captures the target, so it is removed even though the target's fields are
        // already null.
        this.viewBtnSubmit.setOnClickListener(null);
        this.viewBtnSubmit = null;
    }
}
