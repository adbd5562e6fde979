/*
 * Abstract presenter tied to AssetDetailView through BasePresenter, built from an Activity;
 * subclasses define how assets load.
 */
package app.core.store.ui.trade.record;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class AssetDetailPresenter extends BasePresenter<AssetDetailView> {

    public AssetDetailPresenter(Activity activity, AssetDetailView view) {
        super(activity, view);
    }

    public abstract void loadAssets();
}
