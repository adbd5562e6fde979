/*
 * Abstract presenter for a ZenriDexBaseView that leaves handling of a selected item, given as
 * position and id, to subclasses.
 */
package app.zenridex.base;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ZenriDexBasePresenter extends BasePresenter<ZenriDexBaseView> {

    public ZenriDexBasePresenter(Activity activity, ZenriDexBaseView view) {
        super(activity, view);
    }

    public abstract void onItemSelected(int position, long id);
}
