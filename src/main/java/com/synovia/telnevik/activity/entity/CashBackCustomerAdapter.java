/*
 * Shows a list of CashBackBuy records in a RecyclerView, one row per record, and gives the first
 * three rows rank icons. setBuyList swaps in a new list and refreshes every row.
 * onCreateViewHolder inflates the row layout, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder hands the record at each position to bindBuy, which fills the
 * icon, quantity, phone and nickname.
 */
package com.synovia.telnevik.activity.entity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CashBackCustomerAdapter extends BaseRecyclerAdapter<CashBackCustomerAdapter.CashCustomerViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list appear only after another
     * notify call.
     */
    public List<CashBackBuy> buyList;

    public CashBackCustomerAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row; passing null or an empty list leaves the
     * adapter with zero rows.
     */
    public void setBuyList(List<CashBackBuy> buyList) {
        this.buyList = buyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty both yield 0, so RecyclerView never asks onBindViewHolder for a position
        // in a missing list.
        return CollectionUtils.isEmpty(buyList) ? 0 : buyList.size();
    }

    @NonNull
    @Override
    public CashCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout's own params are applied.
        return new CashCustomerViewHolder(getInflater().inflate(R.layout.telnevik_item_cash_back_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CashCustomerViewHolder holder, int position) {
        // position is always below getItemCount here, so buyList is non-null and the index is in
        // range.
        CashBackBuy buy = buyList.get(position);
        holder.bindBuy(buy);
    }

    public static class CashCustomerViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvNum;
        public TextView mTvPhone;
        public TextView mTvNickName;
        public ImageView mIv;

        /**
         * Taken from the item view once so bindBuy can format strings without a Context.
         */
        public final Resources resources;

        public CashCustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before bindBuy: it fills mTvNum, mTvPhone, mTvNickName and mIv, which stay
            // null until then.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bindBuy(CashBackBuy buy) {

            // Only the first three positions get a rank icon
            switch (getAdapterPosition()) {
                case 0:
                    mIv.setImageResource(R.drawable.telnevik_list_first);
                    break;
                case 1:
                    mIv.setImageResource(R.drawable.telnevik_list_second);
                    break;
                case 2:
                    mIv.setImageResource(R.drawable.telnevik_list_third);
                    break;
                // Holders are recycled, so the icon must be cleared here. Otherwise a holder first
                // bound at position 1 and reused at position 5 would still show the second-place
                // icon. getAdapterPosition returns NO_POSITION (-1) when the position is unknown,
                // and that case also lands here.
                default:
                    mIv.setImageDrawable(null);
                    break;
            }

            // The telnevik_group_buy_unit string must accept one integer format argument, which
            // receives num.
            mTvNum.setText(resources.getString(R.string.telnevik_group_buy_unit, buy.getNum()));

            mTvPhone.setText(buy.getMobile());
            // Wraps the nickname in parentheses; a null nickname prints as "(null)" through Java
            // string concatenation.
            mTvNickName.setText("(" + buy.getNickName() + ")");
        }

    }
}
