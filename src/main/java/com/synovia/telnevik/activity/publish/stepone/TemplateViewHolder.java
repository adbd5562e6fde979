/*
 * Holds the views of one template card. bindTemplate fills them from an ActivityTemplate, and a
 * click on the card's use-template button is reported, with the holder's current adapter position,
 * to the listener set by setClickListener.
 */
package com.synovia.telnevik.activity.publish.stepone;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import widget.listener.OnViewItemClickListener;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvTemplateCover;

    public TextView mTvActivityTag;

    public TextView mTvTemplateName;

    public OnViewItemClickListener clickListener;

    public TemplateViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds the view fields and the button click through the generated
        // TemplateViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
        // The cover is resized here rather than in the constructor, so this runs only when a
        // listener is set.
        ViewUtils.setWidthAndHeightByRatio(mIvTemplateCover, 327, 114, 375);
    }

    // Called by TemplateViewHolder_ViewBinding when btn_use_template is clicked.
    public void useTemplate(View view) {
        if (clickListener != null) {
            // The position is read at click time, so it follows moves in the list;
            // getAdapterPosition can return NO_POSITION (-1) while the adapter is recalculating.
            clickListener.onItemClick(view, this.getAdapterPosition());
        }
    }

    public void bindTemplate(ActivityTemplate template) {
        Glide.with(itemView.getContext())
                .load(template.getPicUrl())
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(mIvTemplateCover);

        String activityTag = template.getLabel();
        // A null or empty label hides the tag view instead of leaving an empty badge.
        mTvActivityTag.setVisibility(TextUtils.isEmpty(activityTag) ? View.GONE : View.VISIBLE);
        mTvActivityTag.setText(activityTag);
        mTvTemplateName.setText(template.getName());
    }
}
