/*
 * Drives an order's material screen: a ViewPager of MaterialListFragment pages tied to a TabLayout
 * whose labels change with the data. bindGoods builds the pager from a title array and wires up
 * the filter popup. selectItem puts a waiting-to-send count on tab 0. Each of the popup's five
 * options sets tab 3's label through updateStatusTitle, jumps to page 3 and passes a type code to
 * the presenter. mViewPager and mTabLayout must be bound before any of these methods run.
 */
package com.synovia.telnevik.transaction.order.integration.material;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.ui.adapter.TitledFragmentAdapter;
import app.order.ui.OrderDetailView;
import app.order.ui.ShippingPresenter;
import app.order.material.MaterialListFragment;
import d.j.model.Analytics;
import order.tab.TabHelper;

import java.util.List;

public class MaterialView extends ShippingPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public MaterialView(View view, OrderDetailView orderDetailView) {
        super(view, orderDetailView);
    }

    @Override
    public void bindGoods(List<MaterialListFragment> fragments, String statusStr) {
        // The array needs at least four entries, because index 3 is overwritten below and tab 3 is
        // the one the filter popup relabels.
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_order_material_tab);
        if (!TextUtils.isEmpty(statusStr)) {
            titles[3] = statusStr;
        }
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(getPresenter().getChildManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer
        // pages none are destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(4);

        showFilterPopup(titles);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        // Marks the custom tab view as selected so its selected-state styling
                        // applies; the page position is then reported to analytics.
                        view.setSelected(true);
                    }
                }
                Analytics.trackOrderGoodsTab(position);
            }
        });
    }

    @Override
    public void selectItem(int count) {
        // Tab 0's custom view must be a TextView. The label is left unchanged if the tab or its
        // custom view is missing.
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                // Example: a count of 7 shows the formatted title with "7", and 150 shows it with
                // "99+". A count of 0 or below shows the plain title with no number.
                if (count > 0) {
                    if (count < 100) {
                        ((TextView) view).setText(getString(R.string.telnevik_order_title_wait_to_send_format, String.valueOf(count)));
                    } else {
                        ((TextView) view).setText(getString(R.string.telnevik_order_title_wait_to_send_format, "99+"));
                    }
                } else {
                    ((TextView) view).setText(getString(R.string.telnevik_order_title_wait_to_send));
                }
            }
        }
    }

    @Override
    public void selectShippingPos(int pos) {
        // Positions 1 to 3 select the matching page; 0, a negative value or anything above 3 falls
        // back to page 0.
        switch (pos) {
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    public final void updateStatusTitle(int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                // Values 1 to 5 match the five popup options; any other value leaves tab 3's label
                // as it was.
                switch (position) {
                    case 1:
                        ((TextView) view).setText(R.string.telnevik_order_status_finish);
                        break;
                    case 2:
                        ((TextView) view).setText(R.string.telnevik_order_status_unsettle);
                        break;
                    case 3:
                        ((TextView) view).setText(R.string.telnevik_order_status_wait_to_pay);
                        break;
                    case 4:
                        ((TextView) view).setText(R.string.telnevik_order_status_refund_success);
                        break;
                    case 5:
                        ((TextView) view).setText(R.string.telnevik_order_status_close);
                        break;
                }

            }
        }
    }

    /**
     * PopupWindow显示
     */
    public final void showFilterPopup(String[] titles) {
        // Inflated without a parent and handed to TabHelper together with the tabs; its five
        // option views get the handlers below.
        View viewTop = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_order_material_filter, null);
        TabHelper helper = TabHelper.getInstance();
        helper.setupTabs(getContext(), titles, mTabLayout, viewTop);
        // Each option follows the same order: relabel tab 3, switch to page 3, close the popup,
        // pass the option's type code to the presenter, then log an analytics tab index. The codes
        // and indexes differ per option and are used as given.
        viewTop.findViewById(R.id.tv_type_one).setOnClickListener(v -> {
            updateStatusTitle(1);
            mViewPager.setCurrentItem(3);
            helper.dismissPopup();
            getPresenter().setTabType(40);
            Analytics.trackOrderGoodsTab(4);
        });
        viewTop.findViewById(R.id.tv_type_two).setOnClickListener(v -> {
            updateStatusTitle(2);
            mViewPager.setCurrentItem(3);
            helper.dismissPopup();
            getPresenter().setTabType(35);
            Analytics.trackOrderGoodsTab(8);
        });
        viewTop.findViewById(R.id.tv_type_three).setOnClickListener(v -> {
            updateStatusTitle(3);
            mViewPager.setCurrentItem(3);
            helper.dismissPopup();
            getPresenter().setTabType(10);
            Analytics.trackOrderGoodsTab(5);
        });
        viewTop.findViewById(R.id.tv_type_four).setOnClickListener(v -> {
            updateStatusTitle(4);
            mViewPager.setCurrentItem(3);
            helper.dismissPopup();
            getPresenter().setTabType(50);
            Analytics.trackOrderGoodsTab(6);
        });
        viewTop.findViewById(R.id.tv_type_five).setOnClickListener(v -> {
            updateStatusTitle(5);
            mViewPager.setCurrentItem(3);
            helper.dismissPopup();
            getPresenter().setTabType(60);
            Analytics.trackOrderGoodsTab(7);
        });
    }
}
