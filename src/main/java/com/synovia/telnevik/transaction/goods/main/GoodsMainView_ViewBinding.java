/*
 * Binds the four views GoodsMainView needs by looking each one up by ID in the given root view,
 * and clears them again on unbind. Until the constructor runs, those fields stay null.
 */
package com.synovia.telnevik.transaction.goods.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsMainView_ViewBinding implements Unbinder {
    public GoodsMainView target;

    @UiThread
    public GoodsMainView_ViewBinding(GoodsMainView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the ID is missing or the view has another type, and
        // names the quoted field in its message.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRgGoods = Utils.findRequiredViewAsType(source, R.id.rg_goods, "field 'mRgGoods'", RadioGroup.class);
        target.mRbMaterial = Utils.findRequiredViewAsType(source, R.id.rb_material, "field 'mRbMaterial'", RadioButton.class);
        target.mRbVirtual = Utils.findRequiredViewAsType(source, R.id.rb_virtual, "field 'mRbVirtual'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsMainView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mRgGoods = null;
        target.mRbMaterial = null;
        target.mRbVirtual = null;
    }
}
