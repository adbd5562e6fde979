/*
 * Connects a ProtentialCustomerView to its layout. The constructor looks up the toolbar, tab
 * layout, pager and date label by id and type and stores them in the view's fields, then routes
 * clicks on the date-picker area to onDatePickClicked. unbind reverses this by clearing those
 * fields and the listener, and it may run only once per binding.
 */
package com.calderio.mother.manager.promotion.customer.protential;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ProtentialCustomerView_ViewBinding implements Unbinder {
  private ProtentialCustomerView target;

  /**
   * This is held only so that unbind can remove the click listener attached to it.
   */
  private View viewDatePicker;

  @UiThread
  public ProtentialCustomerView_ViewBinding(ProtentialCustomerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so the layout must contain all four ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTvDateSelected = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_date_picker, "method 'onDatePickClicked'");
    viewDatePicker = view;
    // DebouncingOnClickListener ignores repeat taps until the current click has been dispatched,
    // so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View finder) {
        target.onDatePickClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtentialCustomerView target = this.target;
    // target is nulled below, so a second unbind call reaches this check and throws instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvDateSelected = null;

    viewDatePicker.setOnClickListener(null);
    viewDatePicker = null;
  }
}
