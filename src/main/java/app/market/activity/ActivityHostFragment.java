/*
 * Hosts two child fragments, a MarketFragment and an ActivityListFragment, and shows one at a time
 * in the content_frame container. The fragments list is filled in onActivityCreated by reusing any
 * child that the child FragmentManager already holds under its class-name tag, or by instantiating
 * a new one. Tab changes are requested through the presenter's switchTab, and showTab from
 * ActivityHostView switches the visible child through showFragment. currentIndex survives
 * recreation through the saved state, and a "switch" command in the arguments can pick a tab once.
 */
package app.market.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.ActivityView;
import com.calderio.mother.manager.R;

import app.activity.platform.ActivityListFragment;
import launcher.home.BaseHomeFragment;
import app.ui.BaseFragment;
import lib.statusbar.StatusBarUtil;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityHostFragment extends BaseHomeFragment implements ActivityHostView {

    /**
     * Index into fragments of the child now shown. It starts at 0, is restored from saved state,
     * and is updated by showFragment after each transaction.
     */
    public int currentIndex;
    /**
     * Filled in a fixed order: index 0 is the market fragment and index 1 is the activity list.
     * Tab positions index into this list.
     */
    public List<BaseFragment> fragments;

    public FragmentManager childFragmentManager;

    /**
     * Built in onViewCreated, so it is null until the view exists. handleArguments and
     * onActivityCreated both call it.
     */
    public ActivityPresenter presenter;

    public ActivityHostFragment() {
        fragments = new ArrayList<>();
    }

    @Override
    public void refreshStatusBar() {
        // Re-applies the white, light-mode status bar, then picks up any tab command left in the
        // arguments.
        setupStatusBar();
        handleArguments();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    // Runs a one-shot "switch" command from the arguments and removes it
    public final void handleArguments() {
        Bundle args = getArguments();
        if (args != null) {
            String cmd = args.getString("cmd");
            // Removing the key before acting means a later refreshStatusBar call does not repeat
            // the same switch.
            args.remove("cmd");
            if (StringUtils.isNotEmpty(cmd)) {
                switch (cmd) {
                    case "switch":
                        // getInt returns 0 when no index was stored, so a "switch" command without
                        // an index selects the first tab.
                        int index = args.getInt("index");
                        presenter.switchTab(index);
                        break;
                }
            }
        }
    }

    public final void setupStatusBar() {
        FragmentActivity activity = getActivity();
        StatusBarUtil.setStatusBarColor(activity, Color.WHITE);
        StatusBarUtil.setLightMode(activity, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupStatusBar();

        childFragmentManager = getChildFragmentManager();

        // Reusing a child found by tag matters after recreation, when the FragmentManager has
        // already restored the children. showFragment then sees them as added and shows them
        // instead of adding a second copy.
        fragments.add(getOrCreateFragment(MarketFragment.class));
        fragments.add(getOrCreateFragment(ActivityListFragment.class));

        // Without saved state, currentIndex keeps its field value, which is 0 on first creation.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("FRAGMENT_INDEX", 0);
        }

        presenter.switchTab(currentIndex);

        // Runs after the default switch, so a "switch" command in the arguments overrides the
        // restored or default tab.
        handleArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new ActivityView(view, this);
    }

    /**
     * Looks a child up by its class name, the same tag showFragment uses when adding it. If none
     * is found, it falls back to Fragment.instantiate, which builds one through its no-argument
     * constructor. The result is not added here.
     */
    public final BaseFragment getOrCreateFragment(Class<? extends BaseFragment> fragmentClass) {
        String tag = fragmentClass.getName();
        BaseFragment fragment = (BaseFragment) childFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = (BaseFragment) Fragment.instantiate(getContext(), tag);
        }
        return fragment;
    }

    public final void showFragment(BaseFragment target, int position) {
        // A negative index means no current child. Otherwise the current child is hidden only if
        // it is visible.
        BaseFragment current = currentIndex >= 0 ? fragments.get(currentIndex) : null;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (current != null && current.isVisible()) {
            transaction.hide(current);
        }
        // A child that is already added is just shown. Otherwise it is added under its class name,
        // which is the tag getOrCreateFragment searches for.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.content_frame, target, target.getClass().getName());
        }
        // commitAllowingStateLoss lets the switch go ahead even after the state has been saved, at
        // the risk that such a change is lost on recreation.
        transaction.commitAllowingStateLoss();
        // Example: showTab(1) while on index 0 hides the market fragment, adds the list fragment,
        // then sets currentIndex to 1 so the next switch hides the list.
        currentIndex = position;
    }

    @Override
    public void showTab(int position) {
        // position must be 0 or 1, the indexes in fragments. Any other value throws from List.get.
        showFragment(fragments.get(position), position);
    }
}
