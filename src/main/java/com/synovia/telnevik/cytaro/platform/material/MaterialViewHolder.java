/*
 * Holds one material row: bind sets the title text and loads the image URL into the image view
 * with Glide. The save button's click is forwarded as an item click that carries this row's
 * position. ButterKnife wires the views and the click in the constructor.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.Material;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import widget.listener.OnViewItemClickListener;

/**
 * 素材列表条目
 */
public class MaterialViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvMaterial;
    public ImageView mIvMaterial;

    @Nullable
    public OnViewItemClickListener listener;

    public MaterialViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(@Nullable OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter position is read at click time, so it reflects the row's current place in the
     * list; nothing happens if no listener is set.
     */
    public void saveMaterial(View view) {
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bind(@NonNull Material material) {
        mTvMaterial.setText(material.getTitle());

        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(material.getImgUrl());
        builder.placeholder(R.drawable.default_failed_image);
        builder.error(R.drawable.default_failed_image);
        builder.into(mIvMaterial);
    }
}
