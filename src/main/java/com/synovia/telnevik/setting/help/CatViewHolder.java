/*
 * Holds one help category row. It shows the category's name and sets the text view's selected
 * state from the category.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.setting.help.entity.HelpContent;

public class CatViewHolder extends RecyclerView.ViewHolder
{

    public TextView mTvCatName;

    public CatViewHolder(@NonNull View itemView)
    {
        super(itemView);

        // Binding in the constructor assigns mTvCatName before bind can be called.
        ButterKnife.bind(this, itemView);
    }


    public void bind(HelpContent content)
    {
        mTvCatName.setText(content.getName());
        mTvCatName.setSelected(content.isSelected());
    }

}
