/*
 * Shows a list of Sku items, inflating one goods-attribute row per Sku and passing each Sku to
 * AttrViewHolder.bind.
 */
package app.gift.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.gift.AttrViewHolder;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import java.util.List;

public class SkuAttrAdapter extends BaseRecyclerAdapter<AttrViewHolder> {

    /**
     * Public; assigning it directly skips the redraw that setSkus triggers.
     */
    public List<Sku> skus;

    public SkuAttrAdapter(Context context) {
        super(context);
    }

    public void setSkus(List<Sku> skus) {
        // Keeps the caller's list without copying it, then redraws all rows; null is allowed.
        this.skus = skus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so there is nothing to bind.
        return skus == null ? 0 : skus.size();
    }

    @NonNull
    @Override
    public AttrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttrViewHolder(
                getInflater().inflate(R.layout.telnevik_item_select_goodsattr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttrViewHolder holder, int position) {
        holder.bind(skus.get(position));
    }
}
