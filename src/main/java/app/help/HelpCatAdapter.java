/*
 * Feeds a list of help entries into a RecyclerView. Each entry gets a CatViewHolder inflated from
 * the help-category row layout, and the holder's bind fills it. The adapter holds no state beyond
 * the list.
 */
package app.help;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.setting.help.CatViewHolder;
import com.synovia.telnevik.setting.help.entity.HelpContent;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * The type Help cat adapter.
 *
 * @see CatViewHolder
 */
public class HelpCatAdapter extends BaseRecyclerAdapter<CatViewHolder> {

    /**
     * Null until setItems; getItemCount then reports 0, so onBindViewHolder never runs on a null
     * list.
     */
    public List<HelpContent> mItems;

    /**
     * Instantiates a new Help cat adapter.
     *
     * @param context the context
     */
    public HelpCatAdapter(Context context) {
        super(context);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<HelpContent> items) {
        // Keeps the given list by reference and redraws all rows at once, without item-level
        // change events.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public CatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_help_cat, parent, false);
        return new CatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CatViewHolder holder, int position) {
        // Positions are always below getItemCount, so the lookup stays in range while the list is
        // not changed without a notify.
        holder.bind(mItems.get(position));
    }
}
