/*
 * Abstract presenter for binding a bank card, typed to BindCardView; a concrete subclass must
 * supply all five abstract hooks before it can be created.
 */
package app.fund.bankcard.bind;

import android.app.Activity;

import com.synovia.telnevik.fund.entity.BankCard;

import app.mvp.BasePresenter;

public abstract class BindCardPresenter extends BasePresenter<BindCardView> {
    /**
     * Passes the activity and view straight to the BasePresenter constructor.
     */
    public BindCardPresenter(Activity activity, BindCardView bindCardView) {
        super(activity, bindCardView);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void showMessage(String message);

    public abstract void showCard(BankCard bankCard);

    public abstract void showCardError(String message);

    public abstract void showPhoneError(String message);


}
