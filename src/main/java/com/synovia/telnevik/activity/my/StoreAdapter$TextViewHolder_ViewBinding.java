/*
 * Binds a StoreAdapter$TextViewHolder to its card layout with ButterKnife. Six display views are
 * looked up as required views. The stock, share and again-do buttons each get a debouncing
 * listener that forwards the tap to onClickView. The button views are kept here so unbind can
 * detach their listeners after clearing the holder's nine fields, and a second unbind throws.
 */
package com.synovia.telnevik.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class StoreAdapter$TextViewHolder_ViewBinding implements Unbinder {
  public StoreAdapter$TextViewHolder target;

  /**
   * These three references point at the same views as mBtnStock, mBtnShareCard and mBtnAgainDo,
   * and they remain usable after unbind clears those fields.
   */
  public View stockView;

  public View shareCardView;

  public View againDoView;

  @UiThread
  public StoreAdapter$TextViewHolder_ViewBinding(final StoreAdapter$TextViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws at construction, with the quoted field description
    // in the message.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.lb_type, "field 'mLabel'", Label.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
    // Each button is found once as a View, cast into its field, saved, and given the listener. The
    // same local variable is reused for the next button.
    View view = Utils.findRequiredView(source, R.id.btn_stock, "field 'mBtnStock' and method 'onClickView'");
    target.mBtnStock = Utils.castView(view, R.id.btn_stock, "field 'mBtnStock'", Button.class);
    this.stockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // All three listeners call the same onClickView and pass the clicked view, so the buttons can
    // be told apart by id.
    view = Utils.findRequiredView(source, R.id.btn_share_card, "field 'mBtnShareCard' and method 'onClickView'");
    target.mBtnShareCard = Utils.castView(view, R.id.btn_share_card, "field 'mBtnShareCard'", Button.class);
    this.shareCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mBtnAgainDo' and method 'onClickView'");
    target.mBtnAgainDo = Utils.castView(view, R.id.btn_again_do, "field 'mBtnAgainDo'", Button.class);
    this.againDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter$TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mTvStatus = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;
    target.mBtnStock = null;
    target.mBtnShareCard = null;
    target.mBtnAgainDo = null;

    // Listener removal goes through the saved views, because the holder's button fields are
    // already null here.
    stockView.setOnClickListener(null);
    stockView = null;
    shareCardView.setOnClickListener(null);
    shareCardView = null;
    againDoView.setOnClickListener(null);
    againDoView = null;
  }
}
