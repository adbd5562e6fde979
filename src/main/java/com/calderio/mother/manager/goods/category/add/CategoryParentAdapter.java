/*
 * Shows a list of categories, one row per entry, each row displaying only the category's name, and
 * reports a tap on a row to an optional listener together with that row's current position.
 */
package com.calderio.mother.manager.goods.category.add;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The first-level categories a new category can go under, by name. */
public class CategoryParentAdapter extends BaseRecyclerAdapter<CategoryParentAdapter.ViewHolder> {

    /**
     * Held by reference and may be null; getItemCount counts null as zero rows.
     */
    private List<GoodsCategory> categoryList;
    private OnItemClickListener clickListener;

    public CategoryParentAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setCategoryList(List<GoodsCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_category_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        holder.tvName.setText(categoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            // The holder itself handles the click and looks the listener up at tap time, so a
            // listener set after the rows exist still receives taps.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time rather than bind time, so a moved row reports
            // its current place; RecyclerView gives NO_POSITION (-1) for a row that is being
            // removed.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
