/*
 * ButterKnife binder that finds GoodsVirtualView's pager and tab views in a source view and nulls
 * them on unbind. unbind works only once; a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.virtual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class GoodsVirtualView_ViewBinding implements Unbinder {
    private GoodsVirtualView target;

    @UiThread
    public GoodsVirtualView_ViewBinding(GoodsVirtualView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once, quoting the field name, if the layout lacks the id
        // or the view has another class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsVirtualView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
