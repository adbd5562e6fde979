/*
 * Connects a UPicViewHolder to its row layout with ButterKnife. The constructor looks up each
 * required view by id, stores the views in the holder's fields, and routes clicks on the delete,
 * router section and setting picture views to the holder's dispatchAction. The three clickable
 * views are also kept here so unbind can detach their listeners. unbind clears the holder's fields
 * and this binding's references, and works only once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UPicViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses this to detect a second call.
     */
    public UPicViewHolder target;

    public View deleteView;

    public View routerSectionView;

    public View settingPicView;

    @UiThread
    public UPicViewHolder_ViewBinding(UPicViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field " +
                "'mIvPic'", ImageView.class);
        target.mViewHint = Utils.findRequiredView(source, R.id.view_hint, "field " +
                "'mViewHint'");
        target.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_router, "field " +
                "'mTvRouter'", TextView.class);
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.router_container
                , "field 'mGoodsContainer'", FrameLayout.class);
        // The delete view is both a holder field and a click source, so it is stored twice and
        // also gets a listener.
        view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and " +
                "method 'dispatchAction'");
        target.mViewDelete = view;
        deleteView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, then
        // passes the view to dispatchAction, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field " +
                "'mTvIndex'", TextView.class);
        target.mTvSizeTips = Utils.findRequiredViewAsType(source, R.id.tv_size_tips,
                "field 'mTvSizeTips'", TextView.class);
        // The router section and setting picture views have no holder field; they are looked up
        // only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.view_router_section, "method " +
                "'dispatchAction'");
        routerSectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_setting_pic, "method " +
                "'dispatchAction'");
        settingPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UPicViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here instead of dereferencing fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;

        target.mIvPic = null;
        target.mViewHint = null;
        target.mTvRouter = null;
        target.mGoodsContainer = null;
        target.mViewDelete = null;
        target.mTvIndex = null;
        target.mTvSizeTips = null;

        // Removing the listeners stops clicks from reaching a holder whose view fields are now
        // null.
        deleteView.setOnClickListener(null);
        deleteView = null;
        routerSectionView.setOnClickListener(null);
        routerSectionView = null;
        settingPicView.setOnClickListener(null);
        settingPicView = null;
    }
}
