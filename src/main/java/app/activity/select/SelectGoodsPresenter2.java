/*
 * Abstract presenter contract for the goods selection screen: a subclass seeds the initially
 * selected goods, fills the category dropdown, loads the goods list with a loading flag and a flag
 * to disable default handling, and reacts to refresh through onRefreshChanged with a next flag.
 */
package app.activity.select;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectGoodsPresenter2 extends BasePresenter<SelectGoodsView> {

    public SelectGoodsPresenter2(Activity activity, SelectGoodsView view) {
        super(activity, view);
    }

    /**
     * 加载初始的选中商品
     *
     * @param activityGoods 初始的选中的商品
     */
    public abstract void loadSelectedGoods(List<ActivityGoods> activityGoods);

    /**
     * 加载下拉框
     */
    public abstract void loadCategories(boolean showLoading, ArrayList<GoodsCategory> categories);

    /**
     * 初始化和加载商品列表
     *
     * @param showLoading    是否需要显示loading
     * @param disableDefault 是否禁用默认处理
     */
    public abstract void loadGoodsList(boolean showLoading, boolean disableDefault);

    /**
     * 刷新的监听
     */
    public abstract void onRefreshChanged(boolean next);
}
