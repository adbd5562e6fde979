/*
 * Connects a PublishLotteryView to the views in its inflated layout, and unbind later disconnects
 * it. The constructor looks up six required widgets and stores them in the target's fields. It
 * wires four clickable views to the target's dispatchAction and gathers eight setting layouts into
 * one list. unbind reverses this. It may run only once, after construction, and it clears the
 * target's fields and the click listeners so the views stop referring to the target.
 */
package com.synovia.telnevik.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishLotteryView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public PublishLotteryView target;

    /**
     * Kept only so unbind can detach the listeners from the same four views that received them.
     */
    public View viewLayoutStartTime;
    public View viewLayoutEndTime;
    public View viewBtnPreview;
    public View viewBtnSubmit;

    /**
     * Must run on the UI thread. A missing id or a view of the wrong type makes the lookup throw,
     * so the layout must contain every id used here.
     */
    @UiThread
    public PublishLotteryView_ViewBinding(final PublishLotteryView target, View source) {
        this.target = target;

        target.mTvCurrentPosiblity = Utils.findRequiredViewAsType(source, R.id.tv_current_prosiblity, "field 'mTvCurrentPosiblity'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mEtPreCount = Utils.findRequiredViewAsType(source, R.id.et_precount, "field 'mEtPreCount'", AppCompatEditText.class);
        target.mEtMaxCount = Utils.findRequiredViewAsType(source, R.id.et_maxcount, "field 'mEtMaxCount'", AppCompatEditText.class);
        target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.edt_activity_name, "field 'mEtActivityName'", AppCompatEditText.class);
        // All four clickable views go to one handler, which has to tell them apart by the clicked
        // view's id.
        View view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'dispatchAction'");
        viewLayoutStartTime = view;
        // The debouncing listener drops a click that follows too closely after another, so a quick
        // double tap calls dispatchAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'dispatchAction'");
        viewLayoutEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'dispatchAction'");
        viewBtnPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchAction'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        // List order fixes each layout's index: layout_one is index 0 and layout_eight is index 7.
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
        PublishLotteryView target = this.target;
        // A second unbind fails fast instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer points at the target, while the rest
        // of the method uses the local copy.
        this.target = null;

        target.mTvCurrentPosiblity = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mEtPreCount = null;
        target.mEtMaxCount = null;
        target.mEtActivityName = null;
        target.mLayoutSettingView = null;

        // The anonymous listeners capture the target, so removing them drops the views' remaining
        // path back to it.
        viewLayoutStartTime.setOnClickListener(null);
        viewLayoutStartTime = null;
        viewLayoutEndTime.setOnClickListener(null);
        viewLayoutEndTime = null;
        viewBtnPreview.setOnClickListener(null);
        viewBtnPreview = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
