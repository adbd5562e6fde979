/*
 * Connects a GoodsListViewHolder to its row layout. The constructor looks up each required view by
 * id and casts it into the holder's fields. It also attaches click listeners to the four bottom
 * action areas, all of which call onBottomActionClicked. References to those four areas are kept
 * so unbind can detach their listeners. unbind clears every field it set, so the holder no longer
 * points at the views.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class GoodsListViewHolder_ViewBinding implements Unbinder {
  private GoodsListViewHolder target;

  /**
   * Kept only so unbind can remove this area's click listener; the same holds for the three fields
   * below.
   */
  private View viewGoodsAction;

  private View viewGoodsDelete;

  private View viewGoodsRecommend;

  private View viewGoodsShare;

  @UiThread
  public GoodsListViewHolder_ViewBinding(final GoodsListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has another type.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsValidTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_time, "field 'mTvGoodsValidTime'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);
    target.mTvGoodsSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_sold_quantity, "field 'mTvGoodsSoldQuantity'", TextView.class);
    target.mTvGoodsAction = Utils.findRequiredViewAsType(source, R.id.tv_goods_action, "field 'mTvGoodsAction'", TextView.class);
    target.mTvGoodsRecommendStatus = Utils.findRequiredViewAsType(source, R.id.tv_recommend_status, "field 'mTvGoodsRecommendStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_goods_action, "method 'onBottomActionClicked'");
    viewGoodsAction = view;
    // A debouncing listener ignores a tap that comes too soon after the previous one. All four
    // areas route to the same holder method, which separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_delete, "method 'onBottomActionClicked'");
    viewGoodsDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_recommend, "method 'onBottomActionClicked'");
    viewGoodsRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_share, "method 'onBottomActionClicked'");
    viewGoodsShare = view;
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
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled. A second call finds null and throws.
    GoodsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsValidTime = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsTotalQuantity = null;
    target.mTvGoodsSoldQuantity = null;
    target.mTvGoodsAction = null;
    target.mTvGoodsRecommendStatus = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // holder.
    viewGoodsAction.setOnClickListener(null);
    viewGoodsAction = null;
    viewGoodsDelete.setOnClickListener(null);
    viewGoodsDelete = null;
    viewGoodsRecommend.setOnClickListener(null);
    viewGoodsRecommend = null;
    viewGoodsShare.setOnClickListener(null);
    viewGoodsShare = null;
  }
}
