/*
 * Holds one child row of the category list: it shows a category name on a checkbox, lets a tap
 * anywhere on the row toggle that checkbox, and reports user-made check changes to a listener
 * together with the row's group and child positions.
 */
package app.telnevik.template.mvp.category;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnCheckableItemStateListener;

public class CategoryChildHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public CheckBox checkBox;
    public OnCheckableItemStateListener listener;
    public int groupPosition;
    public int childPosition;
    /**
     * Cleared while bind sets the checkbox from the category, so restoring state on a recycled row
     * is not reported to the listener as a user check.
     */
    public boolean listenerEnabled;

    public CategoryChildHolder(View itemView) {
        this.itemView = itemView;
        checkBox = itemView.findViewById(R.id.rb_child);
        this.itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    public void setListener(OnCheckableItemStateListener listener) {
        this.listener = listener;
    }

    public void bind(int groupPosition, int childPosition, GoodsCategory category) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        checkBox.setText(category.getName());
        listenerEnabled = false;
        checkBox.setChecked(category.isChecked());
        listenerEnabled = true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listenerEnabled && listener != null) {
            listener.onItemCheckedChanged(buttonView, groupPosition, childPosition, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggling fires onCheckedChanged, so a tap on the row reaches the listener the same way
        // as a tap on the checkbox itself.
        if (v == itemView) {
            checkBox.toggle();
        }
    }
}
