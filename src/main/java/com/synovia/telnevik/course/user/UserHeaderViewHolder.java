/*
 * Fills one header row of a RecyclerView with a customer's summary: avatar, nickname, phone,
 * application date, status and inviter. The constructor binds the annotated fields through
 * ButterKnife, so they can be used only after construction. bindCustomer then reads a
 * CourseCustomer's user, profile, virtual status and employee, in that order, and writes each into
 * its view.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.telnevik.course.entity.CourseEmployee;
import com.synovia.telnevik.course.entity.CoursePorfile;
import com.synovia.telnevik.course.entity.CourseUser;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;

import app.util.DateUtils;

import app.glide.CircleCropTransformation;

public class UserHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * 头像
     */
    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;

    /**
     * 名称
     */
    @BindView(R.id.tv_name)
    public TextView mTvName;

    /**
     * 申请日期
     */
    @BindView(R.id.tv_date)
    public TextView mTvDate;

    /**
     * 手机号
     */
    @BindView(R.id.tv_phone)
    public TextView mTvPhone;

    /**
     * 学员状态
     */
    @BindView(R.id.tv_status)
    public TextView mTvStatus;

    /**
     * 邀请人
     */
    @BindView(R.id.tv_invitor)
    public TextView mTvInvitor;

    public UserHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills every @BindView field above from itemView. It fails right away if any of those ids
        // is missing from the row layout.
        ButterKnife.bind(this, itemView);
    }

    /**
     * customer must be non-null. Each part handles a missing value on its own. A null user or
     * profile leaves the matching views as they were before this call, so a reused row keeps its
     * earlier text for those parts.
     */
    public void bindCustomer(CourseCustomer customer) {
        // 基本信息
        CourseUser user = customer.getUser();
        if (user != null) {
            CoursePorfile porfile = user.getProfile();
            if (porfile != null) {
                // 名称
                mTvName.setText(porfile.getNickName());
                // 头像
                DrawableRequestBuilder<String> builder = Glide.with(itemView.getContext()).load(porfile.getAvatar());
                // While the image loads, and if loading fails, the default avatar is shown. The
                // circle-crop transformation draws the picture as a circle.
                builder.placeholder(R.drawable.default_failed_avatar);
                builder.error(R.drawable.default_failed_avatar);
                builder.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
                builder.into(mIvAvatar);
            }
            // 手机号
            mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_course_user_phone_format, user.getMobile()));
            // 申请日期
            mTvDate.setText(itemView.getContext().getString(R.string.telnevik_course_user_createdate_format,
                    DateUtils.format(user.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        }

        // 学员状态
        int virtualStatus = customer.getVirtualStatus();
        // Status 1 uses the in-progress text in orange; 2 and 3 use their own texts in the primary
        // colour. Any other value leaves both the text and the colour unchanged.
        switch (virtualStatus) {
            case 1:
                mTvStatus.setText(R.string.telnevik_course_user_status_ing);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                break;
            case 2:
                mTvStatus.setText(R.string.telnevik_course_user_status_unfinish);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
            case 3:
                mTvStatus.setText(R.string.telnevik_course_user_status_end);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
        }

        // 邀请人
        CourseEmployee employee = customer.getEmployee();
        // With no employee the "none" text is shown. Otherwise the employee's name and number fill
        // the inviter format string.
        if (employee == null) {
            mTvInvitor.setText(R.string.telnevik_course_user_invitor_none);
        } else {
            mTvInvitor.setText(itemView.getContext().getString(
                    R.string.telnevik_course_user_invitor_format,
                    employee.getName(),
                    employee.getNumber()));
        }
    }
}
