/*
 * Callbacks the history presenter uses to report a tapped entry index and to reload stored
 * history.
 */
package app.order.search.history;

import app.mvp.BaseView;

public interface SearchHistoryView2 extends BaseView {

    /**
     * 搜索记录点击事件
     *
     * @param index 选中历史记录索引
     */
    void onHistoryClick(int index);

    /**
     * 加载搜索记录
     */
    void loadHistory();

}
