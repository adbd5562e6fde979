/*
 * Callbacks for a parent category list: installing an adapter with group and child positions,
 * scrolling, and ending a refresh.
 */
package app.goods.category.mvp;

import android.support.v7.widget.RecyclerView;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface ParentListView extends BaseView {

    void setAdapter(RecyclerView.Adapter adapter, int groupPosition, int childPosition);

    void scrollTo(int position);

    void finishRefresh();
}
