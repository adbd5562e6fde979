/*
 * Abstract presenter for a view that is told a gift count, built from an Activity rather than a
 * View.
 */
package app.gift.manager;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GiftCountPresenter extends BasePresenter<GiftCountView> {

    public GiftCountPresenter(Activity activity, GiftCountView iView) {
        super(activity, iView);
    }

}
