/*
 * Binds one course row and routes its button taps. bind fills in the status text and colour, name,
 * date range and counts from a Course, and shows or hides the action buttons by status.
 * dispatcherViewClick, which the binding class calls on a click, maps the tapped view's id to the
 * matching listener along with the current adapter position. The more button opens a popup whose
 * cancel entry goes to cancelListener. Listeners are optional, and a null one simply ignores the
 * tap.
 */
package com.synovia.telnevik.course.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.course.entity.Course;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

public class CourseListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvStatus;

    public TextView mTvName;

    public TextView mTvMessage1;

    public TextView mTvMessage2;

    public View mViewDelete;

    public View mViewShare;

    public View mViewDoAgain;

    public View mViewMore;

    /**
     * These are set through the setters below; any of them may stay null.
     */
    public OnViewItemClickListener deleteListener, cancelListener, shareListener, doAgainListener;

    public CourseListViewHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setCancelListener(OnViewItemClickListener onItemClickListener) {
        this.cancelListener = onItemClickListener;
    }

    public void setDeleteListener(OnViewItemClickListener onItemClickListener) {
        this.deleteListener = onItemClickListener;
    }

    public void setDoAgainListener(OnViewItemClickListener onItemClickListener) {
        this.doAgainListener = onItemClickListener;
    }

    public void setShareListener(OnViewItemClickListener onItemClickListener) {
        this.shareListener = onItemClickListener;
    }

    /**
     * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being removed
     * or laid out, and that value is passed through unchanged. An id outside the four cases does
     * nothing.
     */
    public void dispatcherViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                if (null != deleteListener)
                    deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_do_again:
                if (null != doAgainListener)
                    doAgainListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_share:
                if (null != shareListener)
                    shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.view_more:
                showMoreMenu(view);
                break;
        }
    }

    public void bind(Course course) {
        // Statuses 1 and 2 show share and more but hide delete and do-again; they differ only in
        // text and colour. Status 3 reverses those visibilities. Any other value skips the switch,
        // so a recycled holder keeps the visibility, text and colour from its previous course.
        switch (course.getVirtualStatus()) {
            case 1:
                mTvStatus.setText(R.string.telnevik_course_status_begin);
                mViewDelete.setVisibility(View.GONE);
                mViewMore.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.VISIBLE);
                mViewDoAgain.setVisibility(View.GONE);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
            case 2:
                mTvStatus.setText(R.string.telnevik_course_status_ing);
                mViewDelete.setVisibility(View.GONE);
                mViewMore.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.VISIBLE);
                mViewDoAgain.setVisibility(View.GONE);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                break;
            case 3:
                mTvStatus.setText(R.string.telnevik_course_status_end);
                mViewDelete.setVisibility(View.VISIBLE);
                mViewMore.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.VISIBLE);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
        }
        mTvName.setText(course.getActivityName());
        // Times are stored in seconds, and the 1000L makes the product a long. For example,
        // 3,000,000 × 1000 = 3,000,000,000 would overflow an int, whose maximum is 2,147,483,647.
        String startDate = DateUtils.format(course.getsTime() * 1000L, "yyyy-MM-dd");
        String endDate = DateUtils.format(course.geteTime() * 1000L, "yyyy-MM-dd");
        // The date format string receives the start date and then the end date.
        mTvMessage1.setText(String.format(itemView.getContext().getString(R.string.telnevik_course_date_format), startDate, endDate));
        // The message format string receives the join count and then the success count.
        mTvMessage2.setText(String.format(itemView.getContext().getString(R.string.telnevik_course_message_format), course.getJoinNum(), course.getSuccessNum()));
    }

    public final void showMoreMenu(View view) {
        // The popup is anchored to the tapped more button, and that same view is what
        // cancelListener receives.
        PopupMenu createReordMenu = new PopupMenu(view.getContext(), view);
        // 设置布局
        createReordMenu.inflate(R.menu.telnevik_activity_course_list_more);

        // 设置监听事件
        createReordMenu.setOnMenuItemClickListener(item -> {
            // Any other menu item is ignored, but returning true marks every click as consumed.
            if (item.getItemId() == R.id.menu_cancel) {
                if (null != cancelListener) {
                    cancelListener.onItemClick(view, getAdapterPosition());
                }
            }
            return true;
        });

        createReordMenu.show();
    }
}
