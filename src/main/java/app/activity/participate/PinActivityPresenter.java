/*
 * Abstract presenter base that ties a PinSearchView to an Activity through BasePresenter;
 * subclasses supply the logic.
 */
package app.activity.participate;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class PinActivityPresenter extends BasePresenter<PinSearchView> {

    public PinActivityPresenter(Activity context, PinSearchView baseView) {
        super(context, baseView);
    }
}
