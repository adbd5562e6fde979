/*
 * Callbacks for a record detail screen: show or hide loading, show the empty state, and refresh.
 */
package d.j.g.f1.zenridex.records;

import app.mvp.BaseView;

public interface RecordDetailView extends BaseView {
    /**
     * 显示loading
     */
    void showLoading();

    /**
     * 显示空
     */
    void showEmpty();

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 刷新数据
     */
    void refreshList();
}
