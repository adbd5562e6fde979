/*
 * Shows a list of Gift items, inflating one default gift row per item and handing each Gift to
 * GiftViewHolder.bind.
 */
package app.gift.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.gift.GiftViewHolder;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import java.util.List;

public class GiftAdapter extends BaseRecyclerAdapter<GiftViewHolder> {

    /**
     * Public; assigning it without setGifts skips notifyDataSetChanged.
     */
    public List<Gift> gifts;

    public GiftAdapter(Context context) {
        super(context);
    }

    public void setGifts(List<Gift> gifts) {
        // Stores the caller's list without copying it and redraws all rows; null shows as empty.
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so there is nothing to bind.
        return gifts == null ? 0 : gifts.size();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(
                getInflater().inflate(R.layout.telnevik_item_gift_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        holder.bind(gifts.get(position));
    }
}
