/*
 * Shows brands as rows, each displaying the brand's name in a text view bound from the item
 * layout. The list is swapped in with setGoodsBrands, which does not refresh the display itself,
 * so the caller must notify the adapter afterwards.
 */
package com.synovia.telnevik.goods.brand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.synovia.telnevik.goods.entity.GoodsBrand;
import com.calderio.mother.manager.R;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    public List<GoodsBrand> goodsBrands;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setGoodsBrands(List<GoodsBrand> goodsBrands) {
        this.goodsBrands = goodsBrands;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no row is bound before data arrives.
        return goodsBrands == null ? 0 : goodsBrands.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving it to the RecyclerView to attach the row,
        // using the parent's layout params.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(goodsBrands.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binds mTvTitle from the row view; bind below relies on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsBrand goodsBrand) {
            mTvTitle.setText(goodsBrand.getName());
        }
    }
}
