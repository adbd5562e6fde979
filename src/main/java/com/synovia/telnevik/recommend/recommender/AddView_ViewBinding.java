/*
 * Binds AddView's form fields to the layout by id and routes clicks on the add button to
 * dispatchAction. unbind nulls the fields, detaches the listener, and throws if it has already
 * run.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddView_ViewBinding implements Unbinder {
  private AddView target;

  private View viewBtnAdd;

  @UiThread
  public AddView_ViewBinding(AddView target, View source) {
    this.target = target;

    View view;
    // The add button is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAction' and method 'dispatchAction'");
    // castView fails with the quoted field name if the view is not an AppCompatButton.
    target.mBtnAction = Utils.castView(view, R.id.btn_add, "field 'mBtnAction'", AppCompatButton.class);
    viewBtnAdd = view;
    // Rapid repeat taps are dropped, which keeps a double tap from calling finishPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    // Each remaining field fails binding with its quoted name if the id is missing or the view has
    // another type.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", InputLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mInputUpperPhone = Utils.findRequiredViewAsType(source, R.id.input_upper_phone, "field 'mInputUpperPhone'", InputLayout.class);
    target.mEtUpperPhone = Utils.findRequiredViewAsType(source, R.id.et_upper_phone, "field 'mEtUpperPhone'", AppCompatEditText.class);
    target.mTvUpperNickName = Utils.findRequiredViewAsType(source, R.id.tv_upper_nick_name, "field 'mTvUpperNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAction = null;
    target.mInputPhone = null;
    target.mEtPhone = null;
    target.mTvNickName = null;
    target.mInputUpperPhone = null;
    target.mEtUpperPhone = null;
    target.mTvUpperNickName = null;

    // Only the button had a listener, so it is the only view kept here and detached.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
