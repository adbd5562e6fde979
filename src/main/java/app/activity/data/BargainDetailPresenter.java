/*
 * Abstract presenter tied to a BargainDetailContract view; subclasses decide how one BargainData
 * is rendered.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.bargain.entity.BargainData;

import app.mvp.BasePresenter;

public abstract class BargainDetailPresenter extends BasePresenter<BargainDetailContract> {

    /**
     * Hands the Android view and the contract unchanged to BasePresenter.
     */
    public BargainDetailPresenter(View view, BargainDetailContract contract) {
        super(view, contract);
    }

    public abstract void showBargainDetail(BargainData data);
}
