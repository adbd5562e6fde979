package com.synovia.telnevik.transaction.goods.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Binds the pager, tabs and publish icon from the layout, and routes clicks on the publish icon to
 * onClickView.
 */
public class GoodsMaterialView_ViewBinding implements Unbinder {
    private GoodsMaterialView target;

    private View publishView;

    @UiThread
    public GoodsMaterialView_ViewBinding(final GoodsMaterialView target, View source) {
        this.target = target;

        target.mViewPager = c_2.b(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = c_2.b(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        View view;
        // One view serves as both the mIvCreator field and the click target.
        view = c_2.a(source, R.id.iv_goods_publish, "field 'mIvCreator' and method 'onClickView'");
        target.mIvCreator = c_2.a(view, R.id.iv_goods_publish, "field 'mIvCreator'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        publishView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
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
        // The target is cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mIvCreator = null;

        // Removing the listener drops the anonymous class's reference to the target.
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
