/*
 * Holds one row of the custom template list and wires its three buttons once, in the constructor.
 * Each click reads the listener field at click time, so listeners can be set or replaced after
 * construction, and a row with no listener ignores the click. bind fills the row from a Template:
 * it loads the picture and switches the tag and the use button by use status.
 */
package com.synovia.telnevik.template.custom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.entity.Template;

import lib.image.loader.ImageLoader;
import widget.listener.OnViewItemClickListener;

/**
 * One row of the custom template list: picture, name, the in-use tag, and the more, edit and use
 * buttons, each reporting the row's adapter position to its listener.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvTitle;
    public View mViewTag;

    public OnViewItemClickListener viewMoreListener;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener useListener;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
        mIvImage = itemView.findViewById(R.id.iv_image);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mViewTag = itemView.findViewById(R.id.iv_tag);
        // getAdapterPosition is read at click time, so it follows moves in the list. It can be
        // RecyclerView.NO_POSITION while the row is being removed.
        itemView.findViewById(R.id.view_more).setOnClickListener(v -> {
            if (viewMoreListener != null) viewMoreListener.onItemClick(v, getAdapterPosition());
        });
        itemView.findViewById(R.id.view_edit).setOnClickListener(v -> {
            if (editListener != null) editListener.onItemClick(v, getAdapterPosition());
        });
        itemView.findViewById(R.id.view_use).setOnClickListener(v -> {
            if (useListener != null) useListener.onItemClick(v, getAdapterPosition());
        });
    }

    public void setViewMoreListener(OnViewItemClickListener listener) {
        this.viewMoreListener = listener;
    }

    public void setEditListener(OnViewItemClickListener listener) {
        this.editListener = listener;
    }

    public void setUseListener(OnViewItemClickListener listener) {
        this.useListener = listener;
    }

    public void bind(Template template) {
        // The same default drawable serves as placeholder and as error image, so a slow or failed
        // load shows the same picture.
        ImageLoader.with(itemView.getContext())
                .load(template.getPicUrl())
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(mIvImage);
        mTvTitle.setText(template.getName());
        // Status 2 is the page in use: it shows the tag, and its use button is not needed.
        boolean inUse = template.getUseStatus() == 2;
        // Both visibilities are set on every bind because a recycled row still carries the state
        // of the template it showed before.
        mViewTag.setVisibility(inUse ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.view_use).setVisibility(inUse ? View.GONE : View.VISIBLE);
    }
}
