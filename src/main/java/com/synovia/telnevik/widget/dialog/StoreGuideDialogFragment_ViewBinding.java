/*
 * Binds a StoreGuideDialogFragment's guide view by id to mViewGuide and sends its clicks, with the
 * clicked view, to nextGuide through a debouncing listener. unbind removes the listener and clears
 * both references, and it throws if run twice.
 */
package com.synovia.telnevik.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreGuideDialogFragment_ViewBinding implements Unbinder {
    public StoreGuideDialogFragment target;

    public View viewGuide;

    @UiThread
    public StoreGuideDialogFragment_ViewBinding(final StoreGuideDialogFragment target,
                                                View source) {
        this.target = target;

        View view;
        // The same view serves as the fragment's field and as the click source, so it is also kept
        // here for unbind.
        target.mViewGuide = Utils.findRequiredView(source, R.id.view_guide, "field 'mViewGuide' and method 'nextGuide'");
        view = target.mViewGuide;
        viewGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener sits only on view_guide, so the id check in nextGuide passes and
                // the dialog closes.
                target.nextGuide(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreGuideDialogFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewGuide = null;

        viewGuide.setOnClickListener(null);
        viewGuide = null;
    }
}
