/*
 * ButterKnife binding that fills SeckillGoodsViewHolder's thirteen view fields from a row view and
 * attaches click handlers to five of them. The again, edit-stock, share and delete buttons all
 * call shareGoods, which tells them apart by id; the more button calls cancelSeckill. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the holder's fields are cleared.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SeckillGoodsViewHolder_ViewBinding implements Unbinder {
  public SeckillGoodsViewHolder target;

  public View viewAgain;

  public View viewEditStock;

  public View viewShare;

  public View viewMore;

  public View viewDelete;

  @UiThread
  public SeckillGoodsViewHolder_ViewBinding(final SeckillGoodsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
    target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);
    target.mProgressRoot = Utils.findRequiredView(source, R.id.progress_root, "field 'mProgressRoot'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'mProgress'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvProgress'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewAgain' and method 'shareGoods'");
    target.mViewAgain = view;
    viewAgain = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs the
    // re-enable posted by the previous click, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler holds the final target parameter, not this.target, so it keeps reaching the
        // holder even after unbind clears this.target; this is why unbind removes the listeners.
        target.shareGoods(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edt_stock, "field 'mViewEditStock' and method 'shareGoods'");
    target.mViewEditStock = view;
    viewEditStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareGoods(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'shareGoods'");
    target.mViewShare = view;
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareGoods(clickedView);
      }
    });
    // The more button is the only one routed to cancelSeckill rather than shareGoods.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'cancelSeckill'");
    target.mViewMore = view;
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelSeckill(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'shareGoods'");
    target.mViewDelete = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareGoods(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing this.target first makes a second unbind throw instead of clearing
    // twice.
    SeckillGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvMessage2 = null;
    target.mTvMessage3 = null;
    target.mProgressRoot = null;
    target.mProgress = null;
    target.mTvProgress = null;
    target.mTvStatus = null;
    target.mViewAgain = null;
    target.mViewEditStock = null;
    target.mViewShare = null;
    target.mViewMore = null;
    target.mViewDelete = null;

    // Listeners are removed through this object's own references, since the holder's fields were
    // just set to null.
    viewAgain.setOnClickListener(null);
    viewAgain = null;
    viewEditStock.setOnClickListener(null);
    viewEditStock = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
