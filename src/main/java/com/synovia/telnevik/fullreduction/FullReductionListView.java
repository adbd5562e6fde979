/*
 * Builds the tabbed list of full-reduction activities: three list fragments created with the
 * filter values -1, 1 and 2, shown in a ViewPager whose tabs use titles from a string array.
 * Picking the add item in the options menu calls the presenter's showContent, which the hosting
 * activity implements. refresh passes a reload request to every fragment.
 */
package com.synovia.telnevik.fullreduction;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.fullreduction.FullReductionListFragment;
import app.fullreduction.ReductionDetailPresenter;
import app.fullreduction.ReductionDetailView;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FullReductionListView extends ReductionDetailPresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public List<FullReductionListFragment> fragments = new ArrayList<>();

    /**
     * mViewPager and mTabLayout are used right after super(...), so they must already be set when
     * the superclass constructor returns.
     */
    public FullReductionListView(Activity activity, ReductionDetailView detailContract) {
        super(activity, detailContract);

        // 满减
        fragments.add(FullReductionListFragment.newInstance(-1));
        fragments.add(FullReductionListFragment.newInstance(1));
        fragments.add(FullReductionListFragment.newInstance(2));

        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_full_reduction_tab);
        final TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getActivity()).getSupportFragmentManager(), fragments, titles);

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 3 keeps every fragment loaded when it is off screen, so
        // refresh reaches all of them.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Other menu items are ignored here.
        if (item.getItemId() == R.id.menu_add_activity) {
            getPresenter().showContent();
        }
    }

    /**
     * Refreshes all tabs, not just the visible one, since a create or an event can change what any
     * tab lists.
     */
    public void refresh() {
        for (FullReductionListFragment fragment : fragments) {
            fragment.refresh();
        }
    }
}
