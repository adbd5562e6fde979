/*
 * Connects a LauncherView to the widgets in an inflated view tree, then removes that connection
 * again. The constructor looks up each widget by resource id in source. It stores the display
 * widgets straight into fields of target, and gives each clickable widget a debounced listener
 * that forwards the click to target.onViewClick; those clickable widgets are also kept in this
 * object's own fields. unbind nulls the target's fields, then detaches and forgets every listener.
 * The two calls pair up: construct once on the UI thread and unbind at most once, since a second
 * unbind throws.
 */
package com.calderio.mother.manager.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.support.DefaultAppBarLayout;
import com.calderio.mother.manager.widget.StoreIconsView;

/**
 * Holds the LauncherView and the clickable widgets between construction and unbind; after unbind
 * every field is null, so binding again needs a fresh instance.
 */
public class LauncherView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is what marks the binding as
   * spent.
   */
  private LauncherView target;

  /**
   * Each of these View fields keeps one clickable widget only so unbind can remove its listener;
   * the LauncherView itself gets no reference to them.
   */
  private View viewStoreInfoRoot;

  private View viewSwitch;

  private View viewFundAccount;

  private View viewYesterdayOrder;

  private View viewYesterdayBrowser;

  private View viewOrderTransactionCommit;

  private View viewOrderCoupon;

  private View viewOrderMaterial;

  private View viewOrderVirtual;

  private View viewOrderRefund;

  private View viewMaybeCustomer;

  private View viewCouponManage;

  private View viewAccelerate;

  private View viewOperateHelper;

  private View viewStoreGift;

  private View viewStoreReservation;

  private View viewCustomAsk;

  private View viewStoreRating;

  private View viewGoodsRating;

  private View viewAllGoods;

  private View viewGoodsCategory;

  private View viewGoodsUpload;

  private View viewStoreHonor;

  private View viewStoreVideo;

  private View viewStoreAlbum;

  private View viewStoreSetting;

  private View viewStoreVerify;

  private View viewStoreFeedback;

  /**
   * Every lookup below is required: ButterKnife's Utils throws IllegalStateException naming the
   * quoted field or method when the id is absent from source, and the AsType variant also fails
   * when the found view is not of the given class. Must run on the UI thread, as annotated.
   */
  @UiThread
  public LauncherView_ViewBinding(final LauncherView target, View source) {
    this.target = target;

    // For example, if app_bar_layout_main resolved to a plain layout rather than a
    // DefaultAppBarLayout, the call fails here with a message naming field 'mAppBarLayout' instead
    // of a later ClassCastException.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout_main, "field 'mAppBarLayout'", DefaultAppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mIvStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'mIvStoreCover'", ImageView.class);
    target.mStoreIconsView = Utils.findRequiredViewAsType(source, R.id.store_icons, "field 'mStoreIconsView'", StoreIconsView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'mTvAmount'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'mTvOrder'", TextView.class);
    target.mTvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'mTvAllOrder'", TextView.class);
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_preview, "field 'mTvPreview'", TextView.class);
    target.mTvAllPreview = Utils.findRequiredViewAsType(source, R.id.tv_all_preview, "field 'mTvAllPreview'", TextView.class);
    target.mTvStoreCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_storecomment_score, "field 'mTvStoreCommentScore'", TextView.class);
    target.mUnUserReal = Utils.findRequiredViewAsType(source, R.id.tv_un_send_order, "field 'mUnUserReal'", TextView.class);
    // From here on the fields are bound as plain View with no type check, so these widgets only
    // need to exist in source; their concrete class does not matter to this code.
    target.mViewAllReal = Utils.findRequiredView(source, R.id.tv_all_real_order, "field 'mViewAllReal'");
    target.mViewAllRefund = Utils.findRequiredView(source, R.id.tv_order_refund, "field 'mViewAllRefund'");
    target.mViewVirtual = Utils.findRequiredView(source, R.id.tv_order_all_service, "field 'mViewVirtual'");
    target.mViewCustom = Utils.findRequiredView(source, R.id.tv_promotion_custom, "field 'mViewCustom'");
    target.mViewQA = Utils.findRequiredView(source, R.id.tv_custom_qa, "field 'mViewQA'");
    target.mViewStoreComment = Utils.findRequiredView(source, R.id.tv_store_comment_title, "field 'mViewStoreComment'");
    target.mViewGoodsComment = Utils.findRequiredView(source, R.id.tv_goods_comment_title, "field 'mViewGoodsComment'");

    // One local is reused for each clickable widget: look it up, keep it in a field, then attach
    // the listener.
    View view;
    // The quoted text naming method 'onViewClick' only appears in the error thrown when
    // layout_store_info_root is missing.
    view = Utils.findRequiredView(source, R.id.layout_store_info_root, "method 'onViewClick'");
    viewStoreInfoRoot = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click is
    // re-enabled by a post to the main thread; the flag is shared by every such listener, so two
    // quick taps on different widgets here start at most one onViewClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener calls the same method, so onViewClick must tell the widgets apart by v,
        // the clicked view. It uses the constructor parameter target captured by the closure, not
        // this.target, so clearing this.target in unbind alone would not stop these calls.
        target.onViewClick(v);
      }
    });
    // Same lookup, store and listen steps; the order of these blocks only sets the order of
    // lookups, so when several ids are absent the first one in this sequence is the one reported.
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onViewClick'");
    viewSwitch = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fund_account, "method 'onViewClick'");
    viewFundAccount = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yesterday_order, "method 'onViewClick'");
    viewYesterdayOrder = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yesterday_browser, "method 'onViewClick'");
    viewYesterdayBrowser = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_transactioncommit, "method 'onViewClick'");
    viewOrderTransactionCommit = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_coupon, "method 'onViewClick'");
    viewOrderCoupon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_material, "method 'onViewClick'");
    viewOrderMaterial = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_virtual, "method 'onViewClick'");
    viewOrderVirtual = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_refund, "method 'onViewClick'");
    viewOrderRefund = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_maybe_customer, "method 'onViewClick'");
    viewMaybeCustomer = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon_manage, "method 'onViewClick'");
    viewCouponManage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_accelerate, "method 'onViewClick'");
    viewAccelerate = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_operate_helper, "method 'onViewClick'");
    viewOperateHelper = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_gift, "method 'onViewClick'");
    viewStoreGift = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_reservation, "method 'onViewClick'");
    viewStoreReservation = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_custom_ask, "method 'onViewClick'");
    viewCustomAsk = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_rating, "method 'onViewClick'");
    viewStoreRating = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_rating, "method 'onViewClick'");
    viewGoodsRating = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Adding another clickable widget takes three matching edits: a field above, a block like this
    // one, and a detach-and-null pair in unbind, or its listener stays attached after unbinding.
    view = Utils.findRequiredView(source, R.id.layout_all_goods, "method 'onViewClick'");
    viewAllGoods = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_category, "method 'onViewClick'");
    viewGoodsCategory = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_upload, "method 'onViewClick'");
    viewGoodsUpload = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_honor, "method 'onViewClick'");
    viewStoreHonor = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_video, "method 'onViewClick'");
    viewStoreVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_album, "method 'onViewClick'");
    viewStoreAlbum = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_setting, "method 'onViewClick'");
    viewStoreSetting = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_store_verify, "method 'onViewClick'");
    viewStoreVerify = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Last required lookup; if this or any earlier one throws, the constructor does not complete,
    // and listeners already attached above stay on their widgets with no binding object to detach
    // them.
    view = Utils.findRequiredView(source, R.id.layout_store_feedback, "method 'onViewClick'");
    viewStoreFeedback = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Subclasses that override it must call this
   * version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so this.target can be cleared at once while the fields of the same
    // LauncherView are still reachable for nulling.
    LauncherView target = this.target;
    // A null here means unbind already ran, so the second call fails fast instead of touching the
    // widgets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the LauncherView's widget fields drops its references to the old view tree; code in
    // LauncherView that reads them afterwards sees null.
    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mTvStoreName = null;
    target.mIvStoreCover = null;
    target.mStoreIconsView = null;
    target.mTvAmount = null;
    target.mTvOrder = null;
    target.mTvAllOrder = null;
    target.mTvPreview = null;
    target.mTvAllPreview = null;
    target.mTvStoreCommentScore = null;
    target.mUnUserReal = null;
    target.mViewAllReal = null;
    target.mViewAllRefund = null;
    target.mViewVirtual = null;
    target.mViewCustom = null;
    target.mViewQA = null;
    target.mViewStoreComment = null;
    target.mViewGoodsComment = null;

    // Detaching comes before forgetting each widget: the listeners hold target, so leaving them
    // set would keep calling onViewClick for clicks after unbind and keep target reachable from
    // the widgets. Each field here is non-null because the constructor finished, which it must
    // have for this object to exist.
    viewStoreInfoRoot.setOnClickListener(null);
    viewStoreInfoRoot = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewFundAccount.setOnClickListener(null);
    viewFundAccount = null;
    viewYesterdayOrder.setOnClickListener(null);
    viewYesterdayOrder = null;
    viewYesterdayBrowser.setOnClickListener(null);
    viewYesterdayBrowser = null;
    viewOrderTransactionCommit.setOnClickListener(null);
    viewOrderTransactionCommit = null;
    viewOrderCoupon.setOnClickListener(null);
    viewOrderCoupon = null;
    viewOrderMaterial.setOnClickListener(null);
    viewOrderMaterial = null;
    viewOrderVirtual.setOnClickListener(null);
    viewOrderVirtual = null;
    viewOrderRefund.setOnClickListener(null);
    viewOrderRefund = null;
    viewMaybeCustomer.setOnClickListener(null);
    viewMaybeCustomer = null;
    viewCouponManage.setOnClickListener(null);
    viewCouponManage = null;
    viewAccelerate.setOnClickListener(null);
    viewAccelerate = null;
    viewOperateHelper.setOnClickListener(null);
    viewOperateHelper = null;
    viewStoreGift.setOnClickListener(null);
    viewStoreGift = null;
    viewStoreReservation.setOnClickListener(null);
    viewStoreReservation = null;
    viewCustomAsk.setOnClickListener(null);
    viewCustomAsk = null;
    viewStoreRating.setOnClickListener(null);
    viewStoreRating = null;
    viewGoodsRating.setOnClickListener(null);
    viewGoodsRating = null;
    viewAllGoods.setOnClickListener(null);
    viewAllGoods = null;
    viewGoodsCategory.setOnClickListener(null);
    viewGoodsCategory = null;
    viewGoodsUpload.setOnClickListener(null);
    viewGoodsUpload = null;
    viewStoreHonor.setOnClickListener(null);
    viewStoreHonor = null;
    viewStoreVideo.setOnClickListener(null);
    viewStoreVideo = null;
    viewStoreAlbum.setOnClickListener(null);
    viewStoreAlbum = null;
    viewStoreSetting.setOnClickListener(null);
    viewStoreSetting = null;
    viewStoreVerify.setOnClickListener(null);
    viewStoreVerify = null;
    viewStoreFeedback.setOnClickListener(null);
    // After this line the object holds no references at all; calling unbind again throws from the
    // null check above.
    viewStoreFeedback = null;
  }
}
