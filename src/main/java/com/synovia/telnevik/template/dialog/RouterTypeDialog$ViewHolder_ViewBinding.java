/*
 * Connects a RouterTypeDialog.ViewHolder to its row layout. The constructor finds the R.id.tv_item
 * view, stores it as the holder's mTvItem and sends its clicks, filtered against rapid repeats, to
 * clickItem; unbind undoes both. The one view is both the text field and the click target, so it
 * is also kept in itemView for unbind to detach.
 */
package com.synovia.telnevik.template.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RouterTypeDialog$ViewHolder_ViewBinding implements Unbinder {
  public RouterTypeDialog.ViewHolder target;

  public View itemView;

  @UiThread
  public RouterTypeDialog$ViewHolder_ViewBinding(RouterTypeDialog.ViewHolder target, View source) {
    this.target = target;

    itemView = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'clickItem'");
    target.mTvItem = Utils.castView(itemView, R.id.tv_item, "field 'mTvItem'", TextView.class);
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickItem(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterTypeDialog.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
