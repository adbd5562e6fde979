/*
 * Holds the title and indicator views of one top-level category row. The indicator shows the
 * number of child categories, and its selected state flips on each tap before the
 * OnViewItemClickListener receives the bound group position.
 */
package app.store.category.adapter;

import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.store.join.entity.StoreCategory;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CategoryParentViewHolder implements View.OnClickListener {

    public View itemView;

    public TextView titleView;

    public TextView indicatorView;

    public OnViewItemClickListener listener;

    public int position;

    public CategoryParentViewHolder(View itemView) {
        this.itemView = itemView;
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.indicatorView = itemView.findViewById(R.id.tv_indicator);
        // Registering itself on the whole row sends every tap on the row to onClick.
        this.itemView.setOnClickListener(this);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener has been set.
        if (v == itemView && listener != null) {
            // Toggle the indicator's selected state on each click.
            this.indicatorView.setSelected(!this.indicatorView.isSelected());
            listener.onItemClick(v, position);
        }
    }

    public void bind(int position, StoreCategory category) {
        // Storing the position lets a recycled row report its current group index.
        this.position = position;
        this.titleView.setText(category.getName());
        List<StoreCategory> children = category.getChildren();
        // Null children leave the indicator blank rather than showing 0; a category with three
        // children shows 3.
        this.indicatorView.setText(children == null ? "" : Integer.toString(children.size()));
    }
}
