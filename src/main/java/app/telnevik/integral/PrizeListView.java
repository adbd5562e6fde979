/*
 * View contract for refreshing, loading records and requesting prizes by id.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface PrizeListView extends BaseView {
    void refresh();
    void loadRecords();

    void requestPrizes(String id);
}
