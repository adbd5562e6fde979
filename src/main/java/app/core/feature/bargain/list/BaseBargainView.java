package app.core.feature.bargain.list;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * The widgets of the bargain manager screen: the status tabs of the bargain lists.
 */
public abstract class BaseBargainView extends BasePresenter<BargainViewListener> {

    public BaseBargainView(Activity activity, BargainViewListener listener) {
        super(activity, listener);
    }

    /** Shows the tab at index (0 all, 1 running, 2 ended). */
    public abstract void setCurrentTab(int index);

    /** Reloads every tab's list from its first page. */
    public abstract void refreshTabs();
}
