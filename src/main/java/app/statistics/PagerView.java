/*
 * View contract for a paged statistics screen: progress, tab and shop title texts, a fragment
 * manager, and a data refresh.
 */
package app.statistics;

import android.support.v4.app.FragmentManager;

import app.mvp.BaseView;

public interface PagerView extends BaseView {

    void showProgress();

    void showTabTitles(String textAll, String textDay, String textMonth);

    void showShopTitles(String textAll, String textDayShop, String textMonthShop);

    FragmentManager obtainFragmentManager();

    void refreshData();
}
