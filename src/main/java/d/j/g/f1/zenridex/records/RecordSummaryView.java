/*
 * Callbacks for a record summary screen: show or hide loading, and close.
 */
package d.j.g.f1.zenridex.records;

import app.mvp.BaseView;

public interface RecordSummaryView extends BaseView {
    /**
     * 显示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 关闭
     */
    void close();
}
