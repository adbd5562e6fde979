/*
 * Fills one item card: a cover image loaded with Glide, a date range, two counts, the title, and a
 * status label whose text and colour come from the time type. The cover's size is set once in the
 * constructor, after ButterKnife has filled the fields, and it holds for every later bind.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.YunItem;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import app.util.DateUtils;

public class YunListViewHolder extends RecyclerView.ViewHolder {


    public YunListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must come after the bind call, because mIvActivityCover is null until then.
        ViewUtils.setWidthAndHeightByRatio(mIvActivityCover, 327, 86, 375);
    }

    public TextView mTvTitle;
    public TextView mTvStatus;
    public ImageView mIvActivityCover;
    public TextView mTvActivityDuration;
    public TextView mTvActivityData;

    public void bindItem(YunItem item) {
        // The same drawable is shown while the image loads and if the load fails.
        DrawableRequestBuilder requestBuilder = Glide
                .with(itemView.getContext())
                .load(item.getImg());
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.into(mIvActivityCover);
        // Both ends are seconds scaled to milliseconds and are shown as day-level dates.
        mTvActivityDuration.setText(itemView.getContext().getString(R.string.telnevik_yun_date_format2, DateUtils.format(item.getsTime() * 1000L, "yyyy-MM-dd"),
                DateUtils.format(item.geteTime() * 1000L, "yyyy-MM-dd")));
        // The format receives the checked count first and the taken count second.
        mTvActivityData.setText(itemView.getContext().getString(R.string.telnevik_yun_countdata_format,
                item.getActivityChecked(),
                item.getTakedNum()));
        mTvTitle.setText(item.getTitle());
        // Only types 1, 2 and 3 change the label, and type 2 is the only one drawn in orange.
        switch (item.getTimeType()) {
            case 1:
                mTvStatus.setText(R.string.telnevik_activity_status_will);
                mTvStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.fontColorPrimary));
                break;
            case 2:
                mTvStatus.setText(R.string.telnevik_activity_status_ing);
                mTvStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.fontColorOrange));
                break;
            case 3:
                mTvStatus.setText(R.string.telnevik_activity_status_ed);
                mTvStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.fontColorPrimary));
                break;
        }
    }

}
