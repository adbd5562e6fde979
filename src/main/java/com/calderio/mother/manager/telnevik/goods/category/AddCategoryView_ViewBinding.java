/*
 * Connects AddCategoryView's fields to the widgets in a source layout, and routes clicks on the
 * delete button, image area and parent area to onViewClick. It keeps those three views so that
 * unbind can remove their listeners and clear every bound field.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class AddCategoryView_ViewBinding implements Unbinder {
  private AddCategoryView target;

  private View viewDelete;

  private View viewImage;

  private View viewParent;

  @UiThread
  public AddCategoryView_ViewBinding(AddCategoryView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong widget type,
    // so a layout mismatch fails at binding time.
    target.mTvParentName = Utils.findRequiredViewAsType(source, R.id.tv_name_parent, "field 'mTvParentName'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'mInputLayout'", TextInputLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // The delete button is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIBtnDelete' and method 'onViewClick'");
    target.mIBtnDelete = Utils.castView(view, R.id.iv_delete, "field 'mIBtnDelete'", ImageView.class);
    viewDelete = view;
    // The debouncing listener ignores a click that comes right after another one, so one tap does
    // not fire the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_image, "method 'onViewClick'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'onViewClick'");
    viewParent = view;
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
    AddCategoryView target = this.target;
    // Unbinding works only once; a second call throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvParentName = null;
    target.mInputLayout = null;
    target.mEdtName = null;
    target.mIvImage = null;
    target.mIBtnDelete = null;

    // Removing the listeners stops the views from holding a reference to the view object after
    // unbinding.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
  }
}
