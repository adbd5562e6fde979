/*
 * Holds and fills one customer row of the birthday list. The constructor binds the avatar, name
 * and phone views, and bind shows the customer attached to a Birthday.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.message.entity.Birthday;
import com.synovia.telnevik.store.entity.Customer;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.glide.CircleCropTransformation;

public class BirthdayCustomerViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvCustomerAvatar;
    public TextView mTvCustomerName;
    public TextView mTvCustomerPhone;

    public BirthdayCustomerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the three view fields through BirthdayCustomerViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Birthday birthday) {
        Customer customer = birthday.getUserInfo();
        // Without user info, the row's views are cleared, so a recycled row does not keep its
        // earlier content.
        if (customer != null) {
            // Glide loads the avatar with a circular crop; the default avatar shows while loading
            // and when loading fails.
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(customer.getAvatar());
            request.placeholder(R.drawable.default_failed_avatar);
            request.error(R.drawable.default_failed_avatar);
            request.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
            request.into(mIvCustomerAvatar);
            mTvCustomerName.setText(customer.getName());
            mTvCustomerPhone.setText(customer.getMobile());
        } else {
            // Clearing the Glide request stops an earlier load for this recycled row from landing
            // in the emptied image.
            Glide.clear(mIvCustomerAvatar);
            mIvCustomerAvatar.setImageDrawable(null);
            mTvCustomerName.setText(null);
            mTvCustomerPhone.setText(null);
        }
    }
}
