/*
 * Renders one YunItem and its comment on the verification screen and forwards the verify button
 * press to the VerifyPresenter. showItem switches between two layouts on the item's isCheck flag:
 * 1 hides the verify button and shows the verify-time and code rows, and any other value does the
 * reverse. showComment fills the rating, text and tag grid and is called separately by the
 * activity. VerifyView_ViewBinding assigns every widget field.
 */
package com.synovia.telnevik.activity.yun.verify;

import android.app.Activity;
import android.widget.GridLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.YunComment;
import com.synovia.telnevik.activity.entity.YunItem;
import com.calderio.mother.manager.R;

import app.common.main.activity.share.verify.VerifyBaseView;
import app.common.main.activity.share.verify.VerifyPresenter;
import app.util.DateUtils;

import java.util.Date;

public class VerifyView extends VerifyBaseView {

    public TextView mTvActivityName;
    public TextView mTvActivityPhone;
    public TextView mTvActivityDuration;
    public TextView mTvActivityGift;
    public View mBtnVerify;
    public TextView mTvActivityVerifyTime;
    public TextView mTvActivityCode;
    public RatingBar mRatingBarComment;
    public View mViewCommentAction;
    public GridLayout mGridComment;
    public TextView mTvActivityComment;
    public View mViewActivityVerifyTime;
    public View mLineActivityVerifyTime;
    public View mViewActivityCode;
    public View mLineActivityCode;
    public View mViewOperator;
    public TextView mTvOperator;

    public VerifyView(Activity activity, VerifyPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showItem(YunItem item) {
        mTvActivityName.setText(item.getTitle());
        mTvActivityPhone.setText(item.getPhone());

        // Start and end times are in seconds and are multiplied by 1000L, which keeps the product
        // in long arithmetic; 86400 becomes 86400000 milliseconds before being formatted as
        // yyyy-MM-dd.
        mTvActivityDuration.setText(getString(R.string.telnevik_yun_date_format,
                DateUtils.format(item.getsTime() * 1000L, "yyyy-MM-dd"),
                DateUtils.format(item.geteTime() * 1000L, "yyyy-MM-dd")));

        mTvActivityGift.setText(item.getPrizeName());

        if (item.getIsCheck() == 1) {
            // Both branches hide the comment section and only showComment shows it, so calling
            // showItem after showComment hides a comment already displayed.
            mViewCommentAction.setVisibility(View.GONE);

            mBtnVerify.setVisibility(View.GONE);
            mViewActivityVerifyTime.setVisibility(View.VISIBLE);
            mLineActivityVerifyTime.setVisibility(View.VISIBLE);
            mViewActivityCode.setVisibility(View.VISIBLE);
            mLineActivityCode.setVisibility(View.VISIBLE);

            // Verify time and code are filled only in the checked state; otherwise their rows are
            // hidden and keep any earlier text.
            showVerifyInfo(item);

        } else {
            mViewCommentAction.setVisibility(View.GONE);

            mBtnVerify.setVisibility(View.VISIBLE);
            mViewActivityVerifyTime.setVisibility(View.GONE);
            mLineActivityVerifyTime.setVisibility(View.GONE);
            mViewActivityCode.setVisibility(View.GONE);
            mLineActivityCode.setVisibility(View.GONE);

        }

        // The operator row depends only on the operator name being non-empty, not on isCheck.
        if (TextUtils.isEmpty(item.getOperatorName())) {
            mViewOperator.setVisibility(View.GONE);
        } else {
            mViewOperator.setVisibility(View.VISIBLE);
            mTvOperator.setText(item.getOperatorName());
        }
    }

    public final void showVerifyInfo(YunItem item) {


        // checkedAt is also in seconds, but it is wrapped in a Date and formatted down to the
        // second.
        mTvActivityVerifyTime.setText(DateUtils.format(new Date(item.getCheckedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));

        mTvActivityCode.setText(item.getCode());
    }

    @Override
    public void showComment(YunComment comment) {
        // A null comment hides the whole section, including rating and tags.
        if (comment == null) {
            mViewCommentAction.setVisibility(View.GONE);
        } else {

            mViewCommentAction.setVisibility(View.VISIBLE);
            mRatingBarComment.setRating(comment.getStar());

            // Empty or null text hides only the text view; the rating and tags still show.
            if (TextUtils.isEmpty(comment.getComment())) {
                mTvActivityComment.setVisibility(View.GONE);
            } else {
                mTvActivityComment.setVisibility(View.VISIBLE);
                mTvActivityComment.setText(comment.getComment());
            }

            // A null tag list adds nothing; otherwise each tag becomes a new child appended to
            // whatever the grid already holds.
            if (comment.getTags() != null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (String tag : comment.getTags()) {
                    // The grid is passed as parent so the tag gets its layout params, and
                    // attachToRoot is false because addView attaches it next.
                    TextView tagView = (TextView) inflater.inflate(R.layout.telnevik_segment_activity_yun_tag, mGridComment, false);
                    tagView.setText(tag);
                    mGridComment.addView(tagView);
                }
            }
        }
    }

    /**
     * Called by the verify button's click listener; it delegates to the presenter, VerifyActivity
     * here.
     */
    public void verify() {
        getPresenter().verify();
    }
}
