/*
 * Abstract presenter for the bargain screen, tied to an Activity and a BargainView. Subclasses
 * supply loading, refreshing and binding of a single bargain.
 */
package bargain.presenter;

import android.app.Activity;

import com.synovia.telnevik.bargain.entity.BargainData;

import app.mvp.BasePresenter;

public abstract class BargainPresenter extends BasePresenter<BargainView> {

    public BargainPresenter(Activity activity, BargainView view) {
        super(activity, view);
    }

    public abstract void loadBargains();

    public abstract void bindBargain(BargainData bargain);

    public abstract void refreshBargains();
}
