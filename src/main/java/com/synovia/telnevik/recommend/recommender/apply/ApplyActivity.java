/*
 * Shows the customer application list screen: onCreate inflates the layout and then creates an
 * ApplyView, which sets up the tabbed pages. The activity itself serves as that presenter's
 * EmptyView.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.g.v0.recommend.EmptyView;

/**
 * 顾客申请列表页
 */
public class ApplyActivity extends StatusBarActivity implements EmptyView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommender_apply);
        new ApplyView(this, this);
    }
}
