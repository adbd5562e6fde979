/*
 * Connects a RecommendView to its layout. The constructor finds each view by id, casts it into the
 * target's fields and routes cancel-button clicks to onClickView. unbind can run once: it clears
 * those fields and removes the listener.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecommendView_ViewBinding implements Unbinder {
  public RecommendView target;

  /**
   * Keeps the cancel button as a plain View so unbind can remove its listener after the target's
   * fields are null.
   */
  public View cancelView;

  /**
   * Each required lookup throws if source lacks the id or the view has the wrong type, so layout
   * mismatches show up at binding time.
   */
  @UiThread
  public RecommendView_ViewBinding(final RecommendView target, View source) {
    this.target = target;

    View view;
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvPrice'", TextView.class);
    target.mTvAmountOne = Utils.findRequiredViewAsType(source, R.id.tv_reward_leveloneprice, "field 'mTvAmountOne'", TextView.class);
    target.mTvAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_reward_leveltwoprice, "field 'mTvAmountTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    cancelView = view;
    // The debouncing listener lets a fast double tap reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendView target = this.target;
    // this.target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.mTvAmountOne = null;
    target.mTvAmountTwo = null;
    target.mBtnCancel = null;

    // Removing the listener stops the button from holding the target through the anonymous
    // listener, and then its reference is dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
