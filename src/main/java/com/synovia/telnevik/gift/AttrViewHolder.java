/*
 * Holds one SKU row: ButterKnife binds the check box and two labels in the constructor, and bind
 * shows the SKU's selected state, props text and stock.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

public class AttrViewHolder extends RecyclerView.ViewHolder {

    public CheckBox mCbCheck;

    public TextView mTvAttrQuantity;

    public TextView mTvAttrName;

    public AttrViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Sku sku) {
        // The checked state comes from the SKU's selected flag, which AttrActivity.markSelectedSku
        // sets for the previous choice.
        mCbCheck.setChecked(sku.isSelected());
        mTvAttrName.setText(sku.getPropsStr());
        int stock = sku.getQuantity();
        // A stock above zero enables the row and its check box and uses the primary colour; a
        // stock of 0 or -1 disables both and greys the labels.
        if (stock > 0) {
            mCbCheck.setEnabled(true);
            itemView.setEnabled(true);
            mTvAttrQuantity.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
            mTvAttrName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
        } else {
            mCbCheck.setEnabled(false);
            itemView.setEnabled(false);
            mTvAttrQuantity.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
            mTvAttrName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
        }
        // The raw stock, including 0, is formatted into telnevik_gift_quantity_format.
        mTvAttrQuantity.setText(itemView.getContext().getString(R.string.telnevik_gift_quantity_format, stock));
    }
}
