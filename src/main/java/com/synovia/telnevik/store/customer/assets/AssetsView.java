/*
 * Links a radio group acting as tabs to a ViewPager of asset fragments. Checking rb_coupon pages
 * smoothly to item 0 and rb_gift to item 1. selectTab clicks the radio child at the given index,
 * which checks it and so fires the listener.
 */
package com.synovia.telnevik.store.customer.assets;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.customer.assets.TabsPresenter;
import app.mvp.BaseView;
import app.ui.BaseFragment;
import app.ui.adapter.FragmentListAdapter;

import java.util.List;

public class AssetsView extends TabsPresenter {
    public RadioGroup mRadioGroup;
    public ViewPager mViewPager;

    public AssetsView(Activity activity, BaseView baseView) {
        super(activity, baseView);

        // The widget fields must already be bound when super returns, since they are used here at
        // once.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (mRadioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_coupon:
                    mViewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_gift:
                    mViewPager.setCurrentItem(1, true);
                    break;
            }
        });
    }

    @Override
    public void selectTab(int index) {
        // The listener reacts only to a change in the checked button, so clicking the button that
        // is already checked moves no page.
        mRadioGroup.getChildAt(index).performClick();
    }

    @Override
    public void showTabs(FragmentManager manager, List<BaseFragment> fragments) {
        FragmentListAdapter adapter = new FragmentListAdapter<>(manager, fragments);
        mViewPager.setAdapter(adapter);
    }
}
