package com.synovia.telnevik.course.detail;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.telnevik.course.entity.CoursePorfile;
import com.synovia.telnevik.course.entity.CourseUser;
import com.calderio.mother.manager.R;

import d.e.a.f_2;
import d.e.a.j_2;
import d.e.a.q.g_2;

import app.util.DateUtils;

import e.a.a.a.a_2;

/**
 * Holds the views for one course customer row. ButterKnife fills these fields in the constructor.
 */
public class CourseDataViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAvatar;
    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvPhone;
    public TextView mTvStatus;

    public CourseDataViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * If the user or the profile is null, those views are not touched, so a reused holder keeps
     * its earlier text. Only the status is always handled.
     */
    public void bindCustomer(CourseCustomer customer) {
        CourseUser user = customer.getUser();
        if (user != null) {
            CoursePorfile porfile = user.getProfile();
            if (porfile != null) {
                mTvName.setText(porfile.getNickName());
                // All options are set on the request before mIvAvatar is passed to it.
                // default_failed_avatar is used for both drawable options.
                f_2 request = j_2.c(itemView.getContext()).a(porfile.getAvatar());
                request.b_5(R.drawable.default_failed_avatar);
                request.a_9(R.drawable.default_failed_avatar);
                request.b(new g_2[]{new a_2(itemView.getContext())});
                request.a(mIvAvatar);
            }
            mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_course_user_phone_format, user.getMobile()));
            // creation time is stored in seconds
            mTvDate.setText(itemView.getContext().getString(R.string.telnevik_course_user_createdate_format, DateUtils.format(user.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        }
        // 1 = in progress, 2 = unfinished, 3 = ended
        switch (customer.getVirtualStatus()) {
            // A status other than 1, 2 or 3 matches no case and leaves the status text and colour
            // as they were.
            case 1:
                mTvStatus.setText(R.string.telnevik_course_user_status_ing);
                // Only status 1 is orange. Statuses 2 and 3 use the primary colour.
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
    }
}
