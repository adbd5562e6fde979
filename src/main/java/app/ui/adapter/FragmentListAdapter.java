/*
 * Pages through a fixed list of fragments held by reference, with the page count equal to the list
 * size. getItem returns the existing instance at each position; FragmentPagerAdapter calls it only
 * when that page has no fragment yet.
 */
package app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public List<T> fragments;

    public FragmentListAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
