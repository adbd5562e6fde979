/*
 * Connects an InfoView to its layout. The constructor looks up each view by id, stores it in the
 * target's fields and wires the two clickable views to onViewClick, and unbind undoes all of that.
 * A required view that is missing or of the wrong type makes the lookup throw, so the layout must
 * contain every listed id.
 */
package com.calderio.mother.manager.setting.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class InfoView_ViewBinding implements Unbinder {
  private InfoView target;

  private View viewContactHint;
  private View viewLayoutLocation;

  @UiThread
  public InfoView_ViewBinding(InfoView target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
    target.mTvStoreAddress =
        Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    // The contact hint is both a field and a click source, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_contact_hint, "field 'mTvContact' and method 'onViewClick'");
    target.mTvContact = Utils.castView(view, R.id.tv_contact_hint, "field 'mTvContact'", TextView.class);
    viewContactHint = view;
    // The debouncing listener drops repeated taps that arrive together, so one tap leads to one
    // presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_location, "method 'onViewClick'");
    viewLayoutLocation = view;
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
    InfoView target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvStoreType = null;
    target.mTvStoreAddress = null;
    target.mTvContact = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views stop calling into a released InfoView.
    viewContactHint.setOnClickListener(null);
    viewContactHint = null;
    viewLayoutLocation.setOnClickListener(null);
    viewLayoutLocation = null;
  }
}
