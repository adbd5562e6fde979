/*
 * Abstract presenter for the goods step of publishing: a subclass loads goods either page by page,
 * with an optional loading indicator, or in one call, and submits the chosen ActivityGoods list.
 */
package app.activity.publish.goods;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsPublishPresenter extends BasePresenter<GoodsPublishView> {

    public GoodsPublishPresenter(Activity activity, GoodsPublishView view) {
        super(activity, view);
    }

    /**
     * 加载商品
     */
    public abstract void loadGoodsPage(boolean showLoading, boolean nextPage);

    public abstract void loadGoods();

    /**
     * 提交商品
     */
    public abstract void submitGoods(List<ActivityGoods> goodsList);
}
