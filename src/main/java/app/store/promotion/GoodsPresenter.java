/*
 * Abstract presenter for GoodsView2, built from an Activity. Subclasses implement the loading
 * flag, the selected and selectable flags together, and loading a supplied GoodsInfo list.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsPresenter extends BasePresenter<GoodsView2> {

    public GoodsPresenter(Activity activity, GoodsView2 view) {
        super(activity, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void setSelectionState(boolean selected, boolean selectable);

    public abstract void loadGoods(List<GoodsInfo> goods);
}
