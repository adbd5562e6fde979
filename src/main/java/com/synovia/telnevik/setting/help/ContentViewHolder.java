/*
 * Holds one help content row and shows only the name of its HelpContent.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.setting.help.entity.HelpContent;

public class ContentViewHolder extends RecyclerView.ViewHolder
{

    public TextView mTvContentName;

    public ContentViewHolder(@NonNull View itemView)
    {
        super(itemView);

        // Binding in the constructor assigns mTvContentName before bind can be called.
        ButterKnife.bind(this, itemView);
    }


    public void bind(HelpContent content)
    {
        mTvContentName.setText(content.getName());
    }
}
