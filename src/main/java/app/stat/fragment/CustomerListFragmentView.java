/*
 * Contract the customer list fragment implements: reload statistics, show help.
 */
package app.stat.fragment;

import app.mvp.BaseView;

public interface CustomerListFragmentView extends BaseView {

    void loadStatistics();

    void showQaHelp();

}
