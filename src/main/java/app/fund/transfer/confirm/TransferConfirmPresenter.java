/*
 * Abstract presenter typed to TransferConfirmView with one abstract hook, showMessage, which a
 * concrete subclass must implement.
 */
package app.fund.transfer.confirm;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class TransferConfirmPresenter extends BasePresenter<TransferConfirmView> {
    public TransferConfirmPresenter(Activity activity, TransferConfirmView transferConfirmView) {
        super(activity, transferConfirmView);
    }

    public abstract void showMessage(String message);
}
