/*
 * Wires a MaterialViewHolder to its row layout: the title and image views are assigned straight
 * into the holder's fields, and the save button's click goes to saveMaterial. unbind reverses this
 * by clearing the holder fields and the button listener.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MaterialViewHolder_ViewBinding implements Unbinder {
  public MaterialViewHolder target;

  public View saveButton;

  @UiThread
  public MaterialViewHolder_ViewBinding(final MaterialViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or if the view is not of the given class.
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    target.mIvMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'mIvMaterial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveMaterial'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveMaterial(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialViewHolder target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMaterial = null;
    target.mIvMaterial = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
