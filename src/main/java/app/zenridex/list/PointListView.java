/*
 * View contract for a point list with a refresh indicator, loading, an empty state and a page
 * count.
 */
package app.zenridex.list;

import app.mvp.BaseView;

public interface PointListView extends BaseView {

    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    void showEmptyView();

    void showPageCount(int count);

}
