/*
 * Fills GoodsMaterialView's pager and tab fields from a source view by id, and nulls them on
 * unbind. Utils fails if either view is missing or is of the wrong class.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class GoodsMaterialView_ViewBinding implements Unbinder {
    private GoodsMaterialView target;

    @UiThread
    public GoodsMaterialView_ViewBinding(GoodsMaterialView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsMaterialView target = this.target;
        // unbind works only once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
