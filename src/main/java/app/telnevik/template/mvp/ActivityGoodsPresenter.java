/*
 * Declares the presenter contract for a screen of activity goods, built on BasePresenter with an
 * ActivityGoodsView; subclasses implement taking the goods list, loading and refresh state, and
 * selection by activity type.
 */
package app.telnevik.template.mvp;

import android.app.Activity;

import com.synovia.telnevik.template.entity.ActivityGoods;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ActivityGoodsPresenter extends BasePresenter<ActivityGoodsView> {
    public ActivityGoodsPresenter(Activity activity, ActivityGoodsView iView) {
        super(activity, iView);
    }

    public abstract void loadGoods(List<ActivityGoods> goods);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshState(boolean success, boolean refresh);

    public abstract void selectPosition(int activityType);
}
