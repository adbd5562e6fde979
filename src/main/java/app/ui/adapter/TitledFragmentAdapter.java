/*
 * Pages through fragments with a tab title for each. The page count comes from titles, not from
 * fragments, so fragments must have at least as many entries as titles.
 */
package app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public List<T> fragments;
    public String[] titles;

    public TitledFragmentAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null titles array means no pages, whatever fragments holds.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reached only for positions below getCount, which is the length of titles.
        return titles[position];
    }
}
