/*
 * Hosts two tabs, a list of points and a performance view, and switches between them by hiding and
 * showing fragments in content_frame. The ZenriDexManageView created in onCreate calls showMessage
 * with 0 or 1 from its radio group. Its add menu item calls close, which either shows a limit
 * toast or opens the add screen for a result. When that screen returns with request code 1, the
 * list fragment reloads its points.
 */
package com.synovia.telnevik.store.zenridex;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.calderio.mother.manager.R;

import d.j.g.f1.zenridex.SelfPerformanceFragment;
import d.j.g.f1.zenridex.ZenriDexEditView;
import d.j.g.f1.zenridex.ZenriDexListFragment;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提点管理界面
 */
public class ZenriDexManageAcivity extends StatusBarActivity implements ZenriDexEditView {

    /**
     * Index into fragments of the tab currently shown. It starts at 0, and showFragment hides it
     * only if it is visible, so the first call from onCreate simply adds fragment 0.
     */
    public int currentIndex;

    public ZenriDexListFragment listFragment;
    /**
     * Order matters: index 0 is the list and index 1 is performance, matching the values
     * ZenriDexManageView passes to showMessage.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public ZenriDexManageView manageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_self);

        manageView = new ZenriDexManageView(this, this);

        listFragment = ZenriDexListFragment.newInstance();
        fragments.add(listFragment);
        fragments.add(SelfPerformanceFragment.newInstance());
        showMessage(0);
    }

    @Override
    public void showMessage(int position) {
        showFragment(fragments.get(position), position);
    }

    @Override
    public void close() {
        // Only an item count of exactly 50 shows the toast; any other count opens the add screen
        // with request code 1.
        if (listFragment.getItemCount() == 50) {
           manageView.showToast(getString(R.string.telnevik_self_point_add_max_tips));
        } else {
            ARouter.getInstance().build("/telnevik/self/point/add").navigation(this, 1);
        }
    }

    public final void showFragment(BaseFragment target, int to) {
        Fragment from = null;
        if (currentIndex >= 0) {
            from = fragments.get(currentIndex);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (from != null && from.isVisible()) {
            transaction.hide(from);
        }

        // Each fragment is added once, tagged with its class's simple name, and after that is only
        // shown or hidden, so it keeps its state across tab switches.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.content_frame, target, target.getClass().getSimpleName());
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that the change may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();

        currentIndex = to;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded whatever the resultCode, so a cancelled add also triggers a reload.
        if (requestCode == 1) {
            if (listFragment != null) {
                listFragment.loadPoints();
            }
        }
    }
}
