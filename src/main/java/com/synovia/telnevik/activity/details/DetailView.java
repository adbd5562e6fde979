/*
 * Keeps a two-page ViewPager and a RadioGroup of tab buttons in step, and fills the pager with
 * fragments. Checking a button moves the pager to page 0 or 1, and a page change checks the
 * matching button, so either control drives the other. Reaching page 1 also sends an analytics
 * event with the presenter's current tab.
 */
package com.synovia.telnevik.activity.details;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.FragmentListAdapter;
import d.j.model.Analytics;
import app.activity.data.ActivityDataView2;
import app.activity.data.ActivityDataPresenter2;

import java.util.List;

public class DetailView extends ActivityDataPresenter2 {

    public ViewPager mViewPager;

    public RadioGroup mRadioGroup;

    /**
     * Both views must already be set when the super constructor returns, because they are used
     * right after it.
     */
    public DetailView(Activity activity, ActivityDataView2 view) {
        super(activity, view);

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (mRadioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_info:
                    mViewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_data:
                    mViewPager.setCurrentItem(1, true);
                    break;
                default:
                    break;
            }
        });

        // The two listeners stop calling each other because checking an already-checked button, or
        // selecting the current page, fires no further event.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRadioGroup.check(R.id.rb_info);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rb_data);
                        Analytics.trackActivityDetailData(getPresenter().getCurrentTab());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void selectTab(int index) {
        // Clicking the child checks it and runs the checked-change listener, which moves the
        // pager. An out-of-range index gives a null child.
        mRadioGroup.getChildAt(index).performClick();
    }

    @Override
    public <T extends BaseFragment> void showTabs(FragmentManager manager, List<T> fragments) {
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter<>(manager, fragments);
        mViewPager.setAdapter(fragmentAdapter);
    }
}
