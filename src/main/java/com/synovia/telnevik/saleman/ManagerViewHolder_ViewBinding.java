/*
 * Fills ManagerViewHolder's widgets from a row view and routes five buttons' clicks to its
 * dispatchAction. Stop, reback and delete are stored in the holder and are also clickable.
 * Recommend and verify are only clickable and get no holder field. Each button is also kept in a
 * field here so unbind can detach it. unbind can run once: it clears the seven holder fields and
 * removes all five listeners.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManagerViewHolder_ViewBinding implements Unbinder {
  public ManagerViewHolder target;

  public View stopView;

  public View rebackView;

  public View deleteView;

  public View recommendView;

  public View verifyView;

  @UiThread
  public ManagerViewHolder_ViewBinding(final ManagerViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The description names both the field and the method, and it appears in the error if
    // view_stop is missing.
    view = Utils.findRequiredView(source, R.id.view_stop, "field 'mViewStop' and method 'dispatchAction'");
    target.mViewStop = view;
    stopView = view;
    // Debounced: a second click arriving before the first has been handled is dropped, so a fast
    // double tap reaches dispatchAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_reback, "field 'mViewReback' and method 'dispatchAction'");
    target.mViewReback = view;
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'dispatchAction'");
    target.mViewDelete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    // No holder field is set for this button; its only use here is the click route to
    // dispatchAction.
    view = Utils.findRequiredView(source, R.id.view_recommend, "method 'dispatchAction'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_verify, "method 'dispatchAction'");
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvPhone = null;
    target.mViewStop = null;
    target.mViewReback = null;
    target.mViewDelete = null;

    // Listeners are removed through the views stored here, because the holder's fields were
    // cleared above and two of the buttons never had a field.
    stopView.setOnClickListener(null);
    stopView = null;
    rebackView.setOnClickListener(null);
    rebackView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}
