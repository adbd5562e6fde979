/*
 * Binds one second-level row of the area list to a CheckBox and forwards user changes to an
 * item-state listener along with the row's group and child indices. A tap anywhere on the row
 * toggles the box, which raises onCheckedChanged. bind() mutes that callback while it applies the
 * model's checked state, so only user actions reach the listener.
 */
package app.address.city;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import widget.listener.OnCheckableItemStateListener;

/**
 * 二级列表项视图控制器。
 *
 */

public class CityChildHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 根视图。
     */
    public View itemView;

    /**
     * 选框。
     */
    public CheckBox checkBox;

    /**
     * 地区选中状态改变监听器。
     */
    public OnCheckableItemStateListener checkListener;

    /**
     * 表示当前状态回调可响应标识。
     */
    public boolean listenerEnabled;

    /**
     * 当前列表项所属一级列表项位置索引。
     */
    public int groupPosition;

    /**
     * 当前列表项位置索引。
     */
    public int childPosition;

    /**
     * Wires both the row and its box to this holder; the layout must contain a view with id
     * radio_btn.
     */
    public CityChildHolder(View itemView) {
        this.itemView = itemView;
        this.checkBox = itemView.findViewById(R.id.radio_btn);

        this.itemView.setOnClickListener(this);
        this.checkBox.setOnCheckedChangeListener(this);
    }

    public void setCheckListener(OnCheckableItemStateListener listener) {
        this.checkListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both checks are needed: listenerEnabled is false during bind(), and the listener may be
        // unset.
        if (listenerEnabled && checkListener != null) {
            checkListener.onItemCheckedChanged(compoundButton, groupPosition, childPosition, isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // Toggling goes through the box's own change path, so a row tap and a direct tap on
            // the box are reported the same way.
            checkBox.toggle();
        }
    }

    /**
     * 绑定数据。
     *
     * @param groupPosition 当前列表项所属一级列表项位置索引。
     * @param childPosition 当前列表项位置索引。
     * @param area          地区数据实体。
     */
    public void bind(int groupPosition, int childPosition, Area area) {
        // Recycled views carry the previous item's indices, so these are refreshed on every bind;
        // later user toggles report them.
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        // 地区名
        checkBox.setText(area.getName());

        // 初始化数据并配置回调可响应标识
        listenerEnabled = false;
        // setChecked raises the callback only when the state actually changes, and with the flag
        // off that change is not passed on as a user action.
        checkBox.setChecked(area.isChecked());
        listenerEnabled = true;
    }

}
