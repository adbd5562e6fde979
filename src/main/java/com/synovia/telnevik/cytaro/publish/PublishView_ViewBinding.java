/*
 * Wires a PublishView to its inflated layout. The constructor looks up ten required child views
 * and stores them in the target's fields. It then attaches click listeners to seven views: six
 * call target.dispathAction(v) and one calls target.submit(). The clickable views are kept in this
 * object's own fields so unbind() can detach their listeners later. Construction is marked for the
 * UI thread, and unbind() works once per binding; a second call throws.
 */
package com.synovia.telnevik.cytaro.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishView_ViewBinding implements Unbinder {

    /**
     * Held until unbind() and null afterwards, which is how unbind() detects a repeated call.
     */
    public PublishView target;

    /**
     * Clickable views are kept here only so unbind() can remove their listeners and drop the
     * references.
     */
    public View layoutStartTime;
    public View layoutEndTime;
    public View layoutCoverActivity;
    public View layoutCoverShare;
    public View layoutCoverRoom;
    public View layoutGoods;
    public View btnSubmit;

    @UiThread
    public PublishView_ViewBinding(final PublishView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class,
        // and the quoted text names the field in that error. A layout change that drops one of
        // these ids therefore breaks binding at construction time.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEtTitle'", AppCompatEditText.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEtNickName'", AppCompatEditText.class);
        target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'mEtWechat'", AppCompatEditText.class);
        target.mTvCoverActivity = Utils.findRequiredViewAsType(source, R.id.tv_cover_activity, "field 'mTvCoverActivity'", TextView.class);
        target.mTvCoverShare = Utils.findRequiredViewAsType(source, R.id.tv_cover_share, "field 'mTvCoverShare'", TextView.class);
        target.mTvCoverRoom = Utils.findRequiredViewAsType(source, R.id.tv_cover_room, "field 'mTvCoverRoom'", TextView.class);
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvLiveBraodCastNum = Utils.findRequiredViewAsType(source, R.id.tv_live_broadcast_num, "field 'mTvLiveBraodCastNum'", TextView.class);

        // The description names the handler method rather than a field, because this view is bound
        // only for its click. The shared handler receives the clicked view, which is its only way
        // to tell the six sources apart.
        layoutStartTime = Utils.findRequiredView(source, R.id.layout_start_time, "method 'dispathAction'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap does not call the handler twice.
        layoutStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        layoutEndTime = Utils.findRequiredView(source, R.id.layout_end_time, "method 'dispathAction'");
        layoutEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        layoutCoverActivity = Utils.findRequiredView(source, R.id.layout_cover_activity, "method 'dispathAction'");
        layoutCoverActivity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        layoutCoverShare = Utils.findRequiredView(source, R.id.layout_cover_share, "method 'dispathAction'");
        layoutCoverShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        layoutCoverRoom = Utils.findRequiredView(source, R.id.layout_cover_room, "method 'dispathAction'");
        layoutCoverRoom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        layoutGoods = Utils.findRequiredView(source, R.id.layout_goods, "method 'dispathAction'");
        layoutGoods.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });

        // Submit is the only click that calls its method without passing the view.
        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishView target = this.target;
        // Guards against a double unbind: target is cleared just below, so a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding itself stops referencing the target.
        this.target = null;

        // Nulling these fields drops the target's references to the layout; code in PublishView
        // that reads them after unbind() will see null.
        target.mEtTitle = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mEtNickName = null;
        target.mEtWechat = null;
        target.mTvCoverActivity = null;
        target.mTvCoverShare = null;
        target.mTvCoverRoom = null;
        target.mTvGoods = null;
        target.mTvLiveBraodCastNum = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep it reachable from views that are still
        // attached.
        layoutStartTime.setOnClickListener(null);
        layoutStartTime = null;
        layoutEndTime.setOnClickListener(null);
        layoutEndTime = null;
        layoutCoverActivity.setOnClickListener(null);
        layoutCoverActivity = null;
        layoutCoverShare.setOnClickListener(null);
        layoutCoverShare = null;
        layoutCoverRoom.setOnClickListener(null);
        layoutCoverRoom = null;
        layoutGoods.setOnClickListener(null);
        layoutGoods = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
