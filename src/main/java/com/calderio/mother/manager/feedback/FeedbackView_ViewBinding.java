/*
 * Binds FeedbackView's annotated fields to views in the given layout and routes btn_sure clicks to
 * onViewClick. unbind reverses this by clearing the fields and the click listener. After the first
 * unbind, a second call throws.
 */
package com.calderio.mother.manager.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FeedbackView_ViewBinding implements Unbinder {
  private FeedbackView target;

  private View viewSure;

  @UiThread
  public FeedbackView_ViewBinding(final FeedbackView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.mRvReason = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvReason'", RecyclerView.class);
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.recycler_view_images, "field 'mRvImages'", RecyclerView.class);
    target.mEdtPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'mEdtPerson'", EditText.class);
    target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'mEdtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    viewSure = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not submit
    // twice.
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
    FeedbackView target = this.target;
    // target is cleared before anything else, which makes a repeated unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReason = null;
    target.mEdtReason = null;
    target.mRvImages = null;
    target.mEdtPerson = null;
    target.mEdtContact = null;

    // Detaching the listener drops its captured reference to target.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
