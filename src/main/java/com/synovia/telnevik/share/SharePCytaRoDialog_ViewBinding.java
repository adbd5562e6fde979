/*
 * Runs inside ButterKnife.bind, before SharePCytaRoDialog attaches its callback to mBottomView.
 * unbind reverses the work and may run only once; after it the dialog's view fields are null.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CytaRoView;
import com.calderio.mother.manager.R;

/**
 * Binds the PCytaRo dialog's views from the shared live board layout and forwards iv_close
 * clicks.
 */
public class SharePCytaRoDialog_ViewBinding implements Unbinder {
    /**
     * Acts as the bound flag: it is non-null until unbind runs.
     */
    public SharePCytaRoDialog target;

    public View closeView;

    @UiThread
    public SharePCytaRoDialog_ViewBinding(final SharePCytaRoDialog target, View source) {
        this.target = target;

        // bind view.
        target.mCytaRoView = Utils.findRequiredViewAsType(source, R.id.cytaro_view, "field 'mCytaRoView'", CytaRoView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        this.closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // DebouncingOnClickListener swallows repeat taps until the first has been handled.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePCytaRoDialog target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mCytaRoView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
