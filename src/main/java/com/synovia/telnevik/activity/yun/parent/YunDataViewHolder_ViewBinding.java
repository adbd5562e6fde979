/*
 * Connects YunDataViewHolder to its item layout. The constructor finds each view by id, stores it
 * in the holder's public fields and wires the action button to onYunActionClicked; unbind undoes
 * all of this. It must run before bindRecord, which uses those fields without null checks.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class YunDataViewHolder_ViewBinding implements Unbinder {
  public YunDataViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View actionView;

  @UiThread
  public YunDataViewHolder_ViewBinding(final YunDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_joiner_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_joiner_phone, "field 'mTvPhone'", TextView.class);
    target.mTvYunName = Utils.findRequiredViewAsType(source, R.id.tv_yun_name, "field 'mTvYunName'", TextView.class);
    target.mTvYunGift = Utils.findRequiredViewAsType(source, R.id.tv_yun_gift, "field 'mTvYunGift'", TextView.class);
    target.mTvYunDuration = Utils.findRequiredViewAsType(source, R.id.tv_yun_duration, "field 'mTvYunDuration'", TextView.class);
    target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_yun_checktime, "field 'mTvCheckTime'", TextView.class);
    target.mTvYunReaminTime = Utils.findRequiredViewAsType(source, R.id.tv_yun_remain_time, "field 'mTvYunReaminTime'", TextView.class);
    actionView = Utils.findRequiredView(source, R.id.btn_yun_action, "field 'mBtnYunAction' and method 'onYunActionClicked'");
    target.mBtnYunAction = Utils.castView(actionView, R.id.btn_yun_action, "field 'mBtnYunAction'", Button.class);
    // Repeat taps that arrive in quick succession are dropped, so one press reaches
    // onYunActionClicked once.
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onYunActionClicked(view);
      }
    });
    target.mViewCheckTime = Utils.findRequiredView(source, R.id.view_checktime, "field 'mViewCheckTime'");
    target.mViewDuration = Utils.findRequiredView(source, R.id.view_duration, "field 'mViewDuration'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDataViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first so that the guard above catches any later call.
    this.target = null;

    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvYunName = null;
    target.mTvYunGift = null;
    target.mTvYunDuration = null;
    target.mTvCheckTime = null;
    target.mTvYunReaminTime = null;
    target.mBtnYunAction = null;
    target.mViewCheckTime = null;
    target.mViewDuration = null;

    // Removing the listener stops the button from keeping a reference to the holder.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
