/*
 * Sets up a three-tab pager screen on top of ZalvifenDetailPresenter. The constructor builds list
 * fragments for indices 0, 1 and 2, passes them with a resource array of tab titles to a
 * TitledFragmentAdapter, and links the tab strip to the pager. The pager and tab fields must
 * already be set when the super constructor returns, since the body uses them at once. The options
 * menu offers an add item that opens a PublishTypeDialog, and onAction jumps the pager to a given
 * page.
 */
package com.synovia.telnevik.pintuan.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.activity.publish.PublishTypeDialog;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.zalvifen.ZalvifenDetailPresenter;
import app.zalvifen.ZalvifenListFragment;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZalvifenView extends ZalvifenDetailPresenter {

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public List<ZalvifenListFragment> tabs = new ArrayList<>();

    public ZalvifenView(Activity activity, app.zalvifen.ZalvifenView callback) {
        super(activity, callback);
        tabs.add(ZalvifenListFragment.newInstance(0));
        tabs.add(ZalvifenListFragment.newInstance(1));
        tabs.add(ZalvifenListFragment.newInstance(2));
        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_zalvifen_tab);
        TitledFragmentAdapter<ZalvifenListFragment> adapter = new TitledFragmentAdapter<>(((BaseActivity)
                getActivity()).getSupportFragmentManager(), tabs, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, any limit of two or more keeps every tab's fragment alive while
        // swiping, so no list is torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_activity) {
            PublishTypeDialog dialog = PublishTypeDialog.create(getActivity());
            dialog.setActivityType(10);

            dialog.show();

            // The event is recorded after the dialog is shown, and only for the add item; other
            // menu ids do nothing here.
            Analytics.trackActivityCenterAllCreateactivity();
        }
    }

    @Override
    public void onAction(int index) {
        // ViewPager clamps the index to the range 0 to 2, so an out-of-range index lands on the
        // first or last tab.
        mViewPager.setCurrentItem(index);
    }

}
