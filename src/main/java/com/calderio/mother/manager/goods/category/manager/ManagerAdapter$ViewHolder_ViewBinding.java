/*
 * Finds a ManagerAdapter row's name text and its edit, delete and drag icons in an inflated row
 * and stores them in the holder. unbind clears them and throws if called again.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerAdapter.ViewHolder target;

  @UiThread
  public ManagerAdapter$ViewHolder_ViewBinding(ManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent. app_item_category_manager must
    // therefore contain all four ids.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_category_edit, "field 'mIvEdit'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_category_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDrag = Utils.findRequiredViewAsType(source, R.id.iv_category_drag, "field 'mIvDrag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvEdit = null;
    target.mIvDelete = null;
    target.mIvDrag = null;
  }
}
