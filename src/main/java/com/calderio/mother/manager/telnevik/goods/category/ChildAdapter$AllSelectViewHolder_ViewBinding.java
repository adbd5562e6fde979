/*
 * Attaches the all-select row's image and checkbox views to the fields of a
 * ChildAdapter.AllSelectViewHolder, and detaches them again in unbind.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ChildAdapter$AllSelectViewHolder_ViewBinding implements Unbinder {
  private ChildAdapter.AllSelectViewHolder target;

  @UiThread
  public ChildAdapter$AllSelectViewHolder_ViewBinding(ChildAdapter.AllSelectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the string
    // names the field in that error.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mCkbChecked = Utils.findRequiredViewAsType(source, R.id.ckb_check, "field 'mCkbChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAdapter.AllSelectViewHolder target = this.target;
    // A second unbind call throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mCkbChecked = null;
  }
}
