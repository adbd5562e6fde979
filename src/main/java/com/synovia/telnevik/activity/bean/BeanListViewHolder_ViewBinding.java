/*
 * Binds BeanListViewHolder's image and text fields from the row view and attaches debounced click
 * handlers that call share and checkDetail. unbind reverses this only once: it nulls the holder
 * fields, detaches both listeners and drops the kept button views.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BeanListViewHolder_ViewBinding implements Unbinder {

  public BeanListViewHolder target;

  public View shareCardView;

  public View checkCardView;

  @UiThread
  public BeanListViewHolder_ViewBinding(final BeanListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the row layout or the view has another
    // type, and the error names the field.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
    // Button views are kept in fields so unbind can remove their click listeners.
    view = Utils.findRequiredView(source, R.id.btn_share_card, "method 'share'");
    shareCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_card, "method 'checkDetail'");
    checkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkDetail(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanListViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;

    // Listeners are cleared before the references are dropped, so the buttons stop calling into
    // the holder.
    shareCardView.setOnClickListener(null);
    shareCardView = null;
    checkCardView.setOnClickListener(null);
    checkCardView = null;
  }
}
