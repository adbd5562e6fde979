/*
 * View contract for a host screen that can rebuild its tabs and exposes its support
 * FragmentManager.
 */
package app.goods.select;

import android.support.v4.app.FragmentManager;

import app.mvp.BaseView;

public interface TransactionHostPage extends BaseView {

    void refreshTabs();

    /**
     * @see android.support.v4.app.FragmentActivity#getSupportFragmentManager()
     */
    FragmentManager getSupportFragmentManager();
}
