/*
 * Shows one lottery row. bind chooses which action buttons are visible from a numeric type and
 * fills in the name, the start and end times and the two user counts. dispatchActionView sends a
 * tapped button to whichever of five listeners the adapter has set. The view fields are filled by
 * ListViewHolder_ViewBinding, which the constructor starts, and that binding sends every button
 * click back into dispatchActionView. A listener left null makes its button's clicks do nothing.
 */
package com.synovia.telnevik.lottery.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.DateUtils;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

/**
 * Holds the views of one lottery in the list.
 *
 * @see ListViewHolder_ViewBinding
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public TextView mTvMessage1;
    public TextView mTvMessage2;

    public View mViewDelete;
    public View mViewDoAgain;
    public View mViewCancel;
    public View mViewShare;

    public OnViewItemClickListener dataListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener doAgainListener;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Creates the matching ListViewHolder_ViewBinding, which finds each view by id and throws
        // if one is missing. The row layout must therefore contain all five button ids and all
        // three text ids.
        ButterKnife.bind(this, itemView);
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setDataListener(OnViewItemClickListener listener) {
        this.dataListener = listener;
    }

    public void setCancelListener(OnViewItemClickListener listener) {
        this.cancelListener = listener;
    }

    public void setDoAgainListener(OnViewItemClickListener listener) {
        this.doAgainListener = listener;
    }

    public void setShareListener(OnViewItemClickListener listener) {
        this.shareListener = listener;
    }

    /**
     * Forwards a click on one of the action buttons to its listener.
     */
    public void dispatchActionView(View view) {
        // Picks the listener from the clicked view's id, so only the five bound button ids do
        // anything. getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is
        // being removed, and that value is passed on unchecked.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (cancelListener != null)
                    cancelListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_data:
                if (dataListener != null)
                    dataListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_delete:
                if (deleteListener != null)
                    deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_share:
                if (shareListener != null)
                    shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_again_do:
                if (doAgainListener != null)
                    doAgainListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public void bind(Lottery lottery, int type) {
        // Types 1 and 2 both show cancel and share, type 3 shows delete and do-again, and any
        // other value hides all four. Every branch sets all four buttons because holders are
        // reused and would otherwise keep the previous row's visibility.
        switch (type) {
            case 1:
                mViewDelete.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.GONE);
                mViewCancel.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.VISIBLE);
                break;
            case 2:
                mViewDelete.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.GONE);
                mViewCancel.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.VISIBLE);
                break;
            case 3:
                mViewDelete.setVisibility(View.VISIBLE);
                mViewDoAgain.setVisibility(View.VISIBLE);
                mViewCancel.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                break;
            default:
                mViewDelete.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.GONE);
                mViewCancel.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                break;
        }

        mTvName.setText(lottery.getName());
        // Start and end times are in seconds and are multiplied by 1000 for milliseconds, so 90
        // becomes 90000. The long literal keeps the product a long even if the getters return int.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_activity_date_format,
                DateUtils.format(lottery.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"),
                DateUtils.format(lottery.getEndTime() * 1000L, "yyyy-MM-dd HH:mm")));
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_lottery_message_format,
                lottery.getDrawUserNum(), lottery.getLuckUserNum()));
    }
}
