/*
 * Abstract presenter bound to a PagerView, built from an activity, with no methods of its own.
 */
package app.statistics;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class TabPresenter extends BasePresenter<PagerView> {

    public TabPresenter(Activity activity, PagerView view) {
        super(activity, view);
    }
}
