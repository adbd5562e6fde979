/*
 * Abstract presenter bound to EmptyView that adds nothing to the Activity-based base constructor.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class EmptyPresenter extends BasePresenter<EmptyView> {
    public EmptyPresenter(Activity activity, EmptyView view) {
        super(activity, view);
    }
}
