/*
 * Abstract presenter base that ties a ReloadView to an Activity through BasePresenter; subclasses
 * supply the logic.
 */
package app.activity.participate;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ReloadPresenter extends BasePresenter<ReloadView> {

    public ReloadPresenter(Activity context, ReloadView baseView) {
        super(context, baseView);
    }
}
