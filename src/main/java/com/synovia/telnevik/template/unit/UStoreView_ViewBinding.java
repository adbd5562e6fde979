/*
 * Connects a UStoreView to its layout with ButterKnife. The cover image and the hint go into the
 * view's fields, and clicks on the cover frame and the confirm button reach dispatchAction. unbind
 * undoes both and throws on a second call.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UStoreView_ViewBinding implements Unbinder {
    public UStoreView target;

    public View coverView;

    public View confirmView;

    @UiThread
    public UStoreView_ViewBinding(UStoreView target, View source) {
        this.target = target;

        View view;
        // The image field is bound to the iv_cover id, not to iv_pic as in the picture rows.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field " +
                "'mIvPic'", ImageView.class);
        target.mViewHint = Utils.findRequiredView(source, R.id.view_hint, "field " +
                "'mViewHint'");
        // The cover frame has no field on the target; it is looked up only to attach a click
        // listener.
        view = Utils.findRequiredView(source, R.id.fl_cover, "method 'dispatchAction'");
        coverView = view;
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
        UStoreView target = this.target;
        if (target == null) {
            // A null target marks a binding that has already been cleared.
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;

        target.mIvPic = null;
        target.mViewHint = null;

        coverView.setOnClickListener(null);
        coverView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
