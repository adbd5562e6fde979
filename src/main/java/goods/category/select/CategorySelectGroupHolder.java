/*
 * Holds one group row with a checkbox, a children-count label and an arrow. A tap on the row
 * behaves by mode: in select mode it reports the arrow view and position to clickListener;
 * otherwise it toggles the checkbox, and the change is forwarded to checkListener. The adapter
 * must call setSelectMode before bind on each use, because bind reads the stored flag to decide
 * whether the count is shown.
 */
package goods.category.select;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnViewItemClickListener;

/**
 * Group Holder
 */
public class CategorySelectGroupHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public CheckBox checkBox;
    public TextView indicatorView;
    public ImageView arrowView;

    public OnViewItemClickListener clickListener;
    public OnCheckableChangeListener checkListener;

    // position of group
    public int position;

    // whether check changes are forwarded to the listener
    public boolean listening;

    /**
     * Decides both how a row tap is handled and whether the count label is visible.
     */
    public boolean selectMode;

    public CategorySelectGroupHolder(View itemView) {
        this.itemView = itemView;

        // view for user op.
        checkBox = itemView.findViewById(R.id.radio_btn);
        indicatorView = itemView.findViewById(R.id.tv_indicator);
        arrowView = itemView.findViewById(R.id.iv_indicator);

        // register view listener
        this.itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckListener(OnCheckableChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checkState) {
        if (listening && checkListener != null) {
            // Reports the group position from the last bind together with the new state.
            checkListener.onCheckedChanged(buttonView, position, checkState);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // In select mode clickListener must be non-null, because it is called without a check;
            // the arrow view is passed as the clicked view.
            if (selectMode) {
                clickListener.onItemClick(arrowView, position);
                return;
            }
            // Outside select mode the tap toggles the checkbox, which then reaches checkListener
            // through onCheckedChanged.
            checkBox.toggle();
        }
    }

    public void bind(int position, GoodsCategory item, boolean expanded) {
        this.position = position;

        // name & checked state
        checkBox.setText(item.getName());
        // Mutes forwarding so that restoring the saved state does not call checkListener.
        listening = false;
        checkBox.setChecked(item.isChecked());
        listening = true;

        // visibility of the children count
        indicatorView.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        // children count
        List<GoodsCategory> children = item.getChildren();
        // A null children list gives empty text; for example, four children give "4".
        String countText = children == null ? "" : Integer.toString(children.size());
        indicatorView.setText(countText);

    }
}
