/*
 * Connects the dialog's two create buttons and its cancel view to AddDialog.onClickView through
 * debouncing click listeners. It keeps each view so that unbind can detach it. The constructor
 * needs a view tree holding all three ids, because findRequiredView fails on a missing id. unbind
 * clears everything and may run only once.
 */
package com.synovia.telnevik.goods.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses null as its already-cleared marker.
     */
    public AddDialog target;

    public View viewCreateDefine;
    public View viewCreateTemplate;
    public View viewCancel;

    @UiThread
    public AddDialog_ViewBinding(final AddDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_create_define, "method 'onClickView'");
        viewCreateDefine = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_template, "method 'onClickView'");
        viewCreateTemplate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_cancle, "method 'onClickView'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the listeners are removed, so any later call fails at the check above.
        target = null;

        // Each anonymous listener captures target, so the listeners are removed to stop the views
        // from keeping the dialog reachable.
        viewCreateDefine.setOnClickListener(null);
        viewCreateDefine = null;
        viewCreateTemplate.setOnClickListener(null);
        viewCreateTemplate = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
