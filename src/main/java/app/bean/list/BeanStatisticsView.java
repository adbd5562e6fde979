/*
 * View contract for bean statistics: refresh, load more, order detail.
 */
package app.bean.list;

import app.mvp.BaseView;

public interface BeanStatisticsView extends BaseView {

    void onRefresh();

    void onLoadMore();

    void showOrderDetail(int position);

    void showLoading();
}
