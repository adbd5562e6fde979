/*
 * Abstract presenter contract for a tabbed screen: subclasses bind a list of fragments as tabs
 * through a fragment manager and switch the selected tab by position.
 */
package app.activity.data;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.mvp.BasePresenter;
import app.ui.BaseFragment;

import java.util.List;

public abstract class ActivityDataPresenter2 extends BasePresenter<ActivityDataView2> {
    public ActivityDataPresenter2(Activity activity,  ActivityDataView2 view)
    {
        super(activity, view);
    }

    public abstract <T extends BaseFragment> void showTabs(FragmentManager manager, List<T> fragments);

    public abstract void selectTab(int position);
}
