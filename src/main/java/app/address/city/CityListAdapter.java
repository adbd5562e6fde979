/*
 * Feeds a list of areas, each with an optional child list, to an ExpandableListView as two levels
 * of rows. Group and child views are inflated once, tagged with a CityGroupHolder or
 * CityChildHolder, and reused; each draw rebinds the holder to the area at that position.
 * Listeners are handed to a holder only when its view is first inflated, so they must be set
 * before the list creates rows. The area list must be set before any position-based call other
 * than getGroupCount.
 */
package app.address.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 扩展列表数据适配器
 *
 */

public class CityListAdapter extends BaseExpandableListAdapter {

    /**
     * 数据源。
     */
    public List<Area> areas;

    /**
     * 组件填充器。
     */
    public LayoutInflater inflater;

    /**
     * 一级列表点击监听器
     */
    public OnViewItemClickListener groupClickListener;

    /**
     * 一级地区状态改变监听器
     */
    public OnCheckableChangeListener groupCheckListener;

    /**
     * 二级地区状态改变监听器
     */
    public OnCheckableItemStateListener childCheckListener;

    public CityListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 配置一级列表点击监听器
     *
     * @param listener 一级列表点击监听器
     */
    public void setGroupClickListener(OnViewItemClickListener listener) {
        groupClickListener = listener;
    }

    // Array indexing for subgroup

    @Override
    public int getGroupCount() {
        // A null source counts as an empty list, so the widget can take this adapter before
        // setAreas is called.
        return areas != null ? areas.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as zero children, so getChild is never asked for
        // it.
        List<Area> areas = getGroup(groupPosition).getChildren();
        return areas == null ? 0 : areas.size();
    }

    @Override
    public Area getGroup(int groupPosition) {
        // There is no null or range check; positions come from the counts above.
        return areas.get(groupPosition);
    }

    @Override
    public Area getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    // Item stability

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the area's hashCode, so equal areas share an id; hasStableIds returns
        // false, so the widget does not rely on them across data changes.
        return areas.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // View creation

    /**
     * 获取一级列表项视图。
     *
     * @param groupPosition 组位置索引。
     * @param isExpanded    表示是否展开。
     * @param convertView   列表项视图(可复用视图)。
     * @param parent        列表项容器视图。
     * @return 列表项视图。
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        CityGroupHolder viewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            View view = inflater.inflate(R.layout.address_item_select_city_parent, parent, false);
            convertView = view;

            // 从列表项中提取组件
            viewHolder = new CityGroupHolder(convertView);
            // Listeners are copied here only, so a listener set after this row exists will not
            // reach it.
            viewHolder.setSelectListener(groupClickListener);
            viewHolder.setCheckedListener(groupCheckListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityGroupHolder) convertView.getTag();
        }

        // 配置组件展示数据
        viewHolder.bind(groupPosition, getGroup(groupPosition));
        // This runs after bind so the indicator matches the real expanded state, undoing any flip
        // made by a row tap.
        viewHolder.indicatorView.setSelected(isExpanded);

        return convertView;
    }

    /**
     * 获取二级列表项视图。
     *
     * @param groupPosition 组位置。
     * @param childPosition 子项位置索引。
     * @param isLastChild   是否为本组最后一个子项。
     * @param convertView   子项视图(可复用视图)。
     * @param parent        列表项容器视图。
     * @return 二级列表项视图。
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        CityChildHolder viewHolder;
        if (convertView == null) {
            View view = inflater.inflate(R.layout.address_item_select_city_child, parent, false);
            convertView = view;

            // 从列表项中提取组件
            viewHolder = new CityChildHolder(convertView);
            // As with groups, the child listener is fixed when the row is created.
            viewHolder.setCheckListener(childCheckListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityChildHolder) convertView.getTag();
        }

        // 配置组件展示数据
        viewHolder.bind(groupPosition, childPosition, getChild(groupPosition, childPosition));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 配置一级列表项地区选择状态改变监听器。
     *
     * @param listener 目标监听器
     */
    public void setGroupCheckListener(OnCheckableChangeListener listener) {
        groupCheckListener = listener;
    }

    /**
     * 配置二级列表项地区选择状态改变监听器。
     *
     * @param listener 目标监听器
     */
    public void setChildCheckListener(OnCheckableItemStateListener listener) {
        childCheckListener = listener;
    }

    /**
     * 保存数据源
     *
     * @param areas 业务逻辑数据集合
     */
    public void setAreas(List<Area> areas) {
        // Only the reference is stored; callers redraw afterwards with notifyDataSetChanged, as
        // showAreas in CityPresenter does.
        this.areas = areas;
    }

}
