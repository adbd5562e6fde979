/*
 * Shows one application record in a list row. bind loads the avatar as a circle with a fallback
 * image, and fills in the name, phone and superior phone. It then chooses by auth type whether the
 * action area is shown and which timestamp is printed. ButterKnife binds the views and routes both
 * buttons to dispatchAction, which reports the current adapter position to the matching listener
 * if one is set.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.calderio.mother.manager.R;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

/**
 * 申请记录 ViewHolder
 */
public class ApplyViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvUpperPhone;
    public TextView mTvTime;
    public TextView mTvName;
    public TextView mTvPhone;
    public View mViewAction;
    public View mLineAction;

    /**
     * 同意申请
     */
    public OnViewItemClickListener successListener;

    /**
     * 拒绝申请
     */
    public OnViewItemClickListener unsuccessListener;

    public ApplyViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ApplyRecords data) {

        DrawableRequestBuilder builder = Glide.with(itemView.getContext())
                .load(data.getAvatar());
        // The default avatar is used both while the image loads and when loading fails.
        builder.placeholder(R.drawable.default_failed_avatar);
        builder.error(R.drawable.default_failed_avatar);
        builder.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
        builder.into(mIvImage);

        //名字
        mTvName.setText(data.getNickName());

        //上级手机号
        if (TextUtils.isEmpty(data.getSuperiorMobile())) {
            mTvUpperPhone.setText(itemView.getContext().getString(R.string.telnevik_recommend_customer_recommender_none));
        } else {
            mTvUpperPhone.setText(itemView.getContext().getString(R.string.telnevik_recommend_customer_recommender_format, data.getSuperiorMobile()));
        }
        // authType 0 is an open application: the action buttons show and the time is the creation
        // time, while 1 and 2 hide the buttons and show the auth time. Rows are recycled, so any
        // other value keeps the visibility and time text of the record bound before.
        switch (data.getAuthType()) {
            case 0: {
                mLineAction.setVisibility(View.VISIBLE);
                mViewAction.setVisibility(View.VISIBLE);

                // Multiplying by 1000L treats the stored value as seconds and turns it into
                // milliseconds, and the long literal keeps the product in long arithmetic.
                mTvTime.setText(itemView.getContext().getString(R.string.telnevik_recommend_customer_toapply_format, DateUtils.format(data.getCreatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss")));
            }
            break;
            case 1:
            case 2: {
                mLineAction.setVisibility(View.GONE);
                mViewAction.setVisibility(View.GONE);

                mTvTime.setText(itemView.getContext().getString(R.string.telnevik_recommend_customer_applysuccess_format,
                        DateUtils.format(data.getAuthTime() * 1000L, "yyyy.MM.dd HH:mm:ss")));
            }
            break;
        }

        mTvPhone.setText(data.getMobile());
    }

    /**
     * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed or
     * rebound, and the listener receives that value unchanged.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_unsuccess: {
                if (unsuccessListener != null) {
                    unsuccessListener.onItemClick(view, getAdapterPosition());
                }

            }
            break;
            case R.id.btn_apply_success: {
                if (successListener != null) {
                    successListener.onItemClick(view, getAdapterPosition());
                }
            }
            break;
        }
    }

    /**
     * Until a listener is set, a click on the matching button is ignored.
     */
    public void setSuccessListener(OnViewItemClickListener successListener) {
        this.successListener = successListener;
    }

    public void setUnsuccessListener(OnViewItemClickListener unsuccessListener) {
        this.unsuccessListener = unsuccessListener;
    }
}
