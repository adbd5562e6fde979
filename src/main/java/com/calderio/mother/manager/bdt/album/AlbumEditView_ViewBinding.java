/*
 * Binds AlbumEditView's three widget fields to the views with matching ids inside a source view,
 * and unbind clears those fields again. Each lookup fails if the view is missing or has a
 * different type, and unbind throws if it has already run.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumEditView_ViewBinding implements Unbinder {
  private AlbumEditView target;

  @UiThread
  public AlbumEditView_ViewBinding(AlbumEditView target, View source) {
    this.target = target;

    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    target.mInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'mInputLayoutName'", TextInputLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_album, "field 'mSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call reach the exception above.
    this.target = null;

    target.mEdtName = null;
    target.mInputLayoutName = null;
    target.mSwitch = null;
  }
}
