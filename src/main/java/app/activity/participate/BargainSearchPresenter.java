/*
 * Abstract presenter base that ties a BargainSearchView to an Activity through BasePresenter;
 * subclasses supply the logic.
 */
package app.activity.participate;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class BargainSearchPresenter extends BasePresenter<BargainSearchView> {

    public BargainSearchPresenter(Activity context, BargainSearchView baseView) {
        super(context, baseView);
    }
}
