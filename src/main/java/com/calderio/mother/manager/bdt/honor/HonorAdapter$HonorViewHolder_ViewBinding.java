/*
 * Finds the honor item holder's image view and delete button in its item view by id and clears
 * both on unbind. A second unbind throws IllegalStateException.
 */
package com.calderio.mother.manager.bdt.honor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class HonorAdapter$HonorViewHolder_ViewBinding implements Unbinder {
  private HonorAdapter.HonorViewHolder target;

  @UiThread
  public HonorAdapter$HonorViewHolder_ViewBinding(HonorAdapter.HonorViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here while the item is created, not later
    // when the field is used.
    target.mIvHonor = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvHonor'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorAdapter.HonorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHonor = null;
    target.mBtnDelete = null;
  }
}
