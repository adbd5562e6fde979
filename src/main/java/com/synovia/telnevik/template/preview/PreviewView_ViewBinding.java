/*
 * Binds PreviewView's four view fields from a root view and routes clicks on btn_action to
 * dispatchAction; unbind undoes both.
 */
package com.synovia.telnevik.template.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PreviewView_ViewBinding implements Unbinder {
  public PreviewView target;

  public View actionView;

  @UiThread
  public PreviewView_ViewBinding(PreviewView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_action is missing from source, and the message names the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'dispatchAction'");
    target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
    // The button is also kept in actionView so unbind can still detach its listener after the
    // target's field is nulled.
    actionView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a double tap triggers a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_usecount, "field 'mTvUseCount'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewView target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAction = null;
    target.mTvName = null;
    target.mTvUseCount = null;
    target.mIvImage = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
