/*
 * Links an AddChildView to its layout. It looks up the name input, name field, parent label and
 * delete button by id and stores them in the target's fields. It then sends clicks on the delete
 * button, the parent row and the save button to the target's onViewClick. ButterKnife's
 * findRequiredView throws if an id is missing from source. unbind undoes all of this once; a
 * second call throws.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddChildView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; null after unbind.
   */
  public AddChildView target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  public View viewBtnDelete;

  public View viewLayoutParent;

  public View viewBtnSave;

  @UiThread
  public AddChildView_ViewBinding(AddChildView target, View source) {
    this.target = target;

    View view;
    target.mTilName = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'mTilName'", TextInputLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    target.mTvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'mTvParent'", TextView.class);
    // The delete button is both a field and a click source, so it is found once as a View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap sends at most one save or
    // delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The parent row has no field; it is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'onViewClick'");
    viewLayoutParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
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
    AddChildView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilName = null;
    target.mEdtName = null;
    target.mTvParent = null;
    target.mBtnDelete = null;

    // Removing the listeners means the views stop calling onViewClick on the cleared target.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewLayoutParent.setOnClickListener(null);
    viewLayoutParent = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
