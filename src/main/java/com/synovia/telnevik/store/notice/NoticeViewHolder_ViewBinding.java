/*
 * Connects a NoticeViewHolder to its row layout. It looks up the title view, content text and copy
 * button by id, assigns the first two to the holder, and routes copy-button clicks to copyNotice.
 * unbind reverses this and may run only once.
 */
package com.synovia.telnevik.store.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
    public NoticeViewHolder target;

    public View viewCopyNotice;

    @UiThread
    public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
        this.target = target;

        View view;
        target.mViewSampleTitle = Utils.findRequiredView(source, R.id.view_sample_title, "field 'mViewSampleTitle'");
        target.mTvSampleContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_content, "field 'mTvSampleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy_notice_example, "method 'copyNotice'");
        viewCopyNotice = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers one copy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyNotice(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewSampleTitle = null;
        target.mTvSampleContent = null;

        // Detaching the listener drops its reference to the holder.
        viewCopyNotice.setOnClickListener(null);
        viewCopyNotice = null;
    }
}
