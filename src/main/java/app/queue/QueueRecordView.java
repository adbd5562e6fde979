/*
 * View contract for the record list: hide loading, then show the records or an empty state.
 */
package app.queue;

import app.mvp.BaseView;

/**
 * view：叫号记录.
 */
public interface QueueRecordView extends BaseView {

    void hideRecordLoading();

    void showRecordsEmpty();

    void showRecords();
}
