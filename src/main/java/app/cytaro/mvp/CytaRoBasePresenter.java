package app.cytaro.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Presenter for CytaRoBaseView. Subclasses handle item clicks by position.
 */
public abstract class CytaRoBasePresenter extends BasePresenter<CytaRoBaseView> {

    public CytaRoBasePresenter(Activity activity, CytaRoBaseView view) {
        super(activity, view);
    }

    public abstract void showImage(int res);

}
