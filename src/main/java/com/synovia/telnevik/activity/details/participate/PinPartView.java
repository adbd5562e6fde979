/*
 * Sets up the tab bar and pager for the participation screen and handles its menu. A page listener
 * keeps currentTab in step with the selected page. The sort menu item flips its icon and asks the
 * presenter to show statuses ordered by either sold_money or created_at. The search item calls the
 * presenter's reload.
 */
package com.synovia.telnevik.activity.details.participate;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.activity.participate.SocialShareView;
import app.activity.participate.SocialSharePresenter;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;

import butterknife.BindView;

import java.util.List;

/**
 * 参与拼团活动
 *
 */
public class PinPartView extends SocialSharePresenter {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Index of the selected page. It stays 0 until the user swipes or taps a tab.
     */
    public int currentTab = 0;
    /**
     * Toggled by each tap on the sort item, so odd taps request sold_money and even taps request
     * created_at.
     */
    public boolean salesSortActive = false;

    public PinPartView(Activity a, SocialShareView v) {
        super(a, v);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public void setupTabs(FragmentManager fragmentManager, List<BaseFragment> fragmentList) {
        // Tab titles come from the telnevik_pin_part_tab array and are matched to fragments by
        // index, so the array needs one entry per fragment.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(fragmentManager, fragmentList, getStringArray(R.array.telnevik_pin_part_tab));
        mViewPager.setAdapter(adapter);
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.telnevik_menu_zalvifen_part, menu);
    }

    @Override
    public  void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        //搜索
        if (item.getItemId() == R.id.menu_search){
            getPresenter().reload();
        }else if (item.getItemId() == R.id.menu_sort){
            if (!salesSortActive){
                item.setIcon(R.drawable.telnevik_light_sort);
                getPresenter().showStatus("sold_money",currentTab);
                salesSortActive = true;
            }else {
                item.setIcon(R.drawable.telnevik_black_sort);
                getPresenter().showStatus("created_at",currentTab);
                salesSortActive = false;
            }
        }
    }
}
