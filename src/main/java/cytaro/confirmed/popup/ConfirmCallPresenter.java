/*
 * Abstract presenter typed to ConfirmCallView, built from an Activity and declaring no further
 * methods.
 */
package cytaro.confirmed.popup;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ConfirmCallPresenter extends BasePresenter<ConfirmCallView> {

    public ConfirmCallPresenter(Activity activity, ConfirmCallView contractView) {
        super(activity, contractView);
    }

}
