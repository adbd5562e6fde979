/*
 * Supplies rows for a list of shipping templates. The list is handed in through setShippingList,
 * the row count is read from it, and each row is inflated from one layout and filled by its holder
 * with the template name and a tag shown only for status 3. setShippingList only stores the
 * reference and sends no change notice, so the caller must refresh the list after replacing it.
 */
package com.synovia.telnevik.shipping;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 显示运费模板数据，提供视图复用。
 */
public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    public List<Shipping> shippingList;

    public SelectAdapter(Context context) {
        super(context);
    }

    /**
     * 更新运费模板列表。
     *
     * @param shippingList 运费模板列表。
     */
    public void setShippingList(List<Shipping> shippingList) {
        this.shippingList = shippingList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data has
        // arrived.
        return shippingList == null ? 0 : shippingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(shippingList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_shipping_select, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTag;
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvTag and mTvTitle through the generated binding class; both stay null until
            // this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 显示数据。
         *
         * @param item 数据模型。
         */
        public void bind(Shipping item) {
            mTvTitle.setText(item.getName());
            // Holders are reused, so both branches must set the visibility or a recycled row would
            // keep an earlier tag; GONE also frees the tag's space.
            mTvTag.setVisibility(item.getStatus() == 3 ? View.VISIBLE : View.GONE);
        }
    }
}
