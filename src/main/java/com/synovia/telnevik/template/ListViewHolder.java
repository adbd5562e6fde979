/*
 * Shows one template cell in the grid, with its picture, title, a tag and a use count. bind fills
 * these views from a Template after the constructor has bound them.
 */
package com.synovia.telnevik.template;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;

public class ListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public View mViewTag;
    public TextView mTvTitle;
    public TextView mTvUseCount;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Template template) {
        ImageRequestBuilder request = ImageLoader.with(itemView.getContext())
                .load(template.getPicUrl());
        // The same drawable is used both while the picture loads and when it fails.
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvImage);
        mTvTitle.setText(template.getName());
        // The tag is shown only for a use status of 2, matching the used state in
        // CustomViewHolder.
        mViewTag.setVisibility(template.getUseStatus() == 2 ? View.VISIBLE : View.GONE);
        // getUsedCount() is passed as the argument to a format string, so a count of 5 is
        // formatted through that string.
        mTvUseCount.setText(itemView.getContext().getString(R.string.telnevik_template_count_use_template, template
                .getUsedCount()));
    }
}
