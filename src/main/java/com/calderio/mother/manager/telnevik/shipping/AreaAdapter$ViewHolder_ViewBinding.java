/*
 * Binds an AreaAdapter row holder's checkbox to the view with id checkbox in that row, then clears
 * the field again on unbind, which throws IllegalStateException if called a second time.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class AreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaAdapter.ViewHolder target;

  @UiThread
  public AreaAdapter$ViewHolder_ViewBinding(AreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
