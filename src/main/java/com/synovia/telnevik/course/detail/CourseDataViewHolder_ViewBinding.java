/*
 * Looks up the five row views of a CourseDataViewHolder by id in the source view and stores them
 * in the holder's fields. unbind clears those fields again and may run only once per binding.
 */
package com.synovia.telnevik.course.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseDataViewHolder_ViewBinding implements Unbinder {
    public CourseDataViewHolder target;

    @UiThread
    public CourseDataViewHolder_ViewBinding(CourseDataViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another class, so the row layout must contain all five ids.
        target.mIvAvatar =  Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName =  Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate =  Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPhone =  Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvStatus =  Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDataViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPhone = null;
        target.mTvStatus = null;
    }
}
