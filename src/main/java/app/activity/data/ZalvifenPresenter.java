package app.activity.data;

import android.view.View;

import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;

import app.mvp.BasePresenter;

/**
 * Uses the cash back info contract as its view. Subclasses render ZalvifenData.
 */
public abstract class ZalvifenPresenter extends BasePresenter<CashBackInfoContract>{
    public ZalvifenPresenter(View view, CashBackInfoContract contract) {
        super(view, contract);
    }

    public abstract void showZalvifen(ZalvifenData zalvifenData);
}
