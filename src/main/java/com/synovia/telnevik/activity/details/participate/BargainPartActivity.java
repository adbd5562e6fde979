/*
 * Shows a bargain activity's participants in three tabbed pages, each a BargainFragment for the
 * same activity id with page argument 1, 2 or 3. refreshData, the ReloadView callback, opens the
 * participant search screen through ARouter and passes the activity id along.
 */
package com.synovia.telnevik.activity.details.participate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.activity.participate.BargainFragment;
import app.activity.participate.ReloadView;

import java.util.ArrayList;
import java.util.List;

public class BargainPartActivity extends StatusBarActivity implements ReloadView {

    public BargainPartView partView;

    public List<BaseFragment> fragments;

    public String activityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_bargain_part);
        partView = new BargainPartView(this, this);

        // get ActivityId
        activityId = getIntent().getStringExtra("KEY_ACTIVITY_ID");

        // The list order is the tab order: the list goes with the tab title array into
        // TitledFragmentAdapter in setupPages.
        fragments = new ArrayList<>();
        // for list
        fragments.add(BargainFragment.newInstance(activityId, 1));
        fragments.add(BargainFragment.newInstance(activityId, 2));
        fragments.add(BargainFragment.newInstance(activityId, 3));
        partView.setupPages(getSupportFragmentManager(), fragments);
    }

    @Override
    public void refreshData() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/bargain/part/list/search");
        // BargainPartSerachActivity reads the id back from KEY_STRING, so the key must match on
        // both sides.
        postcard.withString("KEY_STRING", activityId);
        postcard.navigation();
    }
}
