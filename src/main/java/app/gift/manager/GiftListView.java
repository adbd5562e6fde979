/*
 * Callbacks from the gift list presenter: set a tab count, refresh, load more, and open a picker.
 */
package app.gift.manager;

import app.mvp.BaseView;

public interface GiftListView extends BaseView {

    void setTabCount(int count);

    /**
     * 刷新
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadData();

    void openPicker();

}
