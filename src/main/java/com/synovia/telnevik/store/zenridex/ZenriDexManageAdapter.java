/*
 * Shows a list of ZenriDex points, one row each with name, mobile, area plus address, and either
 * an edit button or a tip depending on getIsMaster. Each holder receives the listener from
 * setClickListener when it is created. The holder forwards clicks on the edit and related-products
 * buttons to that listener along with the row's adapter position. setPoints replaces the list and
 * refreshes every row, and a null or empty list yields no rows.
 */
package com.synovia.telnevik.store.zenridex;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ZenriDexManageAdapter extends BaseRecyclerAdapter<ZenriDexManageAdapter.ZenriDexManageViewHolder> {

    public List<ZenriDex> points;

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders created
     * earlier keep the value they were given.
     */
    public OnViewItemClickListener clickListener;

    public ZenriDexManageAdapter(Context context) {
        super(context);
    }

    public void setPoints(List<ZenriDex> points) {
        this.points = points;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so onBindViewHolder is never asked to index into it.
        return CollectionUtils.isEmpty(points) ? 0 : points.size();
    }

    @NonNull
    @Override
    public ZenriDexManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZenriDexManageViewHolder holder = new ZenriDexManageViewHolder(getInflater().inflate(R.layout.telnevik_item_self_point_manage, parent, false));
        // The listener is given once, at creation. A recycled holder keeps it because bind does
        // not set it again.
        holder.setClickListener(clickListener);
        return holder;
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ZenriDexManageViewHolder holder, int position) {
        holder.bind(points.get(position));
    }

    public static class ZenriDexManageViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public TextView mTvPhone;

        public TextView mTvAddress;

        public TextView mTvSelfTips;

        public AppCompatButton mBtnEdit;

        public OnViewItemClickListener clickListener;

        public ZenriDexManageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.getResources();
        }

        public void setClickListener(OnViewItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void bind(ZenriDex point) {
            mTvName.setText(point.getName());
            mTvPhone.setText(point.getMobile());

            // The area name and address are format arguments to telnevik_self_address_fomat, so
            // the string resource decides their order and separators.
            String address = itemView.getContext().getString(R.string.telnevik_self_address_fomat, point.getAreaName(), point.getAddress());
            mTvAddress.setText(address);
            // When getIsMaster() is 1, the edit button is hidden and the tip is shown; any other
            // value, e.g. 0, does the reverse. Both are set on every bind, so a recycled row never
            // keeps the previous point's state.
            mBtnEdit.setVisibility(point.getIsMaster() == 1 ? View.GONE : View.VISIBLE);
            mTvSelfTips.setVisibility(point.getIsMaster() == 1 ? View.VISIBLE : View.GONE);
        }

        /**
         * Both buttons forward the same way, and the listener tells them apart by view id. A null
         * listener means clicks are ignored. getAdapterPosition returns RecyclerView.NO_POSITION
         * (-1) while the data change from notifyDataSetChanged is not yet laid out.
         */
        public void onViewClickListener(View view) {
            switch (view.getId()) {
                case R.id.btn_edit: {
                    if (clickListener != null)
                        clickListener.onItemClick(view, getAdapterPosition());
                    break;
                }
                case R.id.btn_related_products: {
                    if (clickListener != null)
                        clickListener.onItemClick(view, getAdapterPosition());
                    break;
                }
            }
        }
    }


}
