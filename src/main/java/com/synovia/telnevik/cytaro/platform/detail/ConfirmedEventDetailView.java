/*
 * Ties a two-button RadioGroup to a two-page ViewPager. Checking rb_info or rb_data moves the
 * pager to page 0 or 1, and swiping to a page checks the matching button. bindPages supplies the
 * pages; ConfiremedEventDetailActivity adds the detail fragment first and the data fragment
 * second, which matches these indices.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.FragmentListAdapter;
import cytaro.confirmed.contract.ConfirmedEmptyPresenter;
import cytaro.confirmed.contract.ConfirmedEmptyView;

import java.util.List;

/**
 * 描述: 平台已确认-活动详情页
 */
public class ConfirmedEventDetailView extends ConfirmedEmptyPresenter {

    public RadioGroup mRadioGroup;
    public ViewPager mViewPager;

    public ConfirmedEventDetailView(Activity aView, ConfirmedEmptyView emptyView) {
        super(aView, emptyView);

        // rb_info is checked before the listener is attached, so this first check does not move
        // the pager.
        mRadioGroup.check(R.id.rb_info);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the group's current id rather than the checkedId argument; any other id leaves
            // the pager where it is.
            switch (mRadioGroup.getCheckedRadioButtonId()){
                case R.id.rb_info:
                    mViewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_data:{
                    mViewPager.setCurrentItem(1, true);
                    break;
                }
                default:
                    break;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        // Checking the button for the page just selected makes the radio listener
                        // ask for that same page, which keeps the two in step.
                        mRadioGroup.check(R.id.rb_info);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rb_data);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void bindPages(FragmentManager manager, List<BaseFragment> pageList){

        // 设置适配器
        FragmentListAdapter adapter = new FragmentListAdapter<>(manager, pageList);
        mViewPager.setAdapter(adapter);
    }
}
