/*
 * Abstract presenter typed to ConfirmDialogView, built from an Activity and declaring no further
 * methods.
 */
package cytaro.confirmed.popup;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ConfirmDialogPresenter extends BasePresenter<ConfirmDialogView> {

    public ConfirmDialogPresenter(Activity activity, ConfirmDialogView contractView) {
        super(activity, contractView);
    }

}
