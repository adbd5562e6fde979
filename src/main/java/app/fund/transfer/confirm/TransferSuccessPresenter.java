/*
 * Abstract presenter typed to TransferSuccessView. showText takes a CharSequence rather than a
 * String, so styled text can be passed. A concrete subclass must implement all four hooks.
 */
package app.fund.transfer.confirm;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class TransferSuccessPresenter extends BasePresenter<TransferSuccessView> {
    public TransferSuccessPresenter(Activity activity, TransferSuccessView transferSuccessView) {
        super(activity, transferSuccessView);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void showMessage(String message);

    public abstract void setEnabled(boolean isEnabled);

    public abstract void showText(CharSequence text);

}
