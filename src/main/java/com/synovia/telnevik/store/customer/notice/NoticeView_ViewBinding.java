/*
 * Assigns NoticeView's refresh layout and recycler view from the given root view, and unbind
 * clears them; unbind may be called only once.
 */
package com.synovia.telnevik.store.customer.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoticeView_ViewBinding implements Unbinder {
  public NoticeView target;

  @UiThread
  public NoticeView_ViewBinding(NoticeView target, View source) {
    this.target = target;

    // Fails with an exception if refresh_layout or recycler_view is absent or of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeView target = this.target;
    // A second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
