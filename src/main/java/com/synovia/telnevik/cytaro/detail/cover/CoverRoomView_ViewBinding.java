/*
 * Binds a CoverRoomView to its layout by assigning the required cover frame and cover ImageView to
 * the target's fields, and clears both on unbind. Either lookup throws if its id is missing, and a
 * second unbind throws because target is already null.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CoverRoomView_ViewBinding implements Unbinder {
    public CoverRoomView target;

    @UiThread
    public CoverRoomView_ViewBinding(CoverRoomView target, View source) {
        this.target = target;

        // The frame is kept as a plain View, so no type check is made.
        target.mFlCover = Utils.findRequiredView(source, R.id.fl_cover, "field 'mFlCover'");
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CoverRoomView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mFlCover = null;
        target.mIvCover = null;
    }
}
