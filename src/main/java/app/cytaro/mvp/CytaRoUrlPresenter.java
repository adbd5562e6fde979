/*
 * Link presenter bound to CytaRoUrlView; it declares nothing beyond its constructor.
 */
package app.cytaro.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoUrlPresenter extends BasePresenter<CytaRoUrlView> {

    public CytaRoUrlPresenter(Activity activity, CytaRoUrlView view) {
        super(activity, view);
    }

}
