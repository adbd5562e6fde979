/*
 * Looks up the title text and the SwipeRecyclerView in the source view and stores them in an
 * EditChildrenView, then clears both on unbind. EditChildrenView uses these fields straight after
 * its super call, so they must be filled by then. A second unbind throws.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EditChildrenView_ViewBinding implements Unbinder {
  public EditChildrenView target;

  @UiThread
  public EditChildrenView_ViewBinding(EditChildrenView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditChildrenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
