/*
 * Holds the image, tag, title and use-count views of one grid cell. ListViewHolder_ViewBinding
 * fills these fields from the item view.
 */
package com.synovia.telnevik.template.best;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewHolder extends RecyclerView.ViewHolder {

    ImageView mIvImage;

    View mViewTag;

    TextView mTvTitle;

    TextView mTvUseCount;

    protected ListViewHolder(View itemView) {
        super(itemView);
    }

}
