/*
 * Home fragment that hosts two child order lists, a MaterialFragment for tab 0 and an
 * OrderVirtualFragment for tab 1, each with its own OrderParam. Its arguments carry an auto-select
 * flag and an OrderParam whose order type decides which param it replaces and which tab opens.
 * onViewCreated builds the presenter. onActivityCreated then parses the arguments, creates both
 * children and passes them, with the starting shipping option and tab, to the presenter.
 * refreshStatusBar reads the same arguments again and reapplies the stored filter positions.
 */
package app.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import order.material.MaterialFragment;
import app.order.virtual.OrderVirtualFragment;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.OrderView;
import com.calderio.mother.manager.R;

import lib.statusbar.StatusBarUtil;
import launcher.home.BaseHomeFragment;

public class OrderMainFragment extends BaseHomeFragment implements OrderMainView {

    public OrderMainPresenter presenter;

    /**
     * Filter state for tab 0; replaced by the argument param when its order type is 0.
     */
    public OrderParam shippingParam = new OrderParam();

    /**
     * Filter state for tab 1; replaced by the argument param when its order type is 1.
     */
    public OrderParam virtualParam = new OrderParam();

    /**
     * Child fragment for tab 0, created in initPresenters from shippingParam.
     */
    public MaterialFragment shippingPresenter;

    public OrderVirtualFragment virtualPresenter;

    // 0--实物订单 1--虚拟订单
    public int tabType;

    /**
     * Read from arguments and handed to the presenter in onActivityCreated.
     */
    public boolean autoSelect;


    public static OrderMainFragment newInstance(boolean autoSelect, OrderParam param) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_BOOLEAN", autoSelect);
        args.putParcelable("KEY_DATA", param);
        OrderMainFragment orderMainFragment = new OrderMainFragment();
        orderMainFragment.setArguments(args);
        return orderMainFragment;
    }

    @Override
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public void refreshStatusBar() {
        setupStatusBar();
        // Arguments are parsed again on each refresh, so the tab and filters follow them. Without
        // arguments, only the bar is styled.
        Bundle args = getArguments();
        if (args != null) {
            parseArguments(args);
            if (tabType == 1) {
                showVirtualTab();
            } else {
                showShippingTab();
            }
        }
    }

    /**
     * Runs after parseArguments in onActivityCreated, so both children get the params taken from
     * the arguments.
     */
    public final void initPresenters() {
        shippingPresenter = MaterialFragment.newInstance(shippingParam);
        virtualPresenter = OrderVirtualFragment.newInstance(virtualParam);
    }

    public void reloadShipping() {
        // Does nothing while no presenter exists.
        if (presenter != null) {
            presenter.selectTab(0);
            shippingPresenter.refreshTabs();
        }
    }

    public void showShippingTab() {
        // Before onViewCreated only tabType is recorded; onActivityCreated later selects that tab.
        if (presenter == null) {
            tabType = 0;
        } else {
            // Restores every stored filter position. The presenter gets the activity, shipping and
            // order date positions. The child gets the material index plus the same positions as
            // first, second and third, and then reloads.
            presenter.selectTab(0);
            presenter.selectShipping(shippingParam.getShippingPos());
            presenter.selectActivity(shippingParam.getActivityPos());
            presenter.selectOrderDate(shippingParam.getOrderDatePos());
            shippingPresenter.setMaterialIndex(shippingParam.getCurrentMaterialIndex());
            shippingPresenter.setFirstPos(shippingParam.getActivityPos());
            shippingPresenter.setSecondPos(shippingParam.getShippingPos());
            shippingPresenter.setThirdPos(shippingParam.getOrderDatePos());
            shippingPresenter.refreshTabs();
        }
    }

    public void showVirtualTab() {
        // As with tab 0: without a presenter only tabType changes, otherwise the stored virtual
        // index is shown and the children refresh.
        if (presenter == null) {
            tabType = 1;
        } else {
            presenter.selectTab(1);
            virtualPresenter.showVirtualIndex(virtualParam.getCurrentVirtualIndex());
            virtualPresenter.refreshChildFragments();
        }
    }

    public final void setupStatusBar() {
        FragmentActivity activity = getActivity();
        StatusBarUtil.setStatusBarColor(activity, Color.WHITE);
        StatusBarUtil.setLightMode(activity, true);
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 初始化状态栏
        setupStatusBar();

        // Order matters: parseArguments sets the params and tabType before initPresenters and
        // selectTab(tabType) read them. The presenter was set earlier in onViewCreated.
        parseArguments(getArguments());
        initPresenters();
        presenter.bindData(shippingPresenter, virtualPresenter);
        presenter.selectShipping(shippingParam.getShippingPos());
        presenter.selectTab(tabType);
        presenter.setAutoSelect(autoSelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads tab 0; any other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
            reloadShipping();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Later lifecycle steps and the tab methods rely on the presenter being set here.
        presenter = new OrderView(view, this);
    }

    /**
     * A null bundle or a missing param leaves the current state, though autoSelect is still read
     * when only the param is missing. Order types other than 0 and 1 change neither param nor
     * tabType. Example: type 1 replaces virtualParam and sets tabType 1, so refreshStatusBar opens
     * the virtual tab.
     */
    public final void parseArguments(Bundle bundle) {
        if (bundle == null)
            return;

        autoSelect = bundle.getBoolean("KEY_BOOLEAN");

        OrderParam parcelable = bundle.getParcelable("KEY_DATA");
        if (parcelable == null)
            return;

        switch (parcelable.getOrderType()) {
            case 0:
                shippingParam = parcelable;
                tabType = 0;
                break;

            case 1:
                virtualParam = parcelable;
                tabType = 1;
                break;
        }
    }
}
