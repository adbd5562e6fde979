/*
 * Abstract presenter for GoodsSelectView, built from an Activity. Subclasses toggle loading,
 * render a goods list together with the RewardConfig it is shown against, and report errors as
 * text.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.recommend.entity.RewardConfig;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class GoodsSelectPresenter extends BasePresenter<GoodsSelectView> {
    public GoodsSelectPresenter(Activity activity, GoodsSelectView view) {
        super(activity, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showGoods(ArrayList<GoodsInfo> goodsList, RewardConfig rewardConfig);

    public abstract void showError(String message);
}
