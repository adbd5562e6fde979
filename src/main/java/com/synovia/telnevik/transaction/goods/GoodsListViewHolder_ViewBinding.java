/*
 * Connects a GoodsListViewHolder to its row layout. The constructor looks up each required view by
 * id, stores most of them in the holder's fields, and attaches debounced click listeners that all
 * call onBottomActionClicked. Main content and edit get only listeners, with no holder field. The
 * five clickable views are also kept in this object so unbind can detach their listeners after
 * clearing the holder's fields.
 */
package com.synovia.telnevik.transaction.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class GoodsListViewHolder_ViewBinding implements Unbinder {
  public GoodsListViewHolder target;

  public View viewGoodsShare;

  public View viewGoodsPuton;

  public View viewMoreAction;

  public View viewMainContent;

  public View viewGoodsEdit;

  @UiThread
  public GoodsListViewHolder_ViewBinding(final GoodsListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field named in the description if the id is missing
    // or the view has another type, so a mismatched layout fails at bind time.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsValidTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_time, "field 'mTvGoodsValidTime'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_goods_share, "field 'mViewGoodsShare' and method 'onBottomActionClicked'");
    target.mViewGoodsShare = view;
    // Kept here because unbind needs this view to remove its listener after the holder's field is
    // nulled.
    viewGoodsShare = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so one tap does not
    // fire an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_puton, "field 'mViewGoodsPuton' and method 'onBottomActionClicked'");
    target.mViewGoodsPuton = view;
    viewGoodsPuton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_moreaction, "field 'mViewMoreAction' and method 'onBottomActionClicked'");
    target.mViewMoreAction = view;
    viewMoreAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    // The bottom action bar is bound without a click handler.
    target.mViewBottonAction = Utils.findRequiredView(source, R.id.view_bottom_action, "field 'mViewBottonAction'");
    target.mLabelHide = Utils.findRequiredViewAsType(source, R.id.tv_goods_hide, "field 'mLabelHide'", Label.class);
    view = Utils.findRequiredView(source, R.id.view_main_content, "method 'onBottomActionClicked'");
    viewMainContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_edit, "method 'onBottomActionClicked'");
    viewGoodsEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListViewHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsValidTime = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsTotalQuantity = null;
    target.mViewGoodsShare = null;
    target.mViewGoodsPuton = null;
    target.mViewMoreAction = null;
    target.mViewBottonAction = null;
    target.mLabelHide = null;

    // Listeners are removed through the views kept in this object, because the holder's copies
    // were already set to null above.
    viewGoodsShare.setOnClickListener(null);
    viewGoodsShare = null;
    viewGoodsPuton.setOnClickListener(null);
    viewGoodsPuton = null;
    viewMoreAction.setOnClickListener(null);
    viewMoreAction = null;
    viewMainContent.setOnClickListener(null);
    viewMainContent = null;
    viewGoodsEdit.setOnClickListener(null);
    viewGoodsEdit = null;
  }
}
