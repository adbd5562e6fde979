/*
 * Connects a ShareStoreDialog to its inflated layout. The constructor looks up the store preview
 * and the bottom bar and sends close-icon clicks to onClickView; unbind reverses this. It must run
 * before the dialog reads mStoreView or mBottomView.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.StoreView;
import com.calderio.mother.manager.R;

public class ShareStoreDialog_ViewBinding implements Unbinder {
    public ShareStoreDialog target;

    public View closeView;

    @UiThread
    public ShareStoreDialog_ViewBinding(final ShareStoreDialog target, View source) {
        this.target = target;

        View view;
        // A missing store_view, bottom_view or iv_close id, or a view of the wrong type, makes
        // these lookups throw at bind time.
        target.mStoreView = Utils.findRequiredViewAsType(source, R.id.store_view, "field 'mStoreView'", StoreView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        closeView = view;
        // The debouncing listener ignores a second click that comes before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareStoreDialog target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStoreView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
