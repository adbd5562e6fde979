/*
 * Abstract presenter typed to ShareView whose subclasses implement sortBy, which takes a flag
 * string.
 */
package cytaro.contract;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoEditPresenter extends BasePresenter<ShareView> {

    public CytaRoEditPresenter(Activity activity, ShareView shareView) {
        super(activity, shareView);
    }

    public abstract void sortBy(String flag);

}
