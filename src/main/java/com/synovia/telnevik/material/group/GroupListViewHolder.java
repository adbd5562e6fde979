/*
 * Holds one row of the group list and shows that group's name.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.material.entity.MaterialGroup;

public class GroupListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by ButterKnife.bind in the constructor, and it stays null until then.
     */
    TextView mTvName;

    public GroupListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(MaterialGroup group) {
        mTvName.setText(group.getGroupName());
    }
}
