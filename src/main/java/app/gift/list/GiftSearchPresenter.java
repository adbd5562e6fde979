/*
 * Abstract presenter typed to GiftSearchView; showTabs receives a FragmentManager and a list of
 * BaseFragment, which leaves tab setup to the concrete subclass.
 */
package app.gift.list;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.ui.BaseFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftSearchPresenter extends BasePresenter<GiftSearchView> {
    public GiftSearchPresenter(Activity activity, GiftSearchView giftSearchView) {
        super(activity, giftSearchView);
    }

    public abstract void showTabs(FragmentManager manager, List<BaseFragment> fragments);
}
