/*
 * Connects IssueCouponView to its layout. The constructor binds the user text field by id and
 * attaches a debouncing click listener that routes commit taps to onViewClicked. unbind clears
 * both the field and the listener, and throws if called twice.
 */
package com.calderio.mother.manager.promotion.coupon.issue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class IssueCouponView_ViewBinding implements Unbinder {
  private IssueCouponView target;

  /**
   * Kept so unbind can detach the listener set on it.
   */
  private View commitButton;

  @UiThread
  public IssueCouponView_ViewBinding(final IssueCouponView target, View source) {
    this.target = target;

    // Fails if edt_users is absent or is not an EditText.
    target.mEtUsers = Utils.findRequiredViewAsType(source, R.id.edt_users, "field 'mEtUsers'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueCouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsers = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
