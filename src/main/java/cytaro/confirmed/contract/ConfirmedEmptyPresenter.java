/*
 * Abstract presenter bound to the empty ConfirmedEmptyView contract, built from an Activity rather
 * than a root view.
 */
package cytaro.confirmed.contract;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ConfirmedEmptyPresenter extends BasePresenter<ConfirmedEmptyView> {

    public ConfirmedEmptyPresenter(Activity activity, ConfirmedEmptyView contractView) {
        super(activity, contractView);
    }


}
