/*
 * Feeds a list of help entries into a RecyclerView as content rows. Each is a ContentViewHolder
 * inflated from the help-content layout and filled through bind. It matches the category adapter
 * except for the layout and holder type.
 */
package app.help;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.setting.help.ContentViewHolder;
import com.synovia.telnevik.setting.help.entity.HelpContent;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * The type Help content adapter.
 *
 * @see ContentViewHolder
 */
public class HelpContentAdapter extends BaseRecyclerAdapter<ContentViewHolder> {

    /**
     * Null until setItems is called; getItemCount returns 0 for null, so no row is created or
     * bound before then.
     */
    public List<HelpContent> mItems;

    /**
     * Instantiates a new Help content adapter.
     *
     * @param context the context
     */
    public HelpContentAdapter(Context context) {
        super(context);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<HelpContent> items) {
        // Stores the caller's list itself and refreshes every row; later edits to that list need
        // another setItems or notify to appear.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_help_content, parent, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // Each bind hands the whole entry to the holder, which decides what it shows.
        holder.bind(mItems.get(position));
    }
}
