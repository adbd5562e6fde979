/*
 * Hosts three RewardListFragment tabs, built with the values 0, 1 and 2, and hands them to the
 * presenter once its view exists. The tab list belongs to the fragment rather than its view, so
 * when the view is created again the same tab instances are shown. Activity results that arrive
 * here are passed on to every tab.
 */
package app.reward.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.activity.RewardMainView;
import com.calderio.mother.manager.R;

import app.reward.view.RewardListFragment;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RewardMainFragment extends BaseFragment implements RewardMainContract {

    public RewardMainPresenter mPresenter;

    /**
     * Filled once by initTabFragments and kept for the fragment's lifetime.
     */
    public List<RewardListFragment> tabFragments = new ArrayList<>();

    /**
     * The argument bundle is empty; the screen needs no parameters.
     */
    public static RewardMainFragment newInstance() {
        Bundle args = new Bundle();
        RewardMainFragment fragment = new RewardMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the three tabs once; a later call keeps the existing ones, which the pager reuses.
     */
    public final void initTabFragments() {
        if (!tabFragments.isEmpty()) {
            return;
        }
        tabFragments.add(RewardListFragment.newInstance(0));
        tabFragments.add(RewardListFragment.newInstance(1));
        tabFragments.add(RewardListFragment.newInstance(2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every tab gets the same request code, result code and data, whichever tab started the
        // request.
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to every tab fragment
        for (Fragment fragment : tabFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_reward_activity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist and the tabs must be built before showRewardTabs, so these
        // three steps stay in this order.
        mPresenter = new RewardMainView(view, this);
        initTabFragments();
        mPresenter.showRewardTabs(tabFragments);
    }

}
