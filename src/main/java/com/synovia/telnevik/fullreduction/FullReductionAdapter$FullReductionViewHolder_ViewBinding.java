/*
 * Fills a FullReductionViewHolder's fields with the views of one list row and sends clicks on five
 * of them (delete, do-again, activity rule, share and more) to the holder's onViewClickListener.
 * The constructor looks up each view by id and throws if a required one is absent. The five
 * clickable views are also kept here so unbind can detach their debouncing listeners after nulling
 * the holder's fields. A second unbind call throws IllegalStateException.
 */
package com.synovia.telnevik.fullreduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FullReductionAdapter$FullReductionViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public FullReductionAdapter.FullReductionViewHolder target;

  /**
   * Own references to each clickable view, because unbind nulls the holder's fields before it
   * removes the listeners.
   */
  public View deleteView;

  public View againDoView;

  public View activityRuleView;

  public View shareView;

  public View moreView;

  /**
   * Runs on the UI thread for each holder created; the listeners capture target, so each click
   * reaches the holder that was bound.
   */
  @UiThread
  public FullReductionAdapter$FullReductionViewHolder_ViewBinding(
      final FullReductionAdapter.FullReductionViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClickListener'");
    // Found as a plain View and then cast, so a widget other than AppCompatButton under btn_delete
    // throws here.
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mBtnAgainDo' and method 'onViewClickListener'");
    target.mBtnAgainDo = Utils.castView(view, R.id.btn_again_do, "field 'mBtnAgainDo'", AppCompatButton.class);
    againDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_rule, "field 'mBtnActivityRule' and method 'onViewClickListener'");
    target.mBtnActivityRule = Utils.castView(view, R.id.btn_activity_rule, "field 'mBtnActivityRule'", AppCompatButton.class);
    activityRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClickListener'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", AppCompatButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    // mViewMore is stored without a cast, so any View type is accepted under view_more.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'onViewClickListener'");
    target.mViewMore = view;
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    // Not clickable, so it gets no listener and needs no extra field here.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullReductionAdapter.FullReductionViewHolder target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvPayAmount = null;
    target.mTvStatus = null;
    target.mBtnDelete = null;
    target.mBtnAgainDo = null;
    target.mBtnActivityRule = null;
    target.mBtnShare = null;
    target.mViewMore = null;
    target.mImageView = null;

    // Removing the listeners drops the captured holder from the views, which may outlive the
    // binding.
    deleteView.setOnClickListener(null);
    deleteView = null;
    againDoView.setOnClickListener(null);
    againDoView = null;
    activityRuleView.setOnClickListener(null);
    activityRuleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
