/*
 * View callbacks for the exchange record list: refresh stop, page request, empty state.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface ExchangeRecordView extends BaseView{
    void stopRefresh();
    void requestRecords(String page);
    void showEmpty();
}
