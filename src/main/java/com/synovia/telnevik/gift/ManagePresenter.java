/*
 * Hosts the gift management screen. onCreate sets the layout and builds ManageVew with itself as
 * callback. It then creates two GiftListFragment tabs, told apart by KEY_INTEGER 0 and 1, and
 * hands them to showTabs. showSearch opens the add screen for a result, and a RESULT_OK return is
 * broadcast as a RefreshEvent on the default EventBus.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.gift.list.GiftSearchView;
import app.gift.list.GiftSearchPresenter;
import app.gift.list.GiftListFragment;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ManagePresenter extends StatusBarActivity implements GiftSearchView {

    /**
     * Carries a single refresh flag; this class posts it with true after an add succeeds.
     */
    public static class RefreshEvent {

        public boolean refresh;

        public RefreshEvent(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean getRefresh() {
            return refresh;
        }
    }

    private static final int REQUEST_CODE_ADD_PLAN = 1;

    public GiftSearchPresenter view;

    public List<BaseFragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_gift_manager);

        view = new ManageVew(this, this);

        fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        // List order sets the page order in showTabs, so index 0 here is the first tab.
        bundle.putInt("KEY_INTEGER", 0);
        GiftListFragment fragment0 = BaseFragment.newInstance(GiftListFragment.class, bundle);
        fragments.add(fragment0);

        bundle = new Bundle();
        bundle.putInt("KEY_INTEGER", 1);
        GiftListFragment fragment1 = BaseFragment.newInstance(GiftListFragment.class, bundle);
        fragments.add(fragment1);

        view.showTabs(getSupportFragmentManager(), fragments);
    }

    @Override
    public void showSearch() {
        ARouter.getInstance()
                .build("/telnevik/gift/add")
                .navigation(this, REQUEST_CODE_ADD_PLAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: another request code, or a cancelled add screen, posts nothing.
        if (requestCode == REQUEST_CODE_ADD_PLAN && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }
}
