/*
 * Binds a CoverPicView to its layout by looking up the required refresh layout and recycler view
 * and storing them in the presenter's fields; a lookup throws if its id is missing or of the wrong
 * class. unbind() nulls both fields and throws on a second call, since the stored target is
 * cleared on the first.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CoverPicView_ViewBinding implements Unbinder {

  public CoverPicView target;

  @UiThread
  public CoverPicView_ViewBinding(CoverPicView source, View view) {
    this.target = source;

    source.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    source.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverPicView target = this.target;

    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
