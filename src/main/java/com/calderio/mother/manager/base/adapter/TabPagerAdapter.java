package com.calderio.mother.manager.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import app.ui.adapter.TitledFragmentAdapter;

/**
 * Pages of fragments with tab titles: {@link TitledFragmentAdapter} under the name the calderio
 * screens use.
 */
public class TabPagerAdapter<T extends Fragment> extends TitledFragmentAdapter<T> {

    public TabPagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
