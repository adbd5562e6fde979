/*
 * Binds RecommendView's phone TextView and routes its taps, through a debouncing listener, to
 * onViewClick. unbind clears the field and the listener.
 */
package com.calderio.mother.manager.setting.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  private View viewPhone;

  @UiThread
  public RecommendView_ViewBinding(RecommendView target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field and the click source. It throws if the id is missing or
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewPhone = view;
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
    RecommendView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;

    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
