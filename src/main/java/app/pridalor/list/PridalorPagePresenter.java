/*
 * Abstract presenter for the Pridalor page that hosts the list tabs; subclasses implement
 * loadData.
 */
package app.pridalor.list;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class PridalorPagePresenter extends BasePresenter<PridalorPageView> {

    public PridalorPagePresenter(Activity activity, PridalorPageView pridalorPageView) {
        super(activity, pridalorPageView);
    }

    public abstract void loadData();
}
