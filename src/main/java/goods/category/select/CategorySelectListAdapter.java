/*
 * Shows a flat RecyclerView list of categories by name only and reports taps with the tapped
 * adapter position. The listener is copied into each holder when it is created, so
 * setClickListener has to come before the list builds its holders. Items are read by position from
 * the stored list on each bind.
 */
package goods.category.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

/**
 * List adapter
 */
public class CategorySelectListAdapter
        extends BaseRecyclerAdapter<CategorySelectListAdapter.CategorySelectItemHolder> {

    /**
     * Null until setItems; getItemCount treats null as zero rows.
     */
    public List<GoodsCategory> items;

    public CategorySelectListAdapter(Context context) {
        super(context);
    }

    // data begin -------------------------------------------------------------

    public void setItems(List<GoodsCategory> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // data end ---------------------------------------------------------------

    // select interface begin -------------------------------------------------

    public OnViewItemClickListener clickListener;

    /**
     * Affects only holders created after this call, because onCreateViewHolder copies the listener
     * at that point.
     */
    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // select interface end ---------------------------------------------------

    @NonNull
    @Override
    public CategorySelectItemHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                        int viewType) {
        // getInflater comes from BaseRecyclerAdapter; the row layout must contain a tv_title view.
        CategorySelectItemHolder holder = new CategorySelectItemHolder(
                getInflater().inflate(R.layout.telnevik_item_goods_category_select_parent_only, parent, false));
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySelectItemHolder holder,
                                 int position) {
        // Positions come from getItemCount, so this stays within the list while items is non-null.
        holder.bind(items.get(position));
    }

    public static class CategorySelectItemHolder
            extends RecyclerView.ViewHolder {

        public TextView titleView;
        /**
         * Copied from the adapter at creation and called without a null check on every tap.
         */
        public OnViewItemClickListener clickListener;

        public CategorySelectItemHolder(View itemView) {
            super(itemView);

            // view
            titleView = itemView.findViewById(R.id.tv_title);

            // item click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
                    // not bound to an item, for example during removal.
                    clickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        public void bind(GoodsCategory item) {
            titleView.setText(item.getName());
        }
    }
}
