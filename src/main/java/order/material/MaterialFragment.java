/*
 * Hosts four MaterialListFragment tabs for an OrderParam read from the arguments, along with
 * filter positions that OrderParamHelper writes into that param. onViewCreated applies the stored
 * shipping position, creates the MaterialView presenter and builds the tabs. It then binds them
 * with the status text and selects the current material index. The three set*Pos methods only
 * change orderParam. applyPositions sets all three and then refreshes every MaterialListFragment
 * attached to the child fragment manager.
 */
package order.material;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.integration.material.MaterialView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.order.ui.OrderDetailView;
import app.order.ui.OrderParamHelper;
import app.order.ui.ShippingPresenter;
import app.order.material.MaterialListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料
 */
public class MaterialFragment extends BaseFragment implements OrderDetailView {
    /**
     * Replaced by the "KEY_DATA" parcel in onViewCreated; the tabs receive this param when
     * buildTabs runs.
     */
    public OrderParam orderParam = new OrderParam();
    public String statusText;
    /**
     * Filled only by buildTabs, so it is empty until onViewCreated has run.
     */
    public List<MaterialListFragment> tabFragments = new ArrayList<>();
    public ShippingPresenter presenter;

    public static MaterialFragment newInstance(OrderParam params) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", params);
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fourth tab, index 3, is the one whose status varies. Calling this before buildTabs
     * throws IndexOutOfBoundsException on the empty list.
     */
    @Override
    public void setTabType(int status) {
        tabFragments.get(3).setStatus(status);
    }


    /**
     * The first three tabs always use statuses 20, 15 and 30. The fourth follows the current
     * material index, for example 5 gives status 50 and the refund-success text.
     */
    public final void buildTabs() {
        tabFragments.add(MaterialListFragment.newInstance(20, orderParam));
        tabFragments.add(MaterialListFragment.newInstance(15, orderParam));
        tabFragments.add(MaterialListFragment.newInstance(30, orderParam));

        switch (orderParam.getCurrentMaterialIndex()) {
            case 3:
                statusText = getString(R.string.telnevik_order_status_finish);
                tabFragments.add(MaterialListFragment.newInstance(40, orderParam));
                break;
            case 4:
                statusText = getString(R.string.telnevik_order_status_wait_to_pay);
                tabFragments.add(MaterialListFragment.newInstance(10, orderParam));
                break;
            case 5:
                statusText = getString(R.string.telnevik_order_status_refund_success);
                tabFragments.add(MaterialListFragment.newInstance(50, orderParam));
                break;
            case 6:
                statusText = getString(R.string.telnevik_order_status_close);
                tabFragments.add(MaterialListFragment.newInstance(60, orderParam));
                break;
            // Index 0 or any unlisted value gives status 0 and leaves statusText null.
            case 0:
            default:
                tabFragments.add(MaterialListFragment.newInstance(0, orderParam));
                break;
        }
    }

    /**
     * Only MaterialListFragment children of the child manager are refreshed; any other child
     * fragments are skipped.
     */
    public void refreshTabs() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof MaterialListFragment) {
                ((MaterialListFragment) fragment).refresh();
            }
        }
    }

    /**
     * Changes only orderParam; the tabs are not refreshed until refreshTabs or applyPositions
     * runs.
     */
    public void setFirstPos(int position) {
        OrderParamHelper.applyActivity(orderParam, position);
    }

    public void setMaterialIndex(int index) {
        presenter.selectShippingPos(index);
    }

    public void setSecondPos(int position) {
        OrderParamHelper.applyShipping(orderParam, position);
    }

    @Override
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    public void setThirdPos(int position) {
        OrderParamHelper.applyOrderDate(orderParam, position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_material, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderParam = arguments.getParcelable("KEY_DATA");
            if (orderParam != null) {
                // Re-applies the saved shipping position so that the param's shipping fields match
                // it before the tabs are built.
                OrderParamHelper.applyShipping(orderParam, orderParam.getShippingPos());
            }
        }
        presenter = new MaterialView(view, this);
        buildTabs();
        presenter.bindGoods(tabFragments, statusText);
        presenter.selectShippingPos(orderParam.getCurrentMaterialIndex());
    }

    public void setSelectedIndex(int position) {
        presenter.selectItem(position);
    }

    /**
     * Applies the activity, shipping and order-date positions in that order, then refreshes the
     * attached list tabs once so they all see the combined change.
     */
    public void applyPositions(int firstPos, int secondPos, int thirdPos) {
        OrderParamHelper.applyActivity(orderParam, firstPos);
        OrderParamHelper.applyShipping(orderParam, secondPos);
        OrderParamHelper.applyOrderDate(orderParam, thirdPos);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof MaterialListFragment) {
                ((MaterialListFragment) fragment).refresh();
            }
        }
    }

}
