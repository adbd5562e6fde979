/*
 * Connects a QueueAdapter.ViewHolder to its row layout: it fills the holder's three text views and
 * routes clicks on the call and overflow buttons to the holder's onViewClick, which tells them
 * apart by id. It keeps both button views so unbind can detach their listeners.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class QueueAdapter$ViewHolder_ViewBinding implements Unbinder {

    public QueueAdapter.ViewHolder target;

    public View callButton;

    public View overflowButton;

    @UiThread
    public QueueAdapter$ViewHolder_ViewBinding(final QueueAdapter.ViewHolder target, View source) {
        this.target = target;

        // Required lookups: each throws when its id is missing from the layout.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClick'");
        callButton = view;
        // A debouncing listener, so repeat taps in quick succession are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClick(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_overflow, "method 'onViewClick'");
        overflowButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClick(doClick);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QueueAdapter.ViewHolder target = this.target;
        // A second unbind fails here, since the first one clears the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTvCode = null;
        target.mTvPhone = null;
        target.mTvName = null;

        // Detaching the listeners stops them from reaching the released holder.
        callButton.setOnClickListener(null);
        callButton = null;
        overflowButton.setOnClickListener(null);
        overflowButton = null;
    }
}
