/*
 * Shows the custom-template card at the head of the template grid, drawn from a TemplateStat. The
 * constructor binds the view fields, and bindStat then switches on the stat's use status to set
 * visibility, texts, image and text colours for one of three layouts.
 */
package com.synovia.telnevik.template;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.TemplateStat;
import com.calderio.mother.manager.R;

import lib.image.loader.ImageLoader;

public class CustomViewHolder extends RecyclerView.ViewHolder {

    public View mViewUseTag;
    public ImageView mIvImage;
    public View mViewImageShadow;
    public View mCustomAdd;
    public TextView mTvText1;
    public TextView mTvText2;
    public TextView mTvText3;

    public CustomViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null stat returns at once and leaves the views as they were. A status other than 0, 1 or 2
     * matches no case and also changes nothing, so a recycled holder keeps whatever the last bound
     * stat set.
     */
    public void bindStat(TemplateStat stat) {
        if (stat == null) return;

        switch (stat.getUseStatus()) {
            // Status 0 shows the add view and hides both the tag and the third line. A plain card
            // colour is put into the image view, and the shadow is made invisible while still
            // taking its space.
            case 0: {
                mViewUseTag.setVisibility(View.GONE);
                mCustomAdd.setVisibility(View.VISIBLE);
                // Setting the colour resource as the image also clears any picture a status-2 bind
                // loaded into this recycled view.
                mIvImage.setImageResource(R.color.backgroundCard);
                mViewImageShadow.setVisibility(View.INVISIBLE);
                mTvText2.setText(R.string.telnevik_template_custom_desc_none);
                mTvText3.setVisibility(View.GONE);

                mTvText1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                mTvText2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                break;
            }
            // Status 1 hides the add view and fills the third line from stat.getCount() through a
            // format string. For example, a count of 3 is passed as the format argument.
            case 1: {
                mViewUseTag.setVisibility(View.GONE);
                mCustomAdd.setVisibility(View.GONE);
                mIvImage.setImageResource(R.color.backgroundCard);
                mViewImageShadow.setVisibility(View.INVISIBLE);
                mTvText2.setText(R.string.telnevik_template_custom_desc_created);
                mTvText3.setVisibility(View.VISIBLE);
                mTvText3.setText(itemView.getContext().getString(R.string.telnevik_template_custom_count_format, stat.getCount()));

                mTvText1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                mTvText2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                mTvText3.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                break;
            }
            // Status 2 is the only branch that loads a picture, from stat.getPicUrl(). It shows
            // the tag and the shadow and puts the stat's name on the third line. The text turns
            // white here, while the other branches set the secondary colour.
            case 2: {
                mViewUseTag.setVisibility(View.VISIBLE);
                mCustomAdd.setVisibility(View.GONE);
                mViewImageShadow.setVisibility(View.VISIBLE);
                mTvText2.setText(R.string.telnevik_template_custom_desc_used);
                mTvText3.setVisibility(View.VISIBLE);
                mTvText3.setText(stat.getName());
                ImageLoader.with(itemView.getContext())
                        .load(stat.getPicUrl())
                        .into(mIvImage);

                mTvText1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorWhite));
                mTvText2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorWhite));
                mTvText3.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorWhite));
                break;
            }
        }
    }
}
