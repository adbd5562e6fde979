/*
 * Connects a ShareCytaRoDialog to its inflated layout. The constructor runs from ButterKnife.bind,
 * fills the dialog's two view fields and routes iv_close clicks to onClickView; unbind undoes this
 * and may run only once.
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

public class ShareCytaRoDialog_ViewBinding implements Unbinder {
    public ShareCytaRoDialog target;

    public View closeView;

    @UiThread
    public ShareCytaRoDialog_ViewBinding(final ShareCytaRoDialog target, View source) {
        this.target = target;

        // bind view.
        target.mCytaRoView = Utils.findRequiredViewAsType(source, R.id.cytaro_view, "field 'mCytaRoView'", CytaRoView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        this.closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onClickView once.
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
        ShareCytaRoDialog target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The dialog's view fields become null, so later setCytaRo or share clicks would throw.
        target.mCytaRoView = null;
        target.mBottomView = null;

        // Removing the listener frees closeView from the listener that captured the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
