/*
 * Fills one baby row with a birthday, a gender label, an avatar and an age taken from a BabyInfo,
 * and turns clicks on its edit and delete icons into listener calls. The view fields are filled by
 * BabyViewHolder_ViewBinding when the constructor calls ButterKnife.bind. bind records the row
 * position, and actionClick later reports that position, so bind must run before any click can
 * report a meaningful position.
 */
package com.synovia.telnevik.store.customer.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

import java.util.Date;

public class BabyViewHolder {

    public View itemView;

    public ImageView mIvBabyAvatar;
    public TextView mTvBabyGender;
    public TextView mTvBabyBirthday;
    public TextView mTvBabyAge;

    /**
     * Row index saved by bind and passed unchanged to the edit or delete listener.
     */
    public int position;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener deleteListener;

    public BabyViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Multiplying by 1000L makes the product a long, so a birthday in seconds cannot overflow int
     * arithmetic when it becomes the milliseconds that Date expects.
     */
    public void bind(int position, BabyInfo babyInfo) {
        this.position = position;

        // birthday is given in seconds
        mTvBabyBirthday.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_birthday_format, DateUtils.format(new Date(babyInfo.getBirthday() * 1000L), "yyyy-MM-dd")));


        // Gender code 1 picks the boy text and avatar, and 2 picks the girl ones. Every other
        // value, 0 or negative included, falls to the unknown pair. Each branch sets both the
        // label and the image, so binding another baby replaces both.
        switch (babyInfo.getGender()) {
            case 1:
                mTvBabyGender.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format, itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_boy)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_boy);
                break;
            case 2:
                mTvBabyGender.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format, itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_girl)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_girl);
                break;
            default:
                mTvBabyGender.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_format, itemView.getContext().getString(R.string.telnevik_customer_detail_baby_gender_unknow)));
                mIvBabyAvatar.setImageResource(R.drawable.telnevik_customer_baby_unknow);
                break;
        }

        // TextUtils.isEmpty is true for both null and "", and in either case the age text is
        // cleared rather than left as it was.
        if (TextUtils.isEmpty(babyInfo.getAge())) {
            mTvBabyAge.setText("");
        } else {
            mTvBabyAge.setText(itemView.getContext().getString(R.string.telnevik_customer_detail_baby_age_format, babyInfo.getAge()));
        }
    }

    /**
     * Both action icons share this handler through the binding's click listeners, and it picks the
     * listener by view id. A listener that has not been set is skipped, and any other id is
     * ignored.
     */
    public void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_edit:
                if (editListener != null) {
                    editListener.onItemClick(view, position);
                }
                break;
            case R.id.iv_action_delete:
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, position);
                }
                break;
        }
    }

    public void setEditListener(OnViewItemClickListener listener) {
        this.editListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
