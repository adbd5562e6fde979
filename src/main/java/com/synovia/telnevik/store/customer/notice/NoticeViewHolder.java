/*
 * Holds one notice row and fills it from a BabyInfo. bind sets the reminded state, gender text and
 * icon, age, birthday, level label and customer details. actionDispatcher forwards taps on the
 * notice button or customer area to the listener set for each, along with the row's adapter
 * position. Because holders are recycled, a branch that sets nothing leaves the previous row's
 * values in place.
 */
package com.synovia.telnevik.store.customer.notice;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.synovia.telnevik.store.entity.Customer;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.glide.CircleCropTransformation;

import java.util.Date;

public class NoticeViewHolder extends RecyclerView.ViewHolder {
    public ImageView mIvCustomerAvatar;
    public TextView mTvCustomerPhone;
    public TextView mTvCustomerName;
    public ImageView mIvBabyAvatar;
    public View mViewLevelLabel;
    public TextView mTvLevelLabel;
    public TextView mTvBabyAge;
    public TextView mTvBabyGendar;
    public TextView mTvBabyBirthday;
    public View mViewNoticed;
    public View mViewNotice;

    /**
     * Called for taps on btn_notice; while null, such taps are ignored.
     */
    public OnViewItemClickListener noticeListener;
    /**
     * Called for taps on view_customer; while null, such taps are ignored.
     */
    public OnViewItemClickListener customerListener;

    public NoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        // Assigns the view fields and the click hooks that call actionDispatcher.
        ButterKnife.bind(this, itemView);
    }

    public void setNoticeListener(OnViewItemClickListener noticeListener) {
        this.noticeListener = noticeListener;
    }

    public void setCustomerListener(OnViewItemClickListener customerListener) {
        this.customerListener = customerListener;
    }

    public void actionDispatcher(View view) {
        switch (view.getId()) {
            // Both cases read getAdapterPosition at tap time, so the listener gets the row's
            // current position rather than the one it was bound at.
            case R.id.btn_notice:
                if (noticeListener != null) {
                    noticeListener.onItemClick(view, getAdapterPosition());
                }
                break;

            case R.id.view_customer:
                if (customerListener != null) {
                    customerListener.onItemClick(view, getAdapterPosition());
                }
                break;

            default:
                break;
        }
    }

    public void bind(BabyInfo babyInfo, int type) {
        // remind 0 shows the notice button and 1 shows the noticed marker; any other value leaves
        // both as last bound.
        switch (babyInfo.getRemind()) {
            case 0:
                mViewNotice.setVisibility(View.VISIBLE);
                mViewNoticed.setVisibility(View.GONE);

                break;

            case 1:
                mViewNotice.setVisibility(View.GONE);
                mViewNoticed.setVisibility(View.VISIBLE);

                break;

            default:
                break;
        }

        // Gender 1 and 2 pick the boy or girl text and icon; anything else, including 0, shows the
        // unknown ones.
        switch (babyInfo.getGender()) {
            case 1:
                mTvBabyGendar.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format,
                        itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_boy)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_boy);
                break;

            case 2:
                mTvBabyGendar.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format,
                        itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_girl)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_girl);
                break;

            default:
                mTvBabyGendar.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format,
                        itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_unknow)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_unknow);
                break;
        }
        // An empty age clears the text instead of formatting an empty value, so a recycled row
        // shows no stale age.
        if (TextUtils.isEmpty(babyInfo.getAge())) {
            mTvBabyAge.setText("");
        } else {
            mTvBabyAge.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_age_format, babyInfo.getAge()));
        }
        // birthday is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, e.g. 86400 becomes 86400000.
        mTvBabyBirthday.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_birthday_format,
                DateUtils.format(new Date(babyInfo.getBirthday() * 1000L), "yyyy-MM-dd")));

        // type 1 hides the level label; type 2 shows it for levels 1 to 3 and hides it for any
        // other level; other types leave it untouched.
        switch (type) {
            case 1:
                mViewLevelLabel.setVisibility(View.GONE);
                break;

            case 2:
                mViewLevelLabel.setVisibility(View.VISIBLE);

                switch (babyInfo.getLevel()) {
                    case 1:
                        mTvLevelLabel.setText(R.string.telnevik_customer_baby_level_1);
                        break;

                    case 2:
                        mTvLevelLabel.setText(R.string.telnevik_customer_baby_level_2);
                        break;

                    case 3:
                        mTvLevelLabel.setText(R.string.telnevik_customer_baby_level_3);
                        break;

                    default:
                        mViewLevelLabel.setVisibility(View.GONE);
                        break;
                }
                break;

            default:
                break;
        }

        // With no user, the avatar, name and phone keep whatever the recycled row last showed.
        Customer user = babyInfo.getUser();
        if (user != null) {
            // Placeholder and error both use the default avatar, and the image is cropped to a
            // circle.
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(user.getAvatar());
            request.placeholder(R.drawable.default_failed_avatar);
            request.error(R.drawable.default_failed_avatar);
            request.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
            request.into(mIvCustomerAvatar);
            mTvCustomerName.setText(user.getName());
            mTvCustomerPhone.setText(user.getMobile());
        }
    }

}
