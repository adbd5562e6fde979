/*
 * Wires a LauncherView to the views of its inflated layout and undoes that wiring later. The
 * constructor looks up twelve views by id under the given root and stores them in the target's
 * fields. It then attaches a click listener to twenty-six more views, each forwarding to the
 * target's onViewClick. Those twenty-six views are also kept in this object's own fields so unbind
 * can find them again. Create the binding once per inflated layout, then call unbind exactly once;
 * a second call throws, and binding again needs a new instance.
 */
package com.calderio.mother.manager.telnevik.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;

public class LauncherView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from the constructor until unbind, and
   * unbind tests it for null to refuse a second call.
   */
  private LauncherView target;

  /**
   * Each viewXxx field holds a click-wired view only so unbind can remove its listener; the target
   * never sees these fields.
   */
  private View viewTvSwitch;

  private View viewLayoutHeader;

  private View viewBtnAccountAmount;

  private View viewBtnDistributionDetails;

  private View viewLayoutSwlsp;

  private View viewLayoutSwldd;

  private View viewLayoutThhgl;

  private View viewLayoutFwlsp;

  private View viewLayoutFwldd;

  private View viewLayoutDzqyz;

  private View viewLayoutMsqg;

  private View viewLayoutDysp;

  private View viewLayoutSymx;

  private View viewLayoutFxsc;

  private View viewLayoutFxsz;

  private View viewLayoutFxsr;

  private View viewLayoutZjtx;

  private View viewLayoutKhgl;

  private View viewLayoutFbgg;

  private View viewLayoutFbsp;

  private View viewLayoutSpfl;

  private View viewLayoutYfmb;

  private View viewLayoutDpzl;

  private View viewLayoutDpewm;

  private View viewLayoutJyfk;

  private View viewLayoutMdsybz;

  /**
   * Must run on the main thread, because it touches views and sets listeners; source is the root
   * that every id is looked up under, usually the inflated layout itself.
   */
  @UiThread
  public LauncherView_ViewBinding(final LauncherView target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view; its value is copied into that
    // view's own field before it is reused.
    View view;
    // Throws IllegalStateException if the id is not under source or the view is not a
    // DefaultRefreshLayout; the quoted field name only goes into that message, so a wrong layout
    // fails here and not later on use.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // findRequiredView has no type check, so mViewPartner only needs to be a plain View; any
    // layout element with this id is accepted.
    target.mViewPartner = Utils.findRequiredView(source, R.id.layout_partner_wrapper, "field 'mViewPartner'");
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'mTvAmount'", TextView.class);
    target.mTvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_my_month_order, "field 'mTvMonthOrderCount'", TextView.class);
    target.mTvAllOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_my_all_order, "field 'mTvAllOrderCount'", TextView.class);
    target.mTvFxAmount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_business, "field 'mTvFxAmount'", TextView.class);
    target.mTvFxMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_month_order, "field 'mTvFxMonthOrderCount'", TextView.class);
    target.mTvFxAllOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_all_order, "field 'mTvFxAllOrderCount'", TextView.class);
    // mIvSwldd and mIvThhgl are plain image fields here; the layout_swldd and layout_thhgl views
    // wired for clicks below are separate ids.
    target.mIvSwldd = Utils.findRequiredViewAsType(source, R.id.iv_swldd, "field 'mIvSwldd'", ImageView.class);
    target.mIvThhgl = Utils.findRequiredViewAsType(source, R.id.iv_thhgl, "field 'mIvThhgl'", ImageView.class);
    // The "method 'onViewClick'" text only labels the exception thrown when tv_switch is missing;
    // it does not choose the handler.
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onViewClick'");
    viewTvSwitch = view;
    // DebouncingOnClickListener shares one enabled flag across every such listener and turns it
    // back on with a post to the main thread, so a second click on any wired view before that post
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor parameter, not this.target, so nulling this.target in unbind
        // does not stop the call; only the listener removal in unbind does.
        target.onViewClick(v);
      }
    });
    // Every view from here on forwards to the same onViewClick, so the target tells them apart by
    // the view passed in, for example its id.
    view = Utils.findRequiredView(source, R.id.layout_header, "method 'onViewClick'");
    viewLayoutHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_amount, "method 'onViewClick'");
    viewBtnAccountAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_distribution_details, "method 'onViewClick'");
    viewBtnDistributionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The layout_* ids are used as they stand; each has its own field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.layout_swlsp, "method 'onViewClick'");
    viewLayoutSwlsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_swldd, "method 'onViewClick'");
    viewLayoutSwldd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_thhgl, "method 'onViewClick'");
    viewLayoutThhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fwlsp, "method 'onViewClick'");
    viewLayoutFwlsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fwldd, "method 'onViewClick'");
    viewLayoutFwldd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dzqyz, "method 'onViewClick'");
    viewLayoutDzqyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msqg, "method 'onViewClick'");
    viewLayoutMsqg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dysp, "method 'onViewClick'");
    viewLayoutDysp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_symx, "method 'onViewClick'");
    viewLayoutSymx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The same lookup, field store and listener steps repeat unchanged for every remaining id.
    view = Utils.findRequiredView(source, R.id.layout_fxsc, "method 'onViewClick'");
    viewLayoutFxsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fxsz, "method 'onViewClick'");
    viewLayoutFxsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fxsr, "method 'onViewClick'");
    viewLayoutFxsr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zjtx, "method 'onViewClick'");
    viewLayoutZjtx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_khgl, "method 'onViewClick'");
    viewLayoutKhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fbgg, "method 'onViewClick'");
    viewLayoutFbgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fbsp, "method 'onViewClick'");
    viewLayoutFbsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_spfl, "method 'onViewClick'");
    viewLayoutSpfl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yfmb, "method 'onViewClick'");
    viewLayoutYfmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dpzl, "method 'onViewClick'");
    viewLayoutDpzl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dpewm, "method 'onViewClick'");
    viewLayoutDpewm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jyfk, "method 'onViewClick'");
    viewLayoutJyfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // A new clickable view needs all three: a field above, a block like this, and a listener-clear
    // plus null pair in unbind, or unbind leaves a listener pointing at the target.
    view = Utils.findRequiredView(source, R.id.layout_mdsybz, "method 'onViewClick'");
    viewLayoutMdsybz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is read first so the null test and the later field writes see the same instance
    // after this.target is cleared.
    LauncherView target = this.target;
    // Throws on a second call, and also on a call before the constructor has run, because target
    // starts out null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before touching the views marks this binding spent even if a later step
    // throws.
    this.target = null;

    // Nulling the target's view fields lets the view tree be collected while the LauncherView
    // object itself lives on; any use of these fields after this sees null.
    target.mRefreshLayout = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mViewPartner = null;
    target.mTvAmount = null;
    target.mTvMonthOrderCount = null;
    target.mTvAllOrderCount = null;
    target.mTvFxAmount = null;
    target.mTvFxMonthOrderCount = null;
    target.mTvFxAllOrderCount = null;
    target.mIvSwldd = null;
    target.mIvThhgl = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer hold the LauncherView; the field is nulled afterwards so a second unbind fails on the
    // check above rather than here.
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewLayoutHeader.setOnClickListener(null);
    viewLayoutHeader = null;
    viewBtnAccountAmount.setOnClickListener(null);
    viewBtnAccountAmount = null;
    viewBtnDistributionDetails.setOnClickListener(null);
    viewBtnDistributionDetails = null;
    viewLayoutSwlsp.setOnClickListener(null);
    viewLayoutSwlsp = null;
    viewLayoutSwldd.setOnClickListener(null);
    viewLayoutSwldd = null;
    viewLayoutThhgl.setOnClickListener(null);
    viewLayoutThhgl = null;
    viewLayoutFwlsp.setOnClickListener(null);
    viewLayoutFwlsp = null;
    viewLayoutFwldd.setOnClickListener(null);
    viewLayoutFwldd = null;
    viewLayoutDzqyz.setOnClickListener(null);
    viewLayoutDzqyz = null;
    viewLayoutMsqg.setOnClickListener(null);
    viewLayoutMsqg = null;
    viewLayoutDysp.setOnClickListener(null);
    viewLayoutDysp = null;
    viewLayoutSymx.setOnClickListener(null);
    viewLayoutSymx = null;
    viewLayoutFxsc.setOnClickListener(null);
    viewLayoutFxsc = null;
    viewLayoutFxsz.setOnClickListener(null);
    viewLayoutFxsz = null;
    viewLayoutFxsr.setOnClickListener(null);
    viewLayoutFxsr = null;
    viewLayoutZjtx.setOnClickListener(null);
    viewLayoutZjtx = null;
    viewLayoutKhgl.setOnClickListener(null);
    viewLayoutKhgl = null;
    viewLayoutFbgg.setOnClickListener(null);
    viewLayoutFbgg = null;
    viewLayoutFbsp.setOnClickListener(null);
    viewLayoutFbsp = null;
    viewLayoutSpfl.setOnClickListener(null);
    viewLayoutSpfl = null;
    viewLayoutYfmb.setOnClickListener(null);
    viewLayoutYfmb = null;
    viewLayoutDpzl.setOnClickListener(null);
    viewLayoutDpzl = null;
    viewLayoutDpewm.setOnClickListener(null);
    viewLayoutDpewm = null;
    viewLayoutJyfk.setOnClickListener(null);
    viewLayoutJyfk = null;
    // The last pair mirrors the last block in the constructor; both lists must keep the same set
    // of views.
    viewLayoutMdsybz.setOnClickListener(null);
    viewLayoutMdsybz = null;
  }
}
