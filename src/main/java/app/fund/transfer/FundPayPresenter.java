/*
 * Abstract presenter typed to FundPayView; a concrete subclass must implement the loading, message
 * and submit-enabled hooks, and each takes a single value.
 */
package app.fund.transfer;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class FundPayPresenter extends BasePresenter<FundPayView> {
    public FundPayPresenter(Activity activity, FundPayView fundPayView) {
        super(activity, fundPayView);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void showMessage(String message);

    public abstract void setSubmitEnabled(boolean isEnabled);

}
