/*
 * Binds a DetailView to its inflated layout. The constructor looks up nine required text views and
 * four clickable rows in the source view, assigns the text views to the target's public fields and
 * routes each row's clicks to target.dispathAction. The row views are kept in fields so that
 * unbind can detach their listeners. unbind clears every reference the constructor set and may run
 * only once per binding.
 */
package com.synovia.telnevik.cytaro.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailView_ViewBinding implements Unbinder {
    public DetailView target;

    /**
     * These are kept only so that unbind can remove the click listeners the constructor sets.
     */
    public View layoutCoverActivity;
    public View layoutCoverShare;
    public View layoutCoverRoom;
    public View layoutGoods;

    @UiThread
    public DetailView_ViewBinding(final DetailView target, View source) {
        this.target = target;

        // This variable is reused for each row, so each row is copied into its own field before
        // the variable is reassigned.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mTvCoverActivity = Utils.findRequiredViewAsType(source, R.id.tv_cover_activity, "field 'mTvCoverActivity'", TextView.class);
        target.mTvCoverShare = Utils.findRequiredViewAsType(source, R.id.tv_cover_share, "field 'mTvCoverShare'", TextView.class);
        target.mTvCoverRoom = Utils.findRequiredViewAsType(source, R.id.tv_cover_room, "field 'mTvCoverRoom'", TextView.class);
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_cover_activity, "method 'dispathAction'");
        layoutCoverActivity = view;
        // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
        // thread runs the re-enable step it posts. A quick double tap therefore reaches
        // dispathAction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view passed on is the clicked row, and dispathAction switches on its id.
                target.dispathAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cover_share, "method 'dispathAction'");
        layoutCoverShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cover_room, "method 'dispathAction'");
        layoutCoverRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods, "method 'dispathAction'");
        layoutGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispathAction(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared. A second unbind finds null
        // here and throws.
        DetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this.target first makes any later unbind stop at the guard instead of touching
        // fields that are already null.
        this.target = null;
        target.mTvTitle = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvNickName = null;
        target.mTvWechat = null;
        target.mTvCoverActivity = null;
        target.mTvCoverShare = null;
        target.mTvCoverRoom = null;
        target.mTvGoods = null;

        // Removing each listener drops the anonymous class, which holds the DetailView, from the
        // row view. Each row field is then nulled, so the binding keeps no view either.
        layoutCoverActivity.setOnClickListener(null);
        layoutCoverActivity = null;
        layoutCoverShare.setOnClickListener(null);
        layoutCoverShare = null;
        layoutCoverRoom.setOnClickListener(null);
        layoutCoverRoom = null;
        layoutGoods.setOnClickListener(null);
        layoutGoods = null;
    }
}
