/*
 * Sets up the album list screen: two AlbumListFragment pages, one built with setEnable(true) and
 * one with setEnable(false), sit in a ViewPager whose tabs come from a TabLayout. The options menu
 * opens the album settings route. The add button reports the total album count across both pages,
 * and refreshContent reloads both.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumView extends AlbumMvp.AlbumPresenter {

    @BindView(R.id.tab_layout)      TabLayout mTabLayout;
    @BindView(R.id.view_pager)      ViewPager mViewPager;

    private AlbumListFragment enabledFragment;
    private AlbumListFragment disabledFragment;

    public AlbumView(Activity activity, AlbumMvp.AlbumActivityListener listener) {
        super(activity, listener);

        // Init tab pager layout
        final String[] titleArray = getContext().getResources().getStringArray(R.array.app_album_list);

        enabledFragment = new AlbumListFragment();
        enabledFragment.setEnable(true);
        disabledFragment = new AlbumListFragment();
        disabledFragment.setEnable(false);

        List fragmentList = new ArrayList<>();
        fragmentList.add(enabledFragment);
        fragmentList.add(disabledFragment);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter<>(((android.support.v4.app.FragmentActivity)activity).getSupportFragmentManager(), fragmentList, titleArray);
        // mViewPager and mTabLayout are used right after super(...), so they must already be bound
        // when it returns.
        mViewPager.setAdapter(pagerAdapter);

        // Tabs are built from the adapter's titles, which is why the adapter is set first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_bdt_album, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_setting:
                ARouter.getInstance().build("/app/bdt/album/setting").navigation();
                break;
        }
    }

    @OnClick({R.id.btn_add_album})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_album:
                int disabledAlbum = disabledFragment.getCount();
                // The total covers both pages: 3 enabled and 2 disabled albums give 5.
                int albumCount = enabledFragment.getCount() + disabledAlbum;
                getPresenter().onAddAlbumClick(albumCount);
        }
    }

    @Override
    public void refreshContent() {
        enabledFragment.refresh();
        disabledFragment.refresh();
    }

}
