/*
 * Connects a UNavViewHolder to the views of its row layout. The constructor looks up each required
 * view by id and stores it on the holder. It also routes clicks from the delete, router-section
 * and picture-setting views into holder.dispatchAction through debouncing listeners. unbind
 * reverses this once by nulling the holder's fields and detaching the listeners.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UNavViewHolder_ViewBinding implements Unbinder {
  public UNavViewHolder target;

  /**
   * The three click views are kept here so unbind can detach their listeners.
   */
  public View deleteView;

  public View routerSectionView;

  public View settingPicView;

  @UiThread
  public UNavViewHolder_ViewBinding(final UNavViewHolder holder, View source) {
    target = holder;
    // Each lookup fails with the given description if the required view is missing from the
    // layout.
    holder.mTvNavIndex = Utils.findRequiredViewAsType(source, R.id.tv_nav_index, "field 'mTvNavIndex'", TextView.class);
    holder.mEtName = Utils.findRequiredViewAsType(source, R.id.edt_nav_name, "field 'mEtName'", AppCompatEditText.class);
    holder.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_router, "field 'mTvRouter'", TextView.class);
    holder.mIvNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    holder.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.router_container, "field 'mGoodsContainer'", FrameLayout.class);
    View view;
    // The delete view is both a holder field and a click source; the other two click views are not
    // stored on the holder.
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'dispatchAction'");
    holder.mViewDelete = view;
    deleteView = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.dispatchAction(p0);
      }
    });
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
    UNavViewHolder holder = target;
    // A second unbind throws, because the first one set target to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    holder.mTvNavIndex = null;
    holder.mEtName = null;
    holder.mTvRouter = null;
    holder.mIvNav = null;
    holder.mGoodsContainer = null;
    holder.mViewDelete = null;

    // Removing the listeners means the views no longer reference the holder.
    deleteView.setOnClickListener(null);
    deleteView = null;
    routerSectionView.setOnClickListener(null);
    routerSectionView = null;
    settingPicView.setOnClickListener(null);
    settingPicView = null;
  }
}
