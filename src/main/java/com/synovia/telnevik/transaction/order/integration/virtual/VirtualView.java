/*
 * Drives the virtual-goods order list screen. bindLogistics fills a ViewPager from the given
 * fragments, with titles from a string array, links the TabLayout to it and wires a filter popup.
 * The two view fields are filled by VirtualView_ViewBinding, so they must be bound before
 * bindLogistics, selectTab or any popup handler runs. Picking a filter entry relabels the tab at
 * index 3 through updateStatusTabText, moves the pager to page 3 and passes a numeric type to the
 * presenter. selectTab maps type codes 2 to 4 onto pages 1 to 3.
 */
package com.synovia.telnevik.transaction.order.integration.virtual;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.ui.adapter.TitledFragmentAdapter;
import app.order.ui.OrderDetailView;
import app.order.ui.OrderListPresenter;
import app.order.virtual.list.VirtualListFragment;
import order.tab.TabHelper;

import java.util.List;

/**
 * 虚拟商品订单编辑器。
 */
public class VirtualView extends OrderListPresenter {

    /**
     * Pager with one fragment per tab; the view binding assigns it, and it is null after unbind.
     */
    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public VirtualView(View sourceView, OrderDetailView orderView) {
        super(sourceView, orderView);
    }

    /**
     * Left empty: this screen does nothing of its own on refresh.
     */
    @Override
    public void refresh() {
    }

    /**
     * Each of the four popup entries does the same steps: relabel tab 3, move the pager to page 3,
     * dismiss the popup, then pass the host a tab type.
     */
    public final void showFilterPopup(final String[] types) {
        // Inflated with a null root, so layout params declared on the popup's root element are not
        // applied.
        View popup = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_order_virtual_filter, null);

        // All four listeners capture this one helper, so each dismissPopup acts through the helper
        // that setupTabs configured.
        final TabHelper tabHelper = TabHelper.getInstance();
        tabHelper.setupTabs(getContext(), types, mTabLayout, popup);
        // Entry one pairs label case 1 with presenter type 10; entries two to four pair labels 2,
        // 3 and 4 with types 15, 35 and 60. Label and type must change together when an entry is
        // edited.
        popup.findViewById(R.id.tv_type_one).setOnClickListener(v -> {
            updateStatusTabText(1);
            mViewPager.setCurrentItem(3);
            tabHelper.dismissPopup();
            getPresenter().setTabType(10);
        });
        popup.findViewById(R.id.tv_type_two).setOnClickListener(v -> {
            updateStatusTabText(2);
            mViewPager.setCurrentItem(3);
            tabHelper.dismissPopup();
            getPresenter().setTabType(15);
        });
        popup.findViewById(R.id.tv_type_three).setOnClickListener(v -> {
            updateStatusTabText(3);
            mViewPager.setCurrentItem(3);
            tabHelper.dismissPopup();
            getPresenter().setTabType(35);
        });
        popup.findViewById(R.id.tv_type_four).setOnClickListener(v -> {
            updateStatusTabText(4);
            mViewPager.setCurrentItem(3);
            tabHelper.dismissPopup();
            getPresenter().setTabType(60);
        });

    }

    @Override
    public void bindLogistics(List<VirtualListFragment> logisticsList) {
        // The same title array goes to the adapter and to showFilterPopup.
        String[] tabTitles = getContext().getResources().getStringArray(R.array.telnevik_order_virtual_tab);
        TitledFragmentAdapter viewPagerAdapter = new TitledFragmentAdapter<>(getPresenter().getChildManager(), logisticsList, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to 4 pages on each side of the current page alive, so moving between tabs does
        // not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(4);
        // Runs after setupWithViewPager has created the tabs, so TabHelper sees the finished tab
        // layout.
        showFilterPopup(tabTitles);
        // On each page change the matching tab's custom view is marked selected; a missing tab or
        // custom view is skipped.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    View customView = tabAt.getCustomView();
                    if (customView != null) {
                        customView.setSelected(true);
                    }
                }
            }
        });
    }

    /**
     * Type 2 shows page 1, 3 shows page 2 and 4 shows page 3. Any other code, including 1, leaves
     * the current page unchanged.
     */
    @Override
    public void selectTab(int type) {
        switch (type) {
            case 2:
                mViewPager.setCurrentItem(1);
                break;
            case 3:
                mViewPager.setCurrentItem(2);
                break;
            case 4:
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Only the tab at index 3 is relabelled. Example: tabType 3 sets the unsettle status string. A
     * value outside 1 to 4, a missing tab or a missing custom view changes nothing; the custom
     * view is cast to TextView, so it must be one.
     */
    public final void updateStatusTabText(int tabType) {
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                switch (tabType) {
                    case 1:
                        ((TextView) customView).setText(R.string.telnevik_order_status_wait_to_pay);
                        break;
                    case 2:
                        ((TextView) customView).setText(R.string.telnevik_order_status_zalvifen);
                        break;
                    case 3:
                        ((TextView) customView).setText(R.string.telnevik_order_status_unsettle);
                        break;
                    case 4:
                        ((TextView) customView).setText(R.string.telnevik_order_status_close);
                        break;
                }
            }
        }
    }
}
