/*
 * RecyclerView adapter that binds each gift to a GiftViewHolder, with one item layout for every
 * row.
 */
package app.gift.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.gift.GiftViewHolder;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * RecyclerView：适配器
 */

public class GiftAdapter extends BaseRecyclerAdapter<GiftViewHolder> {

    private List<Gift> gifts;

    public GiftAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the list it is given rather than a copy, and redraws every row.
     */
    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setGifts is first called, counts as zero items, so
        // onBindViewHolder is never reached.
        return gifts == null ? 0 : gifts.size();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int func) {
        return new GiftViewHolder(
                getInflater().inflate(R.layout.telnevik_item_gift_default, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder giftViewHolder, int position) {
        giftViewHolder.bind(gifts.get(position));
    }

}
