/*
 * Links an AddParentView to its layout. It looks up the name input, name field and delete button
 * by id and stores them in the target's fields. Clicks on the delete and save buttons go to the
 * target's onViewClick. ButterKnife's findRequiredView throws if an id is absent. unbind clears
 * the fields, detaches both listeners, and throws if called again.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddParentView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value marks the binding as live.
   */
  public AddParentView target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  public View viewBtnDelete;

  public View viewBtnSave;

  @UiThread
  public AddParentView_ViewBinding(AddParentView target, View source) {
    this.target = target;

    View view;
    target.mTilName = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'mTilName'", InputLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    // The delete button is found once as a View, then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    // The debouncing listener drops rapid repeat taps, so a double tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddParentView target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilName = null;
    target.mEdtName = null;
    target.mBtnDelete = null;

    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
