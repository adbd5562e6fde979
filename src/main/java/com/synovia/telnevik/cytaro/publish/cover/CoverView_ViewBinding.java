/*
 * Finds the title cover layout's views inside source, stores them in CoverView's fields, and wires
 * the cover area, submit button and sample link to selectCover, submit and checkDemo. The three
 * clicked views are kept here as well, so that unbind can take off their listeners and null
 * everything it set.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CoverView_ViewBinding implements Unbinder {
    public CoverView target;

    public View viewFlCover;
    public View viewBtnSubmit;
    public View viewCheckDemo;

    @UiThread
    public CoverView_ViewBinding(final CoverView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id; this text names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.fl_cover, "field 'mFlCover' and method 'selectCover'");
        target.mFlCover = view;
        viewFlCover = view;
        // Debouncing drops further clicks until the current one is handled, so a double tap does
        // not call selectCover twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCover();
            }
        });
        // Besides the lookup, the view must also be an ImageView, or the call throws.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mViewSubmitAgain = Utils.findRequiredView(source, R.id.view_submit_again, "field 'mViewSubmitAgain'");
        target.mUploadHint = Utils.findRequiredView(source, R.id.view_hint, "field 'mUploadHint'");
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_check_demo, "method 'checkDemo'");
        viewCheckDemo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkDemo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverView target = this.target;
        // A repeated unbind fails here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlCover = null;
        target.mIvCover = null;
        target.mViewSubmitAgain = null;
        target.mUploadHint = null;

        // Detaching the listeners keeps the views from referencing the target after unbinding.
        viewFlCover.setOnClickListener(null);
        viewFlCover = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewCheckDemo.setOnClickListener(null);
        viewCheckDemo = null;
    }
}
