/*
 * Abstract presenter typed to PopupView, built from an Activity, with no further methods.
 */
package cytaro.confirmed.contract;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class PopupPresenter extends BasePresenter<PopupView> {

    public PopupPresenter(Activity activity, PopupView contractView) {
        super(activity, contractView);
    }

 }
