/*
 * Builds one user's gift tabs: three GiftFragment children share the user id but each gets its own
 * type, and a ParentTabsPresenter shows them. onActivityCreated is written before onViewCreated,
 * but the lifecycle calls onViewCreated first, so mTabPresenter is already set when showTabs is
 * reached.
 */
package app.customer.assets;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.store.customer.assets.GiftParentView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftParentFragment extends BaseFragment implements ParentAssetsView {

    /**
     * Assigned in onViewCreated to a GiftParentView that takes this fragment as its
     * ParentAssetsView.
     */
    public ParentTabsPresenter mTabPresenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The user id in this fragment's arguments is passed down to every child under the same
        // key.
        String userId = getArguments().getString("KEY_STRING");

        // one child tab for each gift type 1, 2 and 3
        List<BaseFragment> mFragments = new ArrayList<>();

        // A fresh Bundle per child keeps each type separate; GiftFragment reads KEY_INTEGER back
        // as mType.
        Bundle unUseBundle = new Bundle();
        unUseBundle.putString("KEY_STRING", userId);
        unUseBundle.putInt("KEY_INTEGER", 1);
        mFragments.add(newInstance(GiftFragment.class, unUseBundle));

        Bundle usedBundle = new Bundle();
        usedBundle.putString("KEY_STRING", userId);
        usedBundle.putInt("KEY_INTEGER", 2);
        mFragments.add(newInstance(GiftFragment.class, usedBundle));

        Bundle expiredBundle = new Bundle();
        expiredBundle.putString("KEY_STRING", userId);
        expiredBundle.putInt("KEY_INTEGER", 3);
        mFragments.add(newInstance(GiftFragment.class, expiredBundle));

        // The children are handed over in type order 1, 2, 3 with the child fragment manager, so
        // they are nested under this fragment.
        mTabPresenter.showTabs(getChildFragmentManager(), mFragments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_customer_assets_parent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTabPresenter = new GiftParentView(view, this);
    }
}
