/*
 * Abstract presenter for GoodsSelectView; subclasses implement refresh, loading more results, and
 * filtering or searching goods by a name string.
 */
package app.telnevik.template.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GoodsSelectPresenter extends BasePresenter<GoodsSelectView> {
    public GoodsSelectPresenter(Activity activity, GoodsSelectView iView) {
        super(activity, iView);
    }

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void filterGoods(String name);

    public abstract void searchGoods(String name);
}
