/*
 * Holds one child row of the tree in which a tap anywhere toggles the checkbox. User check changes
 * are forwarded with the group and child positions from the last bind. bind mutes forwarding while
 * it restores the entity's checked state, so reusing a row does not produce a false callback.
 */
package goods.category.tree;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnCheckableItemStateListener;

public class CategoryTreeChildHolder implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public CheckBox checkBox;

    /**
     * Rewritten on every bind, so a callback names the entity currently shown.
     */
    public int groupPosition;
    public int childPosition;

    /**
     * False only inside bind, which keeps programmatic state restores from reaching the listener.
     */
    public boolean listening;

    public OnCheckableItemStateListener checkListener;

    public CategoryTreeChildHolder(View itemView) {
        this.itemView = itemView;

        checkBox = itemView.findViewById(R.id.radio_btn);

        this.itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    public void setCheckListener(OnCheckableItemStateListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listening && checkListener != null) {
            checkListener.onItemCheckedChanged(
                    buttonView, groupPosition, childPosition, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // The toggle fires onCheckedChanged, which forwards the change when listening is true.
            checkBox.toggle();
        }
    }

    public void bind(int groupPosition, int childPosition, GoodsCategory item) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        // name
        checkBox.setText(item.getName());

        // checked state
        listening = false;
        // Runs while listening is false; forwarding is turned back on immediately afterwards.
        checkBox.setChecked(item.isChecked());
        listening = true;
    }
}
