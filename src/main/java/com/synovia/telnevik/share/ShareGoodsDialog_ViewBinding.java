/*
 * Connects a ShareGoodsDialog to its inflated layout. Run from ButterKnife.bind, the constructor
 * sets mGoodsView and mBottomView and sends iv_close clicks to onClickView; unbind reverses this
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
import com.synovia.telnevik.widget.share.GoodsView;
import com.calderio.mother.manager.R;

public class ShareGoodsDialog_ViewBinding implements Unbinder {
    public ShareGoodsDialog target;

    public View closeView;

    @UiThread
    public ShareGoodsDialog_ViewBinding(final ShareGoodsDialog target, View source) {
        this.target = target;

        // bind view.
        target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.goods_view, "field 'mGoodsView'", GoodsView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        this.closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // Debounced, so a fast double tap reaches onClickView once.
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
        ShareGoodsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so a repeat unbind fails the check above.
        this.target = null;

        target.mGoodsView = null;
        target.mBottomView = null;

        // Dropping the listener stops closeView from keeping the captured dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
