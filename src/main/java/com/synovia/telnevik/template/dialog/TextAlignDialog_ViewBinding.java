/*
 * Binds a TextAlignDialog to its layout by looking up four required views. Each view's clicks,
 * filtered against rapid repeats, go to the same dispatchAction method along with the clicked
 * view. dispatchAction then picks the action from view.getId(), so the views need no separate
 * handlers. unbind detaches every listener and drops the view references, so the dialog is no
 * longer called back.
 */
package com.synovia.telnevik.template.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class TextAlignDialog_ViewBinding implements Unbinder {
  public TextAlignDialog target;

  public View leftView;

  public View centerView;

  public View rightView;

  public View cancelView;

  @UiThread
  public TextAlignDialog_ViewBinding(TextAlignDialog target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if the id is absent, so a layout missing any
    // of these four fails when it is bound rather than when it is clicked.
    leftView = Utils.findRequiredView(source, R.id.view_left, "method 'dispatchAction'");
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    centerView = Utils.findRequiredView(source, R.id.view_center, "method 'dispatchAction'");
    centerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    rightView = Utils.findRequiredView(source, R.id.view_right, "method 'dispatchAction'");
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.view_cancel, "method 'dispatchAction'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first call succeeds; later calls throw because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    leftView.setOnClickListener(null);
    leftView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
