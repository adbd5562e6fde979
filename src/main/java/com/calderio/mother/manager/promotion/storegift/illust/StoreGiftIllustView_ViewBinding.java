/*
 * Binds the turn-on button to StoreGiftIllustView's field and sends its clicks to onViewClick
 * through a debouncing listener. unbind undoes both steps and may run only once.
 */
package com.calderio.mother.manager.promotion.storegift.illust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreGiftIllustView_ViewBinding implements Unbinder {
  private StoreGiftIllustView target;

  private View turnOnView;

  @UiThread
  public StoreGiftIllustView_ViewBinding(final StoreGiftIllustView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_turnon_storegift, "field 'mBtnTurnOnStoregift' and method 'onViewClick'");
    target.mBtnTurnOnStoregift = Utils.castView(view, R.id.btn_turnon_storegift, "field 'mBtnTurnOnStoregift'", Button.class);
    // The view is kept so unbind can still detach the listener after the target's field has been
    // cleared.
    turnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGiftIllustView target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTurnOnStoregift = null;

    turnOnView.setOnClickListener(null);
    turnOnView = null;
  }
}
