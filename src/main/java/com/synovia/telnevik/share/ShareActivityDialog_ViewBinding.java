/*
 * Binds a ShareActivityDialog to a layout. It copies the goods_view and bottom_view views into the
 * dialog's fields and routes clicks on iv_close to onClickView. unbind clears all three links and
 * fails if it has already run.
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

public class ShareActivityDialog_ViewBinding implements Unbinder {

    public ShareActivityDialog target;
    public View closeView;

    @UiThread
    public ShareActivityDialog_ViewBinding(final ShareActivityDialog target, View source) {
        this.target = target;

        // The lookup throws an exception naming the field when the id is absent or the view is not
        // a GoodsView.
        target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.goods_view, "field 'mGoodsView'", GoodsView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // Rapid repeat clicks on the close icon are collapsed into a single onClickView call.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivityDialog target = this.target;
        // Checked first, so a second unbind stops before touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
