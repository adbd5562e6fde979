/*
 * Abstract presenter for the activity host screen, built from its root view and host view.
 * Subclasses decide how a tab switch is carried out.
 */
package app.market.activity;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class ActivityPresenter extends BasePresenter<ActivityHostView>{

    public ActivityPresenter(View rootView, ActivityHostView view) {
        super(rootView, view);
    }

    public abstract void switchTab(int position);

}
