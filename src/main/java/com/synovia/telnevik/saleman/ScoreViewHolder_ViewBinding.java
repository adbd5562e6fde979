/*
 * Looks up a row's date and amount text views by id, stores them on the ScoreViewHolder, and
 * clears them again on unbind.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ScoreViewHolder_ViewBinding implements Unbinder {
  public ScoreViewHolder target;

  @UiThread
  public ScoreViewHolder_ViewBinding(ScoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvAmount = null;
  }
}
