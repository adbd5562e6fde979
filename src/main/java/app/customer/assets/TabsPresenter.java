/*
 * Tab presenter contract built on an activity rather than a view: it shows a list of fragments as
 * tabs and selects one by position.
 */
package app.customer.assets;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.ui.BaseFragment;

import java.util.List;

public abstract class TabsPresenter extends BasePresenter {

    public TabsPresenter(Activity activity, BaseView baseView) {
        super(activity, baseView);
    }

    public abstract void showTabs(FragmentManager fragmentManager, List<BaseFragment> mFragments);

    public abstract void selectTab(int position);
}
