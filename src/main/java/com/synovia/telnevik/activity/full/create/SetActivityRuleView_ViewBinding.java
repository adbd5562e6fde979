/*
 * Binds SetActivityRuleView to its layout with ButterKnife, filling the list, add-tier button,
 * both check boxes and the scroll view. Clicks on the add-tier and confirm buttons go to
 * onViewClickListener through debouncing listeners. Only those two clicked views are kept here, so
 * unbind can detach their listeners. unbind also nulls the target's widget fields and throws
 * IllegalStateException if called again.
 */
package com.synovia.telnevik.activity.full.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SetActivityRuleView_ViewBinding implements Unbinder {
  public SetActivityRuleView target;

  public View viewAddNextLevel;

  public View viewSure;

  @UiThread
  public SetActivityRuleView_ViewBinding(SetActivityRuleView target, View source) {
    this.target = target;

    View view;
    // The list is bound before the add-tier button, and SetActivityRuleView's constructor uses it
    // as soon as its super call returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_next_level, "field 'mTvAddNextLevel' and method 'onViewClickListener'");
    target.mTvAddNextLevel = Utils.castView(view, R.id.tv_add_next_level, "field 'mTvAddNextLevel'", TextView.class);
    viewAddNextLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The check boxes are only bound here, with no click route; SetActivityRuleView sets their
    // check listeners itself.
    target.mCheckBoxFullPiece = Utils.findRequiredViewAsType(source, R.id.check_box_full_piece, "field 'mCheckBoxFullPiece'", AppCompatCheckBox.class);
    target.mCheckBoxFullYuan = Utils.findRequiredViewAsType(source, R.id.check_box_full_yuan, "field 'mCheckBoxFullYuan'", AppCompatCheckBox.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    // The confirm button has no target field, only the click route, so it is kept solely as
    // viewSure.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClickListener'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivityRuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvAddNextLevel = null;
    target.mCheckBoxFullPiece = null;
    target.mCheckBoxFullYuan = null;
    target.mNestedScrollView = null;

    viewAddNextLevel.setOnClickListener(null);
    viewAddNextLevel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
