/*
 * Drives the bottom navigation: a selected item's position is forwarded to the presenter's
 * showTab, and updateTab moves the navigation view's selection.
 */
package com.synovia.telnevik.launcher;

import android.app.Activity;

import com.synovia.telnevik.widget.navigation.BottomNavigationView;

import launcher.home.TabPresenter;
import launcher.home.TabSwitchView;

public class LauncherView extends TabPresenter {

    public BottomNavigationView mNavigationView;

    public LauncherView(Activity activity, TabSwitchView view) {
        super(activity, view);

        mNavigationView.setItemSelectListener(position -> {
            getPresenter().showTab(position);
            return false;
        });
    }

    @Override
    public void updateTab(int page, boolean immediately) {
        mNavigationView.setTab(page, immediately);
    }
}
