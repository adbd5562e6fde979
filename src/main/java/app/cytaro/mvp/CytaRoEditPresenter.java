/*
 * Edit presenter bound to CytaRoEditView; subclasses save submitted data passed in as one string.
 */
package app.cytaro.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoEditPresenter extends BasePresenter<CytaRoEditView> {

    public CytaRoEditPresenter(Activity activity, CytaRoEditView view) {
        super(activity, view);
    }

    public abstract void saveEdit(String submitData);

}
