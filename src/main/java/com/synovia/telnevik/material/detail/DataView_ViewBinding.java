/*
 * Connects a DataView to its layout: the constructor looks up the share and save TextViews inside
 * source by id and stores them on the target, and unbind later drops those references; one
 * instance binds one target, once.
 */
package com.synovia.telnevik.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DataView_ViewBinding implements Unbinder {
    @UiThread
    public DataView_ViewBinding(DataView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not a
        // TextView; the quoted text names the field in that error.
        target.mTvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mTvShareNum'", TextView.class);
        target.mTvSaveNum = Utils.findRequiredViewAsType(source, R.id.tv_save_num, "field 'mTvSaveNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DataView target = this.target;
        // unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvShareNum = null;
        target.mTvSaveNum = null;
    }

    public DataView target;
}
