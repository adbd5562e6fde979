/*
 * Connects a StoreGiftView to the widgets under a source view. The constructor looks up the
 * toolbar and every bound TextView by id and assigns them to the target's fields. It then attaches
 * a click listener to each of five rows, and each listener forwards to target.onViewClick. unbind
 * reverses this: it clears the target reference, nulls the injected fields and removes each
 * listener, and it must run at most once.
 */
package com.calderio.mother.manager.promotion.storegift.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreGiftView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on its null value to detect a repeated
   * call.
   */
  private StoreGiftView target;

  /**
   * The five row views are kept only so that unbind can detach their listeners.
   */
  private View viewStorePromotionSetting;

  private View viewStoreDiscountSetting;

  private View viewStoreGiftSetting;

  private View viewStoreGiftUser;

  private View viewConsultGoodsUser;

  @UiThread
  public StoreGiftView_ViewBinding(final StoreGiftView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking any of these ids fails at binding time, with the field named in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvStorePromotionStatus = Utils.findRequiredViewAsType(source, R.id.tv_storepromotion_status, "field 'mTvStorePromotionStatus'", TextView.class);
    target.mTvStoreDiscountStatus = Utils.findRequiredViewAsType(source, R.id.tv_storediscount_status, "field 'mTvStoreDiscountStatus'", TextView.class);
    target.mTvStoreGiftStatus = Utils.findRequiredViewAsType(source, R.id.tv_storegift_status, "field 'mTvStoreGiftStatus'", TextView.class);
    target.mTvStorePromotionDesc = Utils.findRequiredViewAsType(source, R.id.tv_storepromotion_desc, "field 'mTvStorePromotionDesc'", TextView.class);
    target.mTvStoreDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_storediscount_desc, "field 'mTvStoreDiscountDesc'", TextView.class);
    target.mTvStoreStoreGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_storegift_desc, "field 'mTvStoreStoreGiftDesc'", TextView.class);
    target.mTvStoreGiftDayUser = Utils.findRequiredViewAsType(source, R.id.tv_storegift_day_user, "field 'mTvStoreGiftDayUser'", TextView.class);
    target.mTvStoreGiftMonthUser = Utils.findRequiredViewAsType(source, R.id.tv_storegift_month_user, "field 'mTvStoreGiftMonthUser'", TextView.class);
    target.mTvConsultGiftDayUser = Utils.findRequiredViewAsType(source, R.id.tv_consultgoods_day_user, "field 'mTvConsultGiftDayUser'", TextView.class);
    target.mTvConsultGiftMonthUser = Utils.findRequiredViewAsType(source, R.id.tv_consultgoods_month_user, "field 'mTvConsultGiftMonthUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_storepromotion_setting, "method 'onViewClick'");
    viewStorePromotionSetting = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task has run on the
    // main thread, so a rapid double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining rows repeat the pattern; all five route into the single onViewClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.view_storediscount_setting, "method 'onViewClick'");
    viewStoreDiscountSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_storegift_setting, "method 'onViewClick'");
    viewStoreGiftSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_storegift_user, "method 'onViewClick'");
    viewStoreGiftUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_consultgoods_user, "method 'onViewClick'");
    viewConsultGoodsUser = view;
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
    StoreGiftView target = this.target;
    // A second unbind finds the reference already cleared and fails here instead of touching null
    // row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any show call on the target would hit null fields, so callers must stop updating
    // the view once it is unbound.
    target.mToolbar = null;
    target.mTvStorePromotionStatus = null;
    target.mTvStoreDiscountStatus = null;
    target.mTvStoreGiftStatus = null;
    target.mTvStorePromotionDesc = null;
    target.mTvStoreDiscountDesc = null;
    target.mTvStoreStoreGiftDesc = null;
    target.mTvStoreGiftDayUser = null;
    target.mTvStoreGiftMonthUser = null;
    target.mTvConsultGiftDayUser = null;
    target.mTvConsultGiftMonthUser = null;

    // Each listener is removed before its row reference is dropped, so no row keeps forwarding
    // clicks to a target whose fields are now null.
    viewStorePromotionSetting.setOnClickListener(null);
    viewStorePromotionSetting = null;
    viewStoreDiscountSetting.setOnClickListener(null);
    viewStoreDiscountSetting = null;
    viewStoreGiftSetting.setOnClickListener(null);
    viewStoreGiftSetting = null;
    viewStoreGiftUser.setOnClickListener(null);
    viewStoreGiftUser = null;
    viewConsultGoodsUser.setOnClickListener(null);
    viewConsultGoodsUser = null;
  }
}
