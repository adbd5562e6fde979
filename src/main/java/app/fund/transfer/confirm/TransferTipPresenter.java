/*
 * Abstract presenter typed to TransferTipView with one hook taking a type string, which a subclass
 * must implement.
 */
package app.fund.transfer.confirm;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class TransferTipPresenter extends BasePresenter<TransferTipView> {
    public TransferTipPresenter(Activity activity, TransferTipView transferTipView) {
        super(activity, transferTipView);
    }

    public abstract void showTipText(String type);
}
