/*
 * Abstract presenter tied to a ShareView and an Activity; it declares no further methods.
 */
package app.employee.view;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SharePresenter extends BasePresenter<ShareView> {

    public SharePresenter(Activity activity, ShareView view) {
        super(activity, view);
    }
}
