/*
 * Title presenter bound to CytaRoTitleView; subclasses save the title string they are given.
 */
package app.cytaro.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoTitlePresenter extends BasePresenter<CytaRoTitleView> {

    public CytaRoTitlePresenter(Activity activity, CytaRoTitleView view) {
        super(activity, view);
    }

    public abstract void saveTitle(String title);
}
