/*
 * Binds one first-level row: the box shows the area name and checked state, and the indicator
 * shows the child count and the expanded state. A row tap flips the indicator and asks the select
 * listener to expand or collapse the group. A box change goes to the checked listener with the row
 * position. As in the child row, bind() switches listenerEnabled off while it applies model state,
 * so only user toggles are reported.
 */
package app.address.city;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 一级列表项视图控制器。
 *
 */

public class CityGroupHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 根视图。
     */
    public View itemView;

    /**
     * 选框。
     */
    public CheckBox checkBox;

    /**
     * 箭头指示视图(可承载显示子项个数)。
     */
    public TextView indicatorView;

    /**
     * 选中状态改变监听器。
     */
    public OnCheckableChangeListener checkedListener;

    /**
     * 视图项点击监听器。
     */
    public OnViewItemClickListener selectListener;

    /**
     * 表示当前状态回调可响应标识。
     */
    public boolean listenerEnabled;

    /**
     * 当前列表项位置索引。
     */
    public int position;

    public CityGroupHolder(View itemView) {
        this.itemView = itemView;
        // Both radio_btn and tv_indicator must exist in the inflated layout; nothing here checks
        // them for null.
        this.checkBox = itemView.findViewById(R.id.radio_btn);
        this.indicatorView = itemView.findViewById(R.id.tv_indicator);

        this.itemView.setOnClickListener(this);
        this.checkBox.setOnCheckedChangeListener(this);
    }

    public void setSelectListener(OnViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCheckedListener(OnCheckableChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (listenerEnabled && checkedListener != null) {
            checkedListener.onCheckedChanged(compoundButton, position, isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a select listener a row tap does nothing, not even the indicator flip.
        if (view == itemView && selectListener != null) {
            // The flip gives instant feedback; the adapter resets it to the real expanded state
            // the next time it draws this group.
            indicatorView.setSelected(!indicatorView.isSelected());
            selectListener.onItemClick(view, position);
        }
    }

    /**
     * 绑定数据。
     *
     * @param position 当前列表项位置索引。
     * @param area     地区数据实体。
     */
    public void bind(int position, Area area) {
        this.position = position;

        checkBox.setText(area.getName());

        List<Area> children = area.getChildren();
        // An area with three children shows "3"; a null child list shows an empty label rather
        // than "0".
        indicatorView.setText(children == null ? "" : Integer.toString(children.size()));

        listenerEnabled = false;
        checkBox.setChecked(area.isChecked());
        listenerEnabled = true;
    }

}
