/*
 * Connects a GoodsMaterialView to its layout. The constructor fills the pager, tab layout and
 * publish icon fields and routes clicks on the publish icon to onClickView, and unbind undoes both
 * steps. The publish view is kept in its own field so its listener can still be removed after the
 * target's fields are cleared.
 */
package com.synovia.telnevik.transaction.goods.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsMaterialView_ViewBinding implements Unbinder {
    private GoodsMaterialView target;

    private View publishView;

    @UiThread
    public GoodsMaterialView_ViewBinding(final GoodsMaterialView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        View view;
        // The publish icon is looked up once as a plain View and then cast, because the same view
        // backs both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.iv_goods_publish, "field 'mIvCreator' and method 'onClickView'");
        target.mIvCreator = Utils.castView(view, R.id.iv_goods_publish, "field 'mIvCreator'", ImageView.class);
        publishView = view;
        // The debouncing listener ignores repeated clicks that arrive before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsMaterialView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind throws above instead of running again.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mIvCreator = null;

        publishView.setOnClickListener(null);
        publishView = null;
    }
}
