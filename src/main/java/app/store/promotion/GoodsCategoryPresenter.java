/*
 * Abstract presenter for a GoodsCategoryView, built from an Activity. Subclasses implement setting
 * the selected and selectable flags in one call, loading categories, and showing a GoodsInfo list.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsCategoryPresenter extends BasePresenter<GoodsCategoryView> {
    public GoodsCategoryPresenter(Activity activity, GoodsCategoryView view) {
        super(activity, view);
    }

    public abstract void setSelectionState(boolean selected, boolean selectable);

    //加载分类
    public abstract void loadCategories();

    //显示商品
    public abstract void showGoods(List<GoodsInfo> goods);

}
