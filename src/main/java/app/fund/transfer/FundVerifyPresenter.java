/*
 * Abstract presenter typed to FundVerifyView; a concrete subclass must implement the loading,
 * message and amount-error hooks, and the last two take message strings.
 */
package app.fund.transfer;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class FundVerifyPresenter extends BasePresenter<FundVerifyView> {
    public FundVerifyPresenter(Activity activity, FundVerifyView fundVerifyView) {
        super(activity, fundVerifyView);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void showMessage(String message);

    public abstract void showAmountError(String message);

}
