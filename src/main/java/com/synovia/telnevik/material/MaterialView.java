/*
 * Shows material groups as ViewPager pages with a TabLayout and handles the header actions.
 * setupViewPager attaches the fragments and titles, and selectTab toggles the action area that
 * belongs to the first tab. dispatchAction reacts to the three clickable header views: it either
 * opens a dropdown that jumps to a chosen page or passes the request on to getPresenter().
 */
package com.synovia.telnevik.material;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.synovia.telnevik.MaterialTabViewHolder;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import d.j.g.material.MaterialGroupCallback;
import d.j.g.material.MaterialGroupPresenter;

import java.util.List;

public class MaterialView extends MaterialGroupPresenter {

    public View mLineTop;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public View mViewMineAction;

    public MaterialView(View rootView, MaterialGroupCallback callback) {
        super(rootView, callback);
    }

    @Override
    public void setupViewPager(FragmentManager manager, List<BaseFragment> fragments, String[] titles) {
        mViewPager.setAdapter(new TitledFragmentAdapter<>(manager, fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
        // The limit equals the page count, so with four titles every page stays alive and none is
        // rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    public void selectTab(int position) {
        // Only the first tab (position 0) shows the mine action area; any other position hides it.
        mViewMineAction.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_show_more: {
                // A new popup and holder are built on each tap, filled with the group names and
                // the pager's current page index.
                View popView = View.inflate(getContext(), R.layout.telnevik_pop_material_tab, null);
                PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                MaterialTabViewHolder holder = new MaterialTabViewHolder(getContext(), popView);
                // Picking a tab moves the pager to that index and then closes the popup.
                holder.setListener((v, position) -> {
                    mViewPager.setCurrentItem(position);
                    popupWindow.dismiss();
                });
                holder.addTabs(getPresenter().getGroupNames(), mViewPager.getCurrentItem());
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // A background drawable together with outside touchability lets a tap outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.showAsDropDown(mLineTop);
            }
            break;

            case R.id.action_group: {
                getPresenter().openGroupList();
            }
            break;

            case R.id.action_add: {
                getPresenter().openAddMaterial();
            }
            break;
        }
    }
}
