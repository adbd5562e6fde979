/*
 * Hosts the full-reduction list screen, whose tabs and menu live in a FullReductionListView built
 * in onCreate. showContent opens the create screen through ARouter with request code 10, and a
 * RESULT_OK for that code refreshes every tab. A RefreshListEvent posted on EventBus does the same
 * refresh; the activity subscribes in onCreate and unsubscribes in onDestroy.
 */
package com.synovia.telnevik.fullreduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.main.biz.RefreshListEvent;
import app.fullreduction.ReductionDetailView;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FullReductionListActivty extends StatusBarActivity implements ReductionDetailView {

    public FullReductionListView listView;

    /**
     * Request code 10 ties the create screen's result to the check in onActivityResult.
     */
    @Override
    public void showContent() {
        ARouter.getInstance()
                .build("/telnevik/activity/create/full/reduction")
                .navigation(this, 10);
    }

    public void refreshList() {
        listView.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed create returns another result code and leaves the lists as they
        // are.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            //刷新
            refreshList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_full_reduction_list);
        // Built after setContentView because its constructor sets up the pager and tabs from this
        // layout.
        listView = new FullReductionListView(this, this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refreshing the fragments is
     * allowed from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshListEvent event) {
        refreshList();
    }
}
