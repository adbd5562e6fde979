/*
 * Binds a StoreAdapter$ProgressViewHolder to its card layout with ButterKnife. The constructor
 * fills all fourteen view fields from the source view. It sends taps on the stock, share and
 * again-do buttons through debouncing listeners to the holder's onClickView. The three button
 * views are also kept here, so unbind can remove their listeners after nulling the holder's
 * fields. unbind may run only once.
 */
package com.synovia.telnevik.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class StoreAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  public StoreAdapter$ProgressViewHolder target;

  /**
   * stockView, shareCardView and againDoView hold the same objects as the holder's button fields,
   * so unbind can still reach them after clearing those fields.
   */
  public View stockView;

  public View shareCardView;

  public View againDoView;

  @UiThread
  public StoreAdapter$ProgressViewHolder_ViewBinding(final StoreAdapter$ProgressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks the id or the view has another type,
    // construction stops with an exception that names the field.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.lb_type, "field 'mLabel'", Label.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
    target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);
    // No type is requested here, so any view with this id is accepted.
    target.mProgressRoot = Utils.findRequiredView(source, R.id.progress_root, "field 'mProgressRoot'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'mProgress'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvProgress'", TextView.class);
    // The button is looked up once as a View and reused for the field, the listener and stockView.
    // The local variable is then reassigned for the next two buttons.
    View view = Utils.findRequiredView(source, R.id.btn_stock, "field 'mBtnStock' and method 'onClickView'");
    target.mBtnStock = Utils.castView(view, R.id.btn_stock, "field 'mBtnStock'", Button.class);
    this.stockView = view;
    // The debouncing listener drops further taps until the main thread has handled the previous
    // one, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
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
    // mLabelPin is bound last and gets no click handling.
    target.mLabelPin = Utils.findRequiredViewAsType(source, R.id.label_pin, "field 'mLabelPin'", Label.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter$ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mTvStatus = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;
    target.mTvMessage3 = null;
    target.mProgressRoot = null;
    target.mProgress = null;
    target.mTvProgress = null;
    target.mBtnStock = null;
    target.mBtnShareCard = null;
    target.mBtnAgainDo = null;
    target.mLabelPin = null;

    // Listeners are removed through the saved views after the fields are nulled, so the buttons no
    // longer call back into the released holder.
    stockView.setOnClickListener(null);
    stockView = null;
    shareCardView.setOnClickListener(null);
    shareCardView = null;
    againDoView.setOnClickListener(null);
    againDoView = null;
  }
}
