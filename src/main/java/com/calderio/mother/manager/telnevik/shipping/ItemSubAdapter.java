/*
 * RecyclerView adapter for a template's pricing sub items. Each row shows one SubItem's
 * first-weight pricing, additional-weight pricing and area names, with a delete icon. The list is
 * held by reference, so callers must call a notify method after changing it. A tap on a row's
 * delete icon reaches the click listener with that row's adapter position.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;

import java.util.List;

public class ItemSubAdapter extends BaseRecyclerAdapter {

    private List<SubItem> mSubItemList;

    public ItemSubAdapter(Context context) {
        super(context);
    }

    /**
     * The caller's list is stored, not copied, so later edits to it show on the next bind.
     */
    public void setSubItemList(List<SubItem> subItemList) {
        mSubItemList = subItemList;
    }

    private OnItemClickListener clickListener;

    /**
     * This must be set before rows are created. newViewHolder copies the listener into each
     * holder, so later changes do not reach existing holders.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(
                R.layout.telnevik_item_shipping_item_sub, parent, false));
        holder.clickListener = clickListener;
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(mSubItemList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mSubItemList == null ? 0 : mSubItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_first)
        TextView mTvFirst;
        @BindView(R.id.tv_other)
        TextView mTvOther;
        @BindView(R.id.tv_area)
        TextView mTvArea;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        private OnItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the delete icon gets a click listener; taps elsewhere on the row do nothing
            // here.
            mIvDelete.setOnClickListener(this);
        }

        void bind(SubItem subItem) {
            Resources resources = itemView.getResources();
            // Each format string takes weight and then amount as its two arguments, in that order.
            String first = resources.getString(R.string.telnevik_shipping_item_sub_first,
                    subItem.getFirstWeight(), subItem.getFirstAmount());
            mTvFirst.setText(first);
            String other = resources.getString(R.string.telnevik_shipping_item_sub_other,
                    subItem.getOtherWeight(), subItem.getOtherAmount());
            mTvOther.setText(other);
            String areaString = subItem.getAreaNameString();
            // A null or empty area name string is replaced by a placeholder before it goes into
            // the area label.
            if (TextUtils.isEmpty(areaString)) {
                areaString = resources.getString(R.string.telnevik_shipping_area_null);
            }
            String area = resources.getString(R.string.telnevik_shipping_item_sub_area, areaString);
            mTvArea.setText(area);
        }

        @Override
        public void onClick(View v) {
            if (v == mIvDelete) {
                // The holder's current adapter position is used, so it stays correct after
                // notifyItemRemoved shifts the rows.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
