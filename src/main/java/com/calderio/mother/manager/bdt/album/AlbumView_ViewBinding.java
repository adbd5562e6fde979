/*
 * Connects AlbumView to its layout. The tab layout and pager are looked up and stored in the
 * view's fields, and the add button's clicks go to onViewClick; unbind reverses this.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumView_ViewBinding implements Unbinder {
  private AlbumView target;

  /**
   * The add button has no field on the target, so its view is kept here only to clear its listener
   * in unbind.
   */
  private View viewBtnAddAlbum;

  @UiThread
  public AlbumView_ViewBinding(final AlbumView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add_album, "method 'onViewClick'");
    viewBtnAddAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    viewBtnAddAlbum.setOnClickListener(null);
    viewBtnAddAlbum = null;
  }
}
