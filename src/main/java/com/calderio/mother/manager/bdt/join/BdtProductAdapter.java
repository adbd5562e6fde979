/*
 * Shows BDT products in a RecyclerView, each row with its name and a price converted from fen, and
 * marks as selected the row whose product reports isChecked. Clicks go through the ViewHolder to
 * the optional OnItemClickListener with the adapter position. The adapter never changes a checked
 * flag itself, so the click handler has to update the products and then call notifyItemChanged or
 * setProducts.
 */
package com.calderio.mother.manager.bdt.join;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.bdt.entity.BdtProduct;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The BDT products as selectable chips: name and price, the checked one marked. */
public class BdtProductAdapter extends BaseRecyclerAdapter<BdtProductAdapter.ViewHolder> {

    /**
     * Kept by reference and null until setProducts; getItemCount treats null as empty.
     */
    private List<BdtProduct> products;
    private OnItemClickListener onItemClickListener;

    public BdtProductAdapter(Context context) {
        super(context);
    }

    public void setProducts(List<BdtProduct> products) {
        this.products = products;
        // Redraws every row because the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_bdt_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The price line below divides by 100D, so the division is floating-point. 12950 fen
        // becomes 129.5 rather than a truncated 129 before PriceFormatter renders it.
        BdtProduct product = products.get(position);
        holder.tvName.setText(product.getGoodsName());
        // Prices come in fen.
        holder.tvPrice.setText(PriceFormatter.formatPrice(product.getPrice() / 100D));
        // setSelected switches the view's selected state, so a state-list background can mark the
        // checked product.
        holder.itemView.setSelected(product.isChecked());
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            // The holder is its own click listener, set once per created view rather than on every
            // bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read with getAdapterPosition at click time, so it reflects inserts
            // or removals since the row was bound; a null listener makes clicks do nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
