/*
 * Wires a SeckillSettingView to its inflated layout. The constructor looks up each view by id in
 * the given source view and stores it in the matching field of the target. It also attaches click
 * handlers to the start-time and end-time rows, which call the target's chooseSeckillStartTime and
 * chooseSeckillEndTime. unbind reverses this by clearing every field on the target and detaching
 * both click listeners. The binding holds the target between the two calls, so unbind can succeed
 * only once after construction.
 */
package com.calderio.mother.manager.telnevik.seckill.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SeckillSettingView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which is how a second unbind is detected.
   */
  private SeckillSettingView target;

  /**
   * Kept apart from the target's field so unbind can still reach the clickable row and remove its
   * listener after the target's fields are nulled.
   */
  private View startTimeView;
  private View endTimeView;

  /**
   * Runs on the UI thread, as the annotation states. Each lookup throws IllegalStateException
   * naming the quoted field when the id is missing from source or the view has another type, so a
   * layout lacking one of these ids fails here rather than later.
   */
  @UiThread
  public SeckillSettingView_ViewBinding(final SeckillSettingView target, View source) {
    this.target = target;

    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_market_price, "field 'mTvMarketPrice'", TextView.class);
    target.mTvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvTotalQuantity'", TextView.class);
    target.mTvTotalSold = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_sold, "field 'mTvTotalSold'", TextView.class);
    target.mEtSeckillPrice = Utils.findRequiredViewAsType(source, R.id.edit_seckill_setting_price, "field 'mEtSeckillPrice'", TextInputEditText.class);
    target.mInputSeckillPrice = Utils.findRequiredViewAsType(source, R.id.textinput_seckill_setting_price_root, "field 'mInputSeckillPrice'", TextInputLayout.class);
    target.mEtSeckillActivityPrefix = Utils.findRequiredViewAsType(source, R.id.edit_seckill_setting_activityprefix, "field 'mEtSeckillActivityPrefix'", TextInputEditText.class);
    target.mInputSeckillActivityPrefix = Utils.findRequiredViewAsType(source, R.id.textinput_seckill_setting_price_activityprefix, "field 'mInputSeckillActivityPrefix'", TextInputLayout.class);
    target.mEtSeckillQuantity = Utils.findRequiredViewAsType(source, R.id.edit_seckill_setting_quantity, "field 'mEtSeckillQuantity'", TextInputEditText.class);
    target.mInputSeckillQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_seckill_setting_price_quantity, "field 'mInputSeckillQuantity'", TextInputLayout.class);
    target.mEtSeckillLimitQuantity = Utils.findRequiredViewAsType(source, R.id.edit_seckill_setting_limit_quantity, "field 'mEtSeckillLimitQuantity'", TextInputEditText.class);
    target.mInputSeckillLimitQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_seckill_setting_price_limit_quantity, "field 'mInputSeckillLimitQuantity'", TextInputLayout.class);
    target.mTvSeckillStartTime = Utils.findRequiredViewAsType(source, R.id.tv_seckill_setting_starttime, "field 'mTvSeckillStartTime'", TextView.class);
    target.mTvSeckillEndTime = Utils.findRequiredViewAsType(source, R.id.tv_seckill_setting_endtime, "field 'mTvSeckillEndTime'", TextView.class);
    target.mTvSamplePrefix = Utils.findRequiredViewAsType(source, R.id.tv_seckill_setting_activityprefix_sample, "field 'mTvSamplePrefix'", TextView.class);
    target.mTvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_seckill_setting_price_sample, "field 'mTvSamplePrice'", TextView.class);
    View view;
    // A plain View is enough because the row only has to receive clicks; the same reference goes
    // into the target field and into startTimeView.
    view = Utils.findRequiredView(source, R.id.view_seckill_setting_starttime, "field 'mViewSeckillStartTime' and method 'chooseSeckillStartTime'");
    target.mViewSeckillStartTime = view;
    startTimeView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking after the previous one, so a quick double tap normally reaches
    // chooseSeckillStartTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSeckillStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_seckill_setting_endtime, "field 'mViewSeckillEndTime' and method 'chooseSeckillEndTime'");
    target.mViewSeckillEndTime = view;
    endTimeView = view;
    // Same pattern for the end-time row; target is a final parameter so the anonymous listener can
    // call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSeckillEndTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before nulling it so the rest of the method can still clear the
    // target's views; nulling first makes a repeated call throw instead of touching a released
    // target.
    SeckillSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvMarketPrice = null;
    target.mTvTotalQuantity = null;
    target.mTvTotalSold = null;
    target.mEtSeckillPrice = null;
    target.mInputSeckillPrice = null;
    target.mEtSeckillActivityPrefix = null;
    target.mInputSeckillActivityPrefix = null;
    target.mEtSeckillQuantity = null;
    target.mInputSeckillQuantity = null;
    target.mEtSeckillLimitQuantity = null;
    target.mInputSeckillLimitQuantity = null;
    target.mTvSeckillStartTime = null;
    target.mTvSeckillEndTime = null;
    target.mTvSamplePrefix = null;
    target.mTvSamplePrice = null;
    target.mViewSeckillStartTime = null;
    target.mViewSeckillEndTime = null;

    // Each listener holds the target, so without detaching them the rows would keep the whole
    // SeckillSettingView reachable after unbind.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
