/*
 * Holds one child row in which a tap anywhere toggles the checkbox. Each user-driven check change
 * goes to the listener with the group and child positions saved by the last bind. bind mutes
 * forwarding while it restores the entity's checked state, so refilling a recycled row is not
 * reported as a user action.
 */
package goods.category.select;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnCheckableItemStateListener;

/**
 * Group subclass holder
 */
public class CategorySelectChildHolder implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public CheckBox checkBox;

    /**
     * Positions are rewritten on every bind, so callbacks always describe the entity currently
     * shown.
     */
    public int groupPosition;
    public int childPosition;

    /**
     * False only during bind, so programmatic setChecked calls are not forwarded.
     */
    public boolean listening;

    public OnCheckableItemStateListener checkListener;

    public CategorySelectChildHolder(View itemView) {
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
            checkListener.onItemCheckedChanged(buttonView, groupPosition, childPosition, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // toggle flips the checkbox, which runs onCheckedChanged and so reaches the listener.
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
        // Runs while listening is false; setting it true afterwards re-enables forwarding for
        // later taps.
        checkBox.setChecked(item.isChecked());
        listening = true;
    }
}
