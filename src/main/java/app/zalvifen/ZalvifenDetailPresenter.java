/*
 * Presenter base for the groupon detail screen, bound to a ZalvifenView; subclasses handle
 * onAction for a given index.
 */
package app.zalvifen;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ZalvifenDetailPresenter extends BasePresenter<ZalvifenView> {

    public ZalvifenDetailPresenter(Activity activity, ZalvifenView view) {
        super(activity, view);
    }

    public abstract void onAction(int index);
}
