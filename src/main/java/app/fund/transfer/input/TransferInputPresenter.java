/*
 * Abstract presenter typed to TransferInputView. showText accepts a CharSequence, while showTitle
 * takes an int that the StringRes annotation restricts, for lint checks, to a string resource id.
 */
package app.fund.transfer.input;

import android.app.Activity;
import android.support.annotation.StringRes;

import app.mvp.BasePresenter;

public abstract class TransferInputPresenter extends BasePresenter<TransferInputView> {
    public TransferInputPresenter(Activity activity, TransferInputView inputView) {
        super(activity, inputView);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void showMessage(String message);

    public abstract void showText(CharSequence text);


    public abstract void showTitle(@StringRes int title);
}
