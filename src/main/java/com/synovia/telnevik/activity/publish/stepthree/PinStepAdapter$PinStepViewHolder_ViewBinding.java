package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Finds the holder's views and routes clicks on view_delete to deleteStep.
 */
public class PinStepAdapter$PinStepViewHolder_ViewBinding implements Unbinder {
  public PinStepAdapter.PinStepViewHolder target;

  public View viewDelete;

  @UiThread
  public PinStepAdapter$PinStepViewHolder_ViewBinding(
      final PinStepAdapter.PinStepViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvStepNum = c_2.b(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
    target.mEtStepPersonNum = c_2.b(source, R.id.et_step_personnum, "field 'mEtStepPersonNum'", EditText.class);
    target.mEtStepPrice = c_2.b(source, R.id.et_step_price, "field 'mEtStepPrice'", EditText.class);
    // view_delete is both the mViewDelete field and the click target, so it is also kept
    // separately for unbind.
    view = c_2.a(source, R.id.view_delete, "field 'mViewDelete' and method 'deleteStep'");
    target.mViewDelete = view;
    viewDelete = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.deleteStep(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinStepAdapter.PinStepViewHolder target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStepNum = null;
    target.mEtStepPersonNum = null;
    target.mEtStepPrice = null;
    target.mViewDelete = null;

    // Removing the click listener drops the view's reference to the holder.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
