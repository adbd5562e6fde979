/*
 * Binds AlbumItemView's toolbar, pager and two caption text views by id from a source view,
 * failing if any of them is missing or of the wrong type. unbind clears those four fields once and
 * rejects any later call.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumItemView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound view, and set to null after the first unbind.
   */
  private AlbumItemView target;

  @UiThread
  public AlbumItemView_ViewBinding(AlbumItemView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind call throw.
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTvName = null;
    target.mTvDes = null;
  }
}
