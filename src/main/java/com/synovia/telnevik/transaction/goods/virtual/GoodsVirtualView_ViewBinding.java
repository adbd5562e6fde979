/*
 * Connects a GoodsVirtualView to its layout: it assigns the pager, the tab layout and the publish
 * icon by id, and sends clicks on the icon to onClickView through a debouncing listener. unbind
 * clears the fields and the click listener, and throws if it is called twice.
 */
package com.synovia.telnevik.transaction.goods.virtual;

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

public class GoodsVirtualView_ViewBinding implements Unbinder {

    public GoodsVirtualView mTarget;

    /**
     * Kept separately so unbind can detach the click listener after the target's field has been
     * set to null.
     */
    public View mPublishView;

    @UiThread
    public GoodsVirtualView_ViewBinding(final GoodsVirtualView target, View source) {
        mTarget = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // The same view is fetched once and then cast to ImageView for mIvCreator, so the view
        // with id iv_goods_publish must be an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_goods_publish, "field 'mIvCreator' and method 'onClickView'");
        target.mIvCreator = Utils.castView(view, R.id.iv_goods_publish, "field 'mIvCreator'", ImageView.class);
        mPublishView = view;
        // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession, so
        // onClickView runs once per burst.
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
        GoodsVirtualView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mIvCreator = null;
        // Detaching the listener releases the anonymous listener and the target it captured.
        mPublishView.setOnClickListener(null);
        mPublishView = null;
    }
}
