/*
 * Row holder for the multi-select list. The constructor binds three text views and a checkbox
 * through ButterKnife, and bind fills them from one ZenriDex entry, including its checked flag.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

/**
 * 多选自提点。
 */
public class MultiViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public TextView mTvPhone;
    public TextView mTvAddress;
    public CheckBox mCbCheck;

    public MultiViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The checkbox cannot toggle itself when tapped, so what it shows comes from the
        // setChecked call in bind.
        mCbCheck.setClickable(false);
    }

    public void bind(ZenriDex point) {
        mTvName.setText(point.getName());
        mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_self_phone_format, point.getMobile()));
        // The address format takes two arguments, the area name followed by the street address.
        mTvAddress.setText(itemView.getContext().getString(R.string.telnevik_self_address_fomat, point.getAreaName(), point.getAddress()));

        mCbCheck.setChecked(point.isChecked());
    }
}
