/*
 * Presenter contract for the coupon and gift parent fragments: showTabs receives the child
 * fragment manager and the child fragment list.
 */
package app.customer.assets;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.mvp.BasePresenter;
import app.ui.BaseFragment;

import java.util.List;

public abstract class ParentTabsPresenter extends BasePresenter<ParentAssetsView> {

    public ParentTabsPresenter(View view, ParentAssetsView assetsView) {
        super(view, assetsView);
    }

    public abstract void showTabs(FragmentManager fragmentManager, List<BaseFragment> fragments);
}
