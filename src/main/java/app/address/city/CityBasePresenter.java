package app.address.city;

import android.app.Activity;

import com.synovia.base.entity.area.Area;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * P 表示 presenter，负责 View 和 Model 间交互的逻辑层。
 *
 */

public abstract class CityBasePresenter extends BasePresenter<CityView> {

    /**
     * Subclasses get the hosting activity and the view; getPresenter() is typed as CityView.
     */
    public CityBasePresenter(Activity activity, CityView view) {
        super(activity, view);
    }

    /**
     * 设置地区数据源。
     *
     * @param areas 地区数据列表。
     */
    public abstract void showAreas(List<Area> areas);

    /**
     * 展开指定一级列表项。
     *
     * @param position 表示一级列表项位置索引。
     */
    public abstract void expandGroup(int position);

    /**
     * 地区数据变化响应。
     *
     * @param position 表示一级列表项的位置索引。
     */
    public abstract void onAreaChanged(int position);

}
