/*
 * Container for virtual orders, split into four VirtualListFragment tabs with statuses 100, 110,
 * 120 and 0, each given the same OrderParam. onViewCreated reads the OrderParam from the
 * arguments, builds the tabs, creates the VirtualView presenter, hands it the tabs and selects the
 * tab index stored in the parameters. Filter changes from outside update orderParam and reload
 * every VirtualListFragment attached to the child fragment manager.
 */
package app.order.virtual;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.integration.virtual.VirtualView;
import com.calderio.mother.manager.R;

import app.order.ui.OrderDetailView;
import app.order.ui.OrderListPresenter;
import app.order.ui.OrderParamHelper;
import app.order.virtual.list.VirtualListFragment;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟订单
 */

public class OrderVirtualFragment extends BaseFragment implements OrderDetailView {

    public OrderListPresenter presenter;

    public OrderParam orderParam;

    /**
     * The order is fixed by initTabs; index 3 is the status 0 tab that setTabType changes.
     */
    public List<VirtualListFragment> tabs = new ArrayList<>();

    @Override
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    public static OrderVirtualFragment newInstance(OrderParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", param);

        OrderVirtualFragment fragment = new OrderVirtualFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the fourth tab changes status, so initTabs must have run first or get(3) throws.
     */
    @Override
    public void setTabType(int type) {
        tabs.get(3).setStatus(type);
    }

    /**
     * Each call appends four more tabs; it is called once, from onViewCreated.
     */
    public final void initTabs(){
        tabs.add(VirtualListFragment.newInstance(100, orderParam));
        tabs.add(VirtualListFragment.newInstance(110, orderParam));
        tabs.add(VirtualListFragment.newInstance(120, orderParam));
        tabs.add(VirtualListFragment.newInstance(0, orderParam));
    }

    public void refreshChildFragments() {
        // Reloads only the tabs attached to the child manager, not every entry in tabs.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof VirtualListFragment) {
                ((VirtualListFragment) fragment).reload();
            }
        }
    }

    public void updateCounts(int time, int status) {

        // Both helpers update orderParam before the attached tabs are reloaded.
        OrderParamHelper.applyActivity(orderParam, time);
        OrderParamHelper.applyOrderDate(orderParam, status);

        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof VirtualListFragment) {
                ((VirtualListFragment) fragment).reload();
            }
        }
    }

    public void showVirtualIndex(int index){
        presenter.selectTab(index);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_virtual, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            orderParam = argument.getParcelable("KEY_DATA");
        }

        // The tabs must exist before the presenter binds them and a tab is selected.
        initTabs();

        presenter = new VirtualView(view, this);
        presenter.refresh();
        presenter.bindLogistics(tabs);
        // orderParam is used here without a null check, so the arguments must carry KEY_DATA.
        presenter.selectTab(orderParam.getCurrentVirtualIndex());
    }
}
