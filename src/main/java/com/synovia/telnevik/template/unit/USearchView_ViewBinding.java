/*
 * Connects a USearchView to its layout with ButterKnife. It stores the alignment label and the
 * edit box in the view's fields and sends clicks on the align area and the confirm button to
 * dispatchAction. unbind clears those fields and listeners, and throws if it is called a second
 * time.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class USearchView_ViewBinding implements Unbinder {
    public USearchView target;

    public View alignView;

    public View confirmView;

    @UiThread
    public USearchView_ViewBinding(USearchView target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing from the layout or the view has the wrong type,
        // and the error names the field.
        target.mTvAlign = Utils.findRequiredViewAsType(source, R.id.tv_align, "field " +
                "'mTvAlign'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field " +
                "'mEtContent'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.view_align, "method 'dispatchAction'");
        alignView = view;
        // The align area and the confirm button share one dispatchAction, which tells them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchAction'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        USearchView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;

        target.mTvAlign = null;
        target.mEtContent = null;

        // Listeners are removed so later clicks cannot reach a view whose fields are now null.
        alignView.setOnClickListener(null);
        alignView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
