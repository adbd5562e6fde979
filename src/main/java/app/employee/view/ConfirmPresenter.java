/*
 * Abstract presenter tied to a ConfirmView and an Activity; it adds no methods itself.
 */
package app.employee.view;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ConfirmPresenter extends BasePresenter<ConfirmView> {

    public ConfirmPresenter(Activity activity, ConfirmView view) {
        super(activity, view);
    }
}
