/*
 * Hosts two fragments in content_frame: the employee list at index 0 and the employee score page
 * at index 1. It switches between them by hiding and showing, so an added fragment is kept rather
 * than recreated. onCreate sets the layout, wires ManagerActivityView with this activity as its
 * view, fills fragments and shows index 0. After that, onScoreSelected picks a fragment by index,
 * and submit opens the help page.
 */
package com.synovia.telnevik.store.employee;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import app.employee.view.EmployeeEditView;
import app.employee.view.EmployeeManageFragment;
import app.employee.view.EmployeeScoreFragment;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.Analytics;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends StatusBarActivity implements EmployeeEditView {

    /**
     * The order must match the indexes that ManagerActivityView sends: 0 for the list, 1 for the
     * score page.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public int currentIndex;

    public final void showFragment(BaseFragment targetFragment, int index) {
        BaseFragment currentFragment = null;
        // currentIndex starts at the Java default of 0. So the first call from onCreate takes the
        // list fragment as current; it is not yet visible, so nothing is hidden, and it is then
        // added.
        if (currentIndex >= 0) {
            currentFragment = fragments.get(currentIndex);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            if (currentFragment.isVisible()) {
                ft.hide(currentFragment);
            }
        }

        // An already-added fragment is shown again, which avoids adding a second copy.
        if (targetFragment.isAdded()) {
            ft.show(targetFragment);
        } else {
            // The fragment is tagged with its class's simple name.
            ft.add(R.id.content_frame, targetFragment, targetFragment.getClass().getSimpleName());
        }

        // Commits even after the state has been saved, at the cost of the change possibly being
        // lost on restore.
        ft.commitAllowingStateLoss();

        currentIndex = index;
    }

    // 接口
    @Override
    public void onScoreSelected(int index) {
        showFragment(fragments.get(index), index);
    }

    @Override
    public void submit() {
        // Opens the ARouter browser route, with the help URL passed under KEY_URL, then logs the
        // help event.
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", ApiUrls.EMPLOYEE_HELP);
        postcard.navigation();
        Analytics.trackStoreStaffmanageHelp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_employee_manage);

        // Created only for its constructor's wiring; no reference is kept.
        new ManagerActivityView(this, this);

        fragments.add(EmployeeManageFragment.newInstance());

        fragments.add(EmployeeScoreFragment.newInstance());

        // Must run after both fragments are added, since it indexes the list.
        onScoreSelected(0);
    }

}
