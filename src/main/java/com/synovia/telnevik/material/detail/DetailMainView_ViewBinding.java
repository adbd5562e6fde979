/*
 * Looks up the tab RadioGroup and its detail and data buttons inside source by id and stores them
 * on a DetailMainView; unbind clears them and may be called only once.
 */
package com.synovia.telnevik.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailMainView_ViewBinding implements Unbinder {
    @UiThread
    public DetailMainView_ViewBinding(DetailMainView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.mRgList = Utils.findRequiredViewAsType(source, R.id.rg_list, "field 'mRgList'", RadioGroup.class);
        target.mRbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'mRbDetail'", RadioButton.class);
        target.mRbData = Utils.findRequiredViewAsType(source, R.id.rb_data, "field 'mRbData'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailMainView target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes any later unbind fail.
        this.target = null;

        target.mRgList = null;
        target.mRbDetail = null;
        target.mRbData = null;
    }

    public DetailMainView target;
}
