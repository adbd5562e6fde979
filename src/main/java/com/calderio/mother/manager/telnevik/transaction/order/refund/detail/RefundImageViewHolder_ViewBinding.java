/*
 * Binds the holder's single image field by id, failing at bind time if the row layout lacks it,
 * and clears the field on unbind.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class RefundImageViewHolder_ViewBinding implements Unbinder {

    private RefundImageViewHolder target;

    @UiThread
    public RefundImageViewHolder_ViewBinding(RefundImageViewHolder target,
            View source) {
        this.target = target;

        target.mIvRefundPic = Utils.findRequiredViewAsType(source, R.id.iv_refund_pic,"field 'mIvRefundPic'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RefundImageViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, because the target was already set to null by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the image reference is released; the holder's item view reference is left as it
        // was.
        target.mIvRefundPic = null;
    }
}
