/*
 * Abstract presenter bound to an Activity; subclasses receive a stat type through setStatType.
 */
package app.stat.fragment;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class StatActivityPresenter extends BasePresenter<StatActivityView> {

    public StatActivityPresenter(Activity activity, StatActivityView view) {
        super(activity, view);
    }

    public abstract void setStatType(int type);

}
