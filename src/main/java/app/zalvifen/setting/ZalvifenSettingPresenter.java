package app.zalvifen.setting;

import android.app.Activity;

import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;

import app.mvp.BasePresenter;

/**
 * presenter：拼团设置.
 */
public abstract class ZalvifenSettingPresenter extends BasePresenter<ZalvifenSettingView> {

    public ZalvifenSettingPresenter(Activity activity, ZalvifenSettingView view) {
        super(activity, view);
    }

    /**
     * Implementations receive the zalvifen data that this settings screen is built from.
     */
    public abstract void bindZalvifenData(ZalvifenData zalvifenData);

}
