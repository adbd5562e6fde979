/*
 * Binds a UserHeaderViewHolder's six view fields to child views of a layout, and later clears
 * them. The constructor finds each id under source and casts it to the field's type. unbind nulls
 * the same fields and may be called once per binding.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UserHeaderViewHolder_ViewBinding implements Unbinder {
    public UserHeaderViewHolder target;

    @UiThread
    public UserHeaderViewHolder_ViewBinding(UserHeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has the wrong class. The quoted
        // field name goes into that exception's message, so a layout mismatch shows up at bind
        // time.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvInvitor = Utils.findRequiredViewAsType(source, R.id.tv_invitor, "field 'mTvInvitor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHeaderViewHolder target = this.target;
        // A repeated unbind ends here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPhone = null;
        target.mTvStatus = null;
        target.mTvInvitor = null;
    }
}
