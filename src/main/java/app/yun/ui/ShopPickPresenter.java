/*
 * Abstract presenter for the ShopPickView screen. It passes the activity and view to BasePresenter
 * and leaves subclasses to display shop fragments through showShops.
 */
package app.yun.ui;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.ui.BaseFragment;

import java.util.List;

public abstract class ShopPickPresenter extends BasePresenter<ShopPickView> {

    public ShopPickPresenter(Activity activity, ShopPickView shopPickView) {
        super(activity, shopPickView);
    }

    public abstract void showShops(List<BaseFragment> fragments);
}
