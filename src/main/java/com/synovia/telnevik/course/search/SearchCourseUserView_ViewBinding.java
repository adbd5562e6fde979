/*
 * Attaches the list and the refresh layout from an inflated view to a SearchCourseUserView, and
 * detaches them again in unbind.
 */
package com.synovia.telnevik.course.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchCourseUserView_ViewBinding implements Unbinder {
  public SearchCourseUserView target;

  @UiThread
  public SearchCourseUserView_ViewBinding(SearchCourseUserView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseUserView target = this.target;
    // unbind works only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
