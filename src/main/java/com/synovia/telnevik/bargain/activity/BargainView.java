/*
 * Builds the bargain screen's tab pager. The constructor creates three BargainTabFragment
 * instances for arguments 0, 1 and 2 and pairs them with titles from a string array in a
 * TitledFragmentAdapter. It then links the tab strip to the pager and keeps off-screen pages
 * loaded. The activity selects a tab with setCurrentTab and asks every fragment to reload through
 * refreshTabs; the options menu's add item calls back to the activity to open the publish dialog
 * and records an analytics event.
 */
package com.synovia.telnevik.bargain.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.core.feature.bargain.list.BargainTabFragment;
import app.core.feature.bargain.list.BargainViewListener;
import app.core.feature.bargain.list.BaseBargainView;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BargainView extends BaseBargainView {

    /**
     * The same list is handed to the adapter, and refreshTabs iterates it.
     */
    public List<BargainTabFragment> tabFragments = new ArrayList<>();

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public Toolbar mToolBar;

    public BargainView(Activity activity, BargainViewListener listener) {
        super(activity, listener);

        tabFragments.add(BargainTabFragment.newInstance(0));
        tabFragments.add(BargainTabFragment.newInstance(1));
        tabFragments.add(BargainTabFragment.newInstance(2));

        // 创建 Adapter
        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_bargain_tab);
        TitledFragmentAdapter tabFragmentAdapter = new TitledFragmentAdapter<>(((BaseActivity) getActivity()).getSupportFragmentManager(),
                tabFragments, titles);

        // 添加 Adapter
        mViewPager.setAdapter(tabFragmentAdapter);

        // 关联
        mTabLayout.setupWithViewPager(mViewPager);

        // 预加载
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void setCurrentTab(int index) {
        // ViewPager clamps an index outside the page range, so 5 selects the last tab and -1 the
        // first.
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void refreshTabs() {
        for (BargainTabFragment fragment : tabFragments) {
            fragment.refreshData();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // 新建活动
        if (item.getItemId() == R.id.menu_add_activity) {
            // The presenter here is the activity, which opens the publish-type dialog; the
            // analytics event is recorded after it is shown.
            getPresenter().showPublishTypeDialog();
            Analytics.trackActivityCenterAllCreateactivity();
        }
    }
}
