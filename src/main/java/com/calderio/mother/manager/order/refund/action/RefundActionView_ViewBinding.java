/*
 * Connects RefundActionView to its layout: the constructor fills mEtContent from edt_content and
 * routes clicks on btn_commit to commitAction, and unbind undoes both.
 */
package com.calderio.mother.manager.order.refund.action;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RefundActionView_ViewBinding implements Unbinder {
    private RefundActionView target;

    private View commitView;

    @UiThread
    public RefundActionView_ViewBinding(final RefundActionView target, View source) {
        this.target = target;

        View view;
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commitAction'");
        commitView = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // which keeps a fast double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundActionView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw the exception above instead of
        // touching released views.
        this.target = null;

        target.mEtContent = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
