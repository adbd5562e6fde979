package com.calderio.mother.manager.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, one per item, each page titled by its item (for a TabLayout).
 *
 * @param <T> the items, which give the titles.
 * @param <F> the fragment shown for each item, in the same order.
 */
public class PickerItems<T extends PickerItems.PickerItem, F extends Fragment> extends FragmentPagerAdapter {

    /** Something that can stand as an option or a tab. */
    public interface PickerItem {
        CharSequence getTitle();
    }

    private final List<F> fragments;
    private final List<T> items;

    public PickerItems(FragmentManager fm, List<F> fragments, List<T> items) {
        super(fm);
        this.fragments = fragments;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
