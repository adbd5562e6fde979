/*
 * Abstract presenter typed to BankCardView; a concrete subclass must implement showCard and
 * showMessage before it can be instantiated.
 */
package app.fund.income;

import android.app.Activity;

import com.synovia.telnevik.fund.entity.BankCard;

import app.mvp.BasePresenter;

public abstract class BankCardPresenter extends BasePresenter<BankCardView> {
    public BankCardPresenter(Activity activity, BankCardView bankCardView) {
        super(activity, bankCardView);
    }

    public abstract void showCard(BankCard bankCard);

    public abstract void showMessage(String msg);
}
