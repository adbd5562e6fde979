/*
 * Connects a ShareReductionDialog to its inflated layout. The constructor finds the preview and
 * the bottom bar by id and sends clicks on the close icon to onClickView; unbind clears the same
 * fields and the listener again. It has to run before the dialog touches those fields.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.ReductionView;
import com.calderio.mother.manager.R;

public class ShareReductionDialog_ViewBinding implements Unbinder {
    public ShareReductionDialog target;

    public View closeView;

    @UiThread
    public ShareReductionDialog_ViewBinding(final ShareReductionDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // without goods_view, bottom_view or iv_close fails at bind time.
        target.mReductionView = Utils.findRequiredViewAsType(source, R.id.goods_view, "field 'mReductionView'", ReductionView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        closeView = view;
        // Debouncing drops a repeat click that arrives before the previous click has been handled.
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
        ShareReductionDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReductionView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
