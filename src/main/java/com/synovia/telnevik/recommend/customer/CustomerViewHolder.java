/*
 * Draws one recommended customer as a list row: round avatar, nickname, mobile, superior phone,
 * and a bind or unbind time. ButterKnife fills the view fields at construction. Only clicks on the
 * superior phone view reach dispatchAction, which passes the adapter position to the listener.
 */
package com.synovia.telnevik.recommend.customer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.synovia.telnevik.recommend.entity.Customer;
import com.calderio.mother.manager.R;

public class CustomerViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvPhone;

    public TextView mTvUpperPhone;

    public TextView mTvTime;

    /**
     * Receives superior-field clicks; while it is null, those clicks are dropped.
     */
    public OnViewItemClickListener listener;

    public CustomerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the superior phone view is forwarded; clicks from any other id are ignored.
     */
    public void dispatchAction(View view) {
        if (view.getId() == R.id.tv_upper_phone) {
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void bind(Customer customer) {
        Context context = itemView.getContext();
        // The failure drawable also serves as the placeholder, and the loaded avatar is cropped to
        // a circle.
        DrawableRequestBuilder builder = Glide.with(context).load(customer.getAvatar());
        builder.error(R.drawable.default_failed_avatar);
        builder.placeholder(R.drawable.default_failed_avatar);
        builder.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
        builder.into(mIvImage);
        mTvName.setText(customer.getNickName());
        mTvPhone.setText(customer.getMobile());

        // An empty or null superior mobile shows the "none" text instead of a formatted phone.
        if (TextUtils.isEmpty(customer.getSuperiorMobile())) {
            mTvUpperPhone.setText(context.getString(R.string.telnevik_recommend_customer_upper_none));
        } else {
            mTvUpperPhone.setText(context.getString(R.string.telnevik_recommend_customer_upper_format, customer.getSuperiorMobile()));
        }

        // Log type 1 shows a bind time and 2 an unbind time, with createdAt multiplied by 1000L in
        // long arithmetic before formatting. Any other type leaves mTvTime unchanged.
        switch (customer.getLogType()) {
            case 1:
                mTvTime.setText(context.getString(R.string.telnevik_recommend_customer_bind_format,
                        DateUtils.format(customer.getCreatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss")));
                break;

            case 2:
                mTvTime.setText(context.getString(R.string.telnevik_recommend_customer_unbind_format,
                        DateUtils.format(customer.getCreatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss")));
                break;

            default:
                break;
        }
    }
}
