/*
 * Wires an ApplyViewHolder to its row layout. Seven display views are looked up by id and stored
 * in its fields. The two action buttons, which have no fields of their own, get debounced
 * listeners that call dispatchAction. unbind nulls the fields and detaches both listeners, and
 * fails with IllegalStateException if called again.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ApplyViewHolder_ViewBinding implements Unbinder {
  public ApplyViewHolder target;

  /**
   * The buttons are kept only here because the holder has no fields for them, and unbind needs
   * them to detach the listeners.
   */
  public View btnUnsuccessView;

  public View btnSuccessView;

  @UiThread
  public ApplyViewHolder_ViewBinding(ApplyViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvUpperPhone = Utils.findRequiredViewAsType(source, R.id.tv_upper_phone, "field 'mTvUpperPhone'", TextView.class);
    // mTvTime is bound to tv_unbind_time; the holder writes both the creation time and the auth
    // time into it.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_unbind_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mViewAction = Utils.findRequiredView(source, R.id.view_action, "field 'mViewAction'");
    target.mLineAction = Utils.findRequiredView(source, R.id.line_action, "field 'mLineAction'");
    View view;
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_apply_unsuccess, "method 'dispatchAction'");
    btnUnsuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_success, "method 'dispatchAction'");
    btnSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvImage = null;
    target.mTvUpperPhone = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mViewAction = null;
    target.mLineAction = null;

    // Detaching the listeners drops the references they hold to the holder.
    btnUnsuccessView.setOnClickListener(null);
    btnUnsuccessView = null;
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
  }
}
