/*
 * Connects a UPicBigViewHolder to its row layout. Four required views go into holder fields, and
 * the router-section and picture-setting views get debounced click listeners that call
 * dispatchAction. unbind clears the fields and listeners, and throws if it is called a second
 * time.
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

public class UPicBigViewHolder_ViewBinding implements Unbinder {
  public UPicBigViewHolder target;

  public View routerSectionView;

  public View settingPicView;

  @UiThread
  public UPicBigViewHolder_ViewBinding(final UPicBigViewHolder holder, View source) {
    target = holder;
    holder.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    // The hint is looked up as a plain View, since only its visibility is changed.
    holder.mViewHint = Utils.findRequiredView(source, R.id.view_hint, "field 'mViewHint'");
    holder.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_router, "field 'mTvRouter'", TextView.class);
    holder.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.router_container, "field 'mGoodsContainer'", FrameLayout.class);
    View view;
    // These two click views are kept only here, so unbind can detach them; they are not stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.view_router_section, "method 'dispatchAction'");
    routerSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_pic, "method 'dispatchAction'");
    settingPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UPicBigViewHolder holder = target;
    // target is null after the first unbind, so a repeat call fails here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    holder.mIvPic = null;
    holder.mViewHint = null;
    holder.mTvRouter = null;
    holder.mGoodsContainer = null;

    // Detaching the listeners releases the views' references to the holder.
    routerSectionView.setOnClickListener(null);
    routerSectionView = null;
    settingPicView.setOnClickListener(null);
    settingPicView = null;
  }
}
