/*
 * Binds a MarketView to its layout. Three views found under source by id are stored in the
 * target's banner card, pager and radio group fields. Fourteen more get a debounced click listener
 * that forwards to target.onClickView. Each clickable view is also kept in a field here so that
 * unbind, which may run once after construction, can detach those listeners and clear the target's
 * fields.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Holds one bound MarketView; through the Unbinder contract its owner releases every reference
 * with a single unbind call.
 */
public class MarketView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public MarketView target;

  /**
   * This and the following view fields let unbind reach the clickable views again to remove their
   * listeners, since the target has no field for them.
   */
  public View viewCoupon;

  public View viewSeckill;

  public View viewPin;

  public View viewAward;

  public View viewBargain;

  public View btnHelp;

  public View viewCourse;

  public View viewGift;

  public View viewCytaro;

  public View viewGroupBack;

  public View viewReduction;

  public View viewFreeshopping;

  public View viewLottery;

  public View viewManzeng;

  /**
   * Must run on the main thread because it touches views; each lookup below throws, naming the
   * quoted field or method, if source lacks that id.
   */
  @UiThread
  public MarketView_ViewBinding(final MarketView target, View source) {
    this.target = target;

    View view;
    // Besides finding the view, this checks that it is a CardView before assigning, so a view of
    // another type under card_banner fails here rather than at first use.
    target.mCardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'mCardBanner'", CardView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRgBanner = Utils.findRequiredViewAsType(source, R.id.rg_banner, "field 'mRgBanner'", RadioGroup.class);
    // The quoted text only feeds the error message; the view needs no particular type because only
    // setOnClickListener is called on it.
    view = Utils.findRequiredView(source, R.id.view_coupon, "method 'onClickView'");
    viewCoupon = view;
    // Every listener passes the clicked view through, so onClickView must tell the fourteen
    // sources apart, for example by id: a tap on view_coupon arrives with R.id.view_coupon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_seckill, "method 'onClickView'");
    viewSeckill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pin, "method 'onClickView'");
    viewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_award, "method 'onClickView'");
    viewAward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bargain, "method 'onClickView'");
    viewBargain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // btn_help is wired exactly like the view_* entries, to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onClickView'");
    btnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_course, "method 'onClickView'");
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gift, "method 'onClickView'");
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cytaro, "method 'onClickView'");
    viewCytaro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_group_back, "method 'onClickView'");
    viewGroupBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_reduction, "method 'onClickView'");
    viewReduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_freeshopping, "method 'onClickView'");
    viewFreeshopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_lottery, "method 'onClickView'");
    viewLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Last of the fourteen click bindings; adding one needs a new field, a block here and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.view_manzeng, "method 'onClickView'");
    viewManzeng = view;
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
    MarketView target = this.target;
    // A second call finds null and throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later line throws, the binding still counts as
    // released and a retry throws.
    this.target = null;

    // Nulling the target's fields drops its references into the view hierarchy.
    target.mCardBanner = null;
    target.mViewPager = null;
    target.mRgBanner = null;

    // Each listener captured target, so removing it stops the view from keeping the target
    // reachable; the field here is then nulled too.
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewSeckill.setOnClickListener(null);
    viewSeckill = null;
    viewPin.setOnClickListener(null);
    viewPin = null;
    viewAward.setOnClickListener(null);
    viewAward = null;
    viewBargain.setOnClickListener(null);
    viewBargain = null;
    btnHelp.setOnClickListener(null);
    btnHelp = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewCytaro.setOnClickListener(null);
    viewCytaro = null;
    viewGroupBack.setOnClickListener(null);
    viewGroupBack = null;
    viewReduction.setOnClickListener(null);
    viewReduction = null;
    viewFreeshopping.setOnClickListener(null);
    viewFreeshopping = null;
    viewLottery.setOnClickListener(null);
    viewLottery = null;
    viewManzeng.setOnClickListener(null);
    viewManzeng = null;
  }
}
