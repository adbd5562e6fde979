/*
 * Connects GroupDetailView to its layout: it looks up the name text view and the delete and edit
 * buttons, and sends both buttons' clicks to the shared dispatchAction, which tells them apart by
 * view id. unbind can run once and clears the field and both listeners.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GroupDetailView_ViewBinding implements Unbinder {
    public GroupDetailView target;
    public View deleteView;
    public View editView;

    @UiThread
    public GroupDetailView_ViewBinding(final GroupDetailView target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if tv_name is missing or is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'dispatchAction'");
        deleteView = view;
        // Debounced, so a quick double tap cannot open two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        // The same view variable is reused; editView keeps its own reference so unbind can detach
        // it.
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'dispatchAction'");
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailView target = this.target;
        // Throws on a second unbind, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;

        // Each button's listener is removed so neither keeps the old target alive.
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
