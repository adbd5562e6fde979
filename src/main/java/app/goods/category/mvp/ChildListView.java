/*
 * Callbacks for a child category list: installing a RecyclerView adapter together with group and
 * child positions, scrolling, loading and refresh states, and selecting a child.
 */
package app.goods.category.mvp;

import android.support.v7.widget.RecyclerView;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface ChildListView extends BaseView {

    void setAdapter(RecyclerView.Adapter adapter, int groupPosition, int childPosition);

    void scrollTo(int position);

    void showLoading();

    void finishRefresh();

    void selectChild(int position);

    void setRefreshing(boolean refreshing);
}
