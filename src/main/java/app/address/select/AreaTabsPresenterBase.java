/*
 * Abstract base for the tabbed area picker, declaring how its caller fills each level's list,
 * retitles tabs, refreshes a single row and changes page.
 */
package app.address.select;

import android.app.Activity;

import com.synovia.base.entity.area.Area;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * In AreaTabsPresenter, tab indexes run 0 province, 1 city, 2 district, 3 street, and the index
 * passed to a notify method is a row position within the matching list.
 */
public abstract class AreaTabsPresenterBase extends BasePresenter<AreaTabsView>{

    public AreaTabsPresenterBase(Activity context, AreaTabsView view) {
        super(context, view);
    }

    /**
     * 设置标签标题
     */
    public abstract void setTabTitle(int index, String title);

    /**
     * 配置城市选项
     */
    public abstract void setCityAreas(List<Area> areas);

    /**
     * 设置区县选项
     */
    public abstract void setDistrictAreas(List<Area> areas);

    /**
     * 设置省选项
     */
    public abstract void setProvinceAreas(List<Area> areas);

    /**
     * 某个城市选项发生改变
     * @param index 位置
     */
    public abstract void notifyCityChanged(int index);

    /**
     * 某个省选项发生改变
     * @param index 位置
     */
    public abstract void notifyProvinceChanged(int index);

    /**
     * 选择选项卡
     * @param index 位置
     */
    public abstract void selectTab(int index);

}
