/*
 * Connects a MainView to its layout. The constructor looks up the app bar, the radio group and its
 * two radio buttons in the source view and stores them on the target's fields. unbind clears those
 * fields again and may run only once per binding.
 */
package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MainView_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null value afterwards marks the binding as already cleared.
     */
    public MainView target;

    @UiThread
    public MainView_ViewBinding(MainView target,
                                View source) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view has another type, so a layout without any of these four views cannot be bound.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field \'mAppBarLayout\'", AppBarLayout.class);
        target.mRgList = Utils.findRequiredViewAsType(source, R.id.rg_list, "field \'mRgList\'", RadioGroup.class);
        target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field \'mRbMine\'", RadioButton.class);
        target.mRbPublic = Utils.findRequiredViewAsType(source, R.id.rb_public, "field \'mRbPublic\'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws instead of silently doing nothing.
        MainView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAppBarLayout = null;
        target.mRgList = null;
        target.mRbMine = null;
        target.mRbPublic = null;
    }
}
