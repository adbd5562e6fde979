/*
 * Fills a ChildAdapter.ItemViewHolder's image, delete, name and checkbox fields from the row view
 * found under source, and clears them again in unbind.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ChildAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChildAdapter.ItemViewHolder target;

  @UiThread
  public ChildAdapter$ItemViewHolder_ViewBinding(ChildAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // The delete control is looked up as an ImageView under R.id.iv_delete, so the layout must
    // give that id to an ImageView or one of its subclasses.
    target.mIBtnDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIBtnDelete'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCkbChecked = Utils.findRequiredViewAsType(source, R.id.ckb_check, "field 'mCkbChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIBtnDelete = null;
    target.mTvName = null;
    target.mCkbChecked = null;
  }
}
