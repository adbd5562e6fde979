/*
 * Wires the four views and the click handler of one row of the activity user list into its holder,
 * and undoes that wiring on unbind. The constructor looks up each required view by id and type and
 * stores it directly in the holder's package-visible fields. It then attaches a listener to the
 * row container that forwards taps to the holder's onClickView. unbind can run only once, and it
 * releases every reference it set.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ActivityUserListAdapter$ActivityUserListHolder_ViewBinding implements Unbinder {
  private ActivityUserListAdapter.ActivityUserListHolder target;

  /**
   * Kept only so unbind can detach the click listener installed on the row container.
   */
  private View clItemView;

  @UiThread
  public ActivityUserListAdapter$ActivityUserListHolder_ViewBinding(
      final ActivityUserListAdapter.ActivityUserListHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type, so a layout change shows up at inflation rather than later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_item_activity_user_list, "method 'onClickView'");
    clItemView = view;
    // A debouncing listener collapses rapid repeated taps, so one quick double tap reaches
    // onClickView once instead of opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityUserListAdapter.ActivityUserListHolder target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvBabyCount = null;
    target.tvPhone = null;

    clItemView.setOnClickListener(null);
    clItemView = null;
  }
}
