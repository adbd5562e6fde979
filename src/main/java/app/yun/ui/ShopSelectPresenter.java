/*
 * Abstract presenter for the ShopSelectView screen. It passes the activity and view to
 * BasePresenter and leaves subclasses to display a list of shop fragments through showShops.
 */
package app.yun.ui;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.ui.BaseFragment;

import java.util.List;

public abstract class ShopSelectPresenter extends BasePresenter<ShopSelectView> {

    public ShopSelectPresenter(Activity activity, ShopSelectView shopSelectView) {
        super(activity, shopSelectView);
    }

    public abstract void showShops(List<BaseFragment> fragments);
}
