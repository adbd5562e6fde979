/*
 * Holds one row of the group picker and shows the group's name and checked state.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.material.entity.MaterialGroup;

public class SelectGroupViewHolder extends RecyclerView.ViewHolder {

    CheckBox mCbCheck;

    TextView mTvName;

    public SelectGroupViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(MaterialGroup group) {
        mTvName.setText(group.getGroupName());
        // The checkbox mirrors the model's flag, so a reused row never keeps a stale check from
        // another group.
        mCbCheck.setChecked(group.isChecked());
    }
}
