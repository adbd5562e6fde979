/*
 * Holds the views of one customer row and fills them from a CourseCustomer. The nickname and a
 * round avatar come from the profile, the phone and creation date come from the user, and a status
 * label and colour come from the virtual status code. The constructor binds the view fields
 * through ButterKnife, so bindCustomer can be called as soon as the holder exists.
 */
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.util.DateUtils;

import app.glide.CircleCropTransformation;

public class CourseDataViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAvatar;
    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvPhone;
    public TextView mTvStatus;

    public CourseDataViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the five view fields from itemView through CourseDataViewHolder_ViewBinding;
        // without this, bindCustomer would dereference null fields.
        ButterKnife.bind(this, itemView);
    }

    public void bindCustomer(CourseCustomer customer) {
        // A null user skips name, avatar, phone and date, and a null profile skips only name and
        // avatar; in both cases those views keep whatever this reused holder showed before.
        CourseUser user = customer.getUser();
        if (user != null) {
            CoursePorfile porfile = user.getProfile();
            if (porfile != null) {
                mTvName.setText(porfile.getNickName());
                DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(porfile.getAvatar());
                // The same default avatar is the placeholder while loading and the error image
                // when the load fails.
                request.placeholder(R.drawable.default_failed_avatar);
                request.error(R.drawable.default_failed_avatar);
                // The circle crop makes the loaded image round before it is drawn into mIvAvatar.
                request.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
                request.into(mIvAvatar);
            }
            // Phone and date are both placed into string-resource formats. Multiplying the date's
            // seconds by 1000L makes the product a long, e.g. 1600000000 s becomes 1600000000000
            // ms, a value that would overflow an int.
            mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_course_user_phone_format, user.getMobile()));
            // creation time is stored in seconds
            mTvDate.setText(itemView.getContext().getString(R.string.telnevik_course_user_createdate_format, DateUtils.format(user.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        }
        // 1 = in progress, 2 = unfinished, 3 = ended
        switch (customer.getVirtualStatus()) {
            // A status other than 1, 2 or 3 matches no case, so mTvStatus keeps its previous text
            // and colour.
            case 1:
                mTvStatus.setText(R.string.telnevik_course_user_status_ing);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                break;

            // Unfinished and ended share the primary font colour; only in-progress is orange.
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
