/*
 * Holds one group row of the category list: it shows the category name, a child count and a
 * checkbox. A tap on the row sends the indicator view and the group position to the expand
 * listener, while a user change of the checkbox sends the position and new state to the check
 * listener.
 */
package app.telnevik.template.mvp.category;

import android.view.View;
import org.apache.commons.collections4.CollectionUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CategoryGroupHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public TextView nameView;
    public TextView countView;
    public CheckBox checkBox;
    public OnCheckableChangeListener checkListener;
    public View indicatorView;
    public int groupPosition;
    /**
     * False while bind sets the checkbox from the category, so restoring state on a recycled row
     * is not reported as a user check.
     */
    public boolean listening;
    public OnViewItemClickListener expandListener;

    public CategoryGroupHolder(View itemView) {
        this.itemView = itemView;
        nameView = itemView.findViewById(R.id.view_cat_p);
        checkBox = itemView.findViewById(R.id.rb_check_p);
        indicatorView = itemView.findViewById(R.id.iv_indicator);
        countView = itemView.findViewById(R.id.tv_num);
        this.itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    public void setCheckListener(OnCheckableChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setExpandListener(OnViewItemClickListener expandListener) {
        this.expandListener = expandListener;
    }

    public void bind(int groupPosition, GoodsCategory category, boolean showCount) {
        this.groupPosition = groupPosition;
        nameView.setText(category.getName());

        List<GoodsCategory> children = category.getChildren();
        // The real size is shown only when showCount is true and the children list is non-null and
        // non-empty, e.g. four children with showCount false still show "0".
        if (showCount && CollectionUtils.isNotEmpty(children)) {
            countView.setText(String.valueOf(category.getChildren().size()));
        } else {
            countView.setText("0");
        }
        listening = false;
        checkBox.setChecked(category.isChecked());
        listening = true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listening && checkListener != null) {
            checkListener.onCheckedChanged(buttonView, groupPosition, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // The indicator view, not the row, is passed along with the group position; unlike a child
        // row, tapping a group row does not toggle its checkbox.
        if (v == itemView && expandListener != null) {
            expandListener.onItemClick(indicatorView, groupPosition);
        }
    }
}
