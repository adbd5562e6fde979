/*
 * Setting presenter bound to CytaRoSettingView; subclasses save a setting passed in as one string
 * value.
 */
package app.cytaro.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoSettingPresenter extends BasePresenter<CytaRoSettingView> {

    public CytaRoSettingPresenter(Activity activity, CytaRoSettingView view) {
        super(activity, view);
    }

    public abstract void saveSetting(String setting);
}
