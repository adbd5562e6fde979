/*
 * Looks up AlbumItemEditView's name field, its input layout and the description field by id in a
 * source view, failing on any view that is missing or of the wrong type. unbind sets all three
 * fields back to null.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumItemEditView_ViewBinding implements Unbinder {
  private AlbumItemEditView target;

  @UiThread
  public AlbumItemEditView_ViewBinding(AlbumItemEditView target, View source) {
    this.target = target;

    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    target.mInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'mInputLayoutName'", TextInputLayout.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumItemEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind throw rather than clear the fields a
    // second time.
    this.target = null;

    target.mEdtName = null;
    target.mInputLayoutName = null;
    target.mEdtDes = null;
  }
}
