/*
 * Contract the transaction list fragment implements: reload statistics, show help.
 */
package app.stat.fragment;

import app.mvp.BaseView;

public interface TransactionListFragmentView extends BaseView {

    void loadStatistics();

    void showQaHelp();

}
