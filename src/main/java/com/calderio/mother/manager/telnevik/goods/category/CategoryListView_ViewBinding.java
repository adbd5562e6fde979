/*
 * Connects a CategoryListView to its layout. The constructor looks up each required view by ID
 * inside the given root, stores it in the matching field, and routes clicks on the finish button
 * to onViewClick through a debouncing listener. The text passed with each lookup names the field
 * and method, for the error raised when a view is missing or has the wrong type. unbind clears
 * every field and detaches the click listener. A second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CategoryListView_ViewBinding implements Unbinder
{
  private CategoryListView boundView;

  private View finishButton;

  @UiThread
  public CategoryListView_ViewBinding(final CategoryListView target, View source)
  {
    this.boundView = target;

    target.mViewNone = Utils.findRequiredView(source, R.id.layout_empty_data, "field 'mViewNone'");
    target.mViewContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mViewContent'");
    target.mParentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_left, "field 'mParentRecyclerView'", SwipeMenuRecyclerView.class);
    target.mChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'mChildRecyclerView'", SwipeMenuRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    // Kept so that unbind can remove the click listener later.
    finishButton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CategoryListView target = boundView;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundView = null;

    target.mViewNone = null;
    target.mViewContent = null;
    target.mParentRecyclerView = null;
    target.mChildRecyclerView = null;
    target.mBtnFinish = null;

    finishButton.setOnClickListener(null);
    finishButton = null;
  }
}
