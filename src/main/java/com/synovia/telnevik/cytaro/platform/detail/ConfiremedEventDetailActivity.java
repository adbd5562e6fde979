/*
 * Hosts the detail screen for a confirmed event. It reads a key string from the launching intent,
 * builds a ConfirmedEventDetailView over this activity, and hands that view two fragments created
 * with the key, which it shows in a pager.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import cytaro.confirmed.contract.ConfirmedDataFragment;
import cytaro.confirmed.contract.ConfirmedDetailFragment;
import cytaro.confirmed.contract.ConfirmedEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 平台-已确认-活动详情页
 */
public class ConfiremedEventDetailActivity extends StatusBarActivity implements ConfirmedEmptyView {

    public ConfirmedEventDetailView eventDetailView;

    public String keyString;

    public List<BaseFragment> pages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_confirmed_event_detail);
        // getStringExtra gives null when the intent has no KEY_STRING, and that null goes
        // unchanged to both fragments.
        keyString = getIntent().getStringExtra("KEY_STRING");
        eventDetailView = new ConfirmedEventDetailView(this, this);

        // 添加页面
        pages = new ArrayList<>();
        // The order of the adds sets the pager index: the detail fragment is page 0 and the data
        // fragment is page 1, which ConfirmedEventDetailView ties to rb_info and rb_data.
        pages.add(ConfirmedDetailFragment.newInstance(keyString));
        pages.add(ConfirmedDataFragment.newInstance(keyString));
        eventDetailView.bindPages(getSupportFragmentManager(), pages);
    }
}
