/*
 * Holds the title view of one child row in the category list and reports taps on that row to an
 * OnViewPositionListener, together with the group and child positions the row was last bound to.
 */
package app.store.category.adapter;

import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.store.join.entity.StoreCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewPositionListener;

public class CategoryChildViewHolder implements View.OnClickListener {

    public View itemView;

    public TextView titleView;

    public OnViewPositionListener listener;

    public int groupPosition;

    public int childPosition;

    public CategoryChildViewHolder(View itemView) {
        this.itemView = itemView;
        this.titleView = itemView.findViewById(R.id.tv_title);
        // Registering itself as the row's click listener routes every tap on the row to onClick
        // below.
        this.itemView.setOnClickListener(this);
    }

    public void setListener(OnViewPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // There is no null check here, so setListener must have run before the first tap on
            // the row.
            listener.onItemPositionChanged(itemView, groupPosition, childPosition);
        }
    }

    /**
     * Storing both positions lets a recycled row report where it currently sits rather than where
     * it was first shown.
     */
    public void bind(int groupPosition, int childPosition, StoreCategory category) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.titleView.setText(category.getName());
    }
}
