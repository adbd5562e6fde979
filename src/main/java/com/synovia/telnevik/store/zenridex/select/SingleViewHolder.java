/*
 * Row holder for the single-choice list. The constructor binds the name, phone and address views
 * through ButterKnife, and bind fills them from one ZenriDex entry.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

public class SingleViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public TextView mTvPhone;
    public TextView mTvAddress;

    public SingleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ZenriDex point) {
        mTvName.setText(point.getName());
        mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_self_phone_format, point.getMobile()));
        // Uses the same format resources as the multi-select row, with the area name and street
        // address as the two address arguments.
        mTvAddress.setText(itemView.getContext().getString(R.string.telnevik_self_address_fomat, point.getAreaName(), point.getAddress()));
    }
}
