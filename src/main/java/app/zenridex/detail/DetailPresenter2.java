/*
 * Abstract presenter with no members of its own that only binds a DetailView2 to an Activity
 * through BasePresenter.
 */
package app.zenridex.detail;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class DetailPresenter2 extends BasePresenter<DetailView2> {

    public DetailPresenter2(Activity activity, DetailView2 view) {
        super(activity, view);
    }

}
