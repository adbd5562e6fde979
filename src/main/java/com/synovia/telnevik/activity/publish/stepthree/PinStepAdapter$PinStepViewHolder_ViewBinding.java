/*
 * Wires a PinStepViewHolder to the views of one inflated row. The constructor finds the step
 * label, the person-count field, the price field and the delete view by id, assigns them to the
 * holder, and sends debounced delete clicks to deleteStep. unbind clears those fields and the
 * click listener, and throws if it is called a second time.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PinStepAdapter$PinStepViewHolder_ViewBinding implements Unbinder {
  public PinStepAdapter.PinStepViewHolder target;

  public View viewDelete;

  @UiThread
  public PinStepAdapter$PinStepViewHolder_ViewBinding(
      final PinStepAdapter.PinStepViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
    target.mEtStepPersonNum = Utils.findRequiredViewAsType(source, R.id.et_step_personnum, "field 'mEtStepPersonNum'", EditText.class);
    target.mEtStepPrice = Utils.findRequiredViewAsType(source, R.id.et_step_price, "field 'mEtStepPrice'", EditText.class);
    // The error message names both the field and the click method, because both depend on
    // view_delete being present in the layout.
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'deleteStep'");
    target.mViewDelete = view;
    // A separate reference to the delete view lets unbind remove its listener independently of the
    // holder.
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteStep(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinStepAdapter.PinStepViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so the binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStepNum = null;
    target.mEtStepPersonNum = null;
    target.mEtStepPrice = null;
    target.mViewDelete = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
