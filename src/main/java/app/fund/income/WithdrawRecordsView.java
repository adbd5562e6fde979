/*
 * View contract with refresh and record-loading operations for the withdrawal list.
 */
package app.fund.income;

import app.mvp.BaseView;

public interface WithdrawRecordsView extends BaseView {

    void onRefresh();

    void loadRecords();
}
