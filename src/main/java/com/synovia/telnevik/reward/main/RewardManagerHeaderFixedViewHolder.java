/*
 * Fixed header row for a RecyclerView list with two clickable areas, time and order, whose label
 * texts are set from outside. Clicks are routed by view id through dispatchViewAction to whichever
 * listener is registered, together with the holder's adapter position.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import widget.listener.OnViewItemClickListener;

import com.calderio.mother.manager.R;

/**
 * 悬赏管理 - 固定头部
 */
public class RewardManagerHeaderFixedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Either listener may stay null, and the matching click is then ignored.
     */
    public OnViewItemClickListener shuffleTimeListener;
    public OnViewItemClickListener shuffleOrderListener;

    public TextView mTvShuffleTime;
    public TextView mTvShuffleOrder;

    public RewardManagerHeaderFixedViewHolder(@NonNull View itemView) {
        super(itemView);

        // ButterKnife.bind fills mTvShuffleTime and mTvShuffleOrder and attaches the click
        // handlers, so the text setters work only after construction.
        ButterKnife.bind(this, itemView);
    }

    public void setShuffleOrderListener(OnViewItemClickListener shuffleOrderListener) {
        this.shuffleOrderListener = shuffleOrderListener;
    }

    public void setShuffleTimeListener(OnViewItemClickListener shuffleTimeListener) {
        this.shuffleTimeListener = shuffleTimeListener;
    }

    /**
     * The clicked view's id picks the listener, and any other id falls to default with no effect.
     * getAdapterPosition can be RecyclerView.NO_POSITION when the holder is not bound to a
     * position.
     */
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.view_shuffle_time:
                if (null != shuffleTimeListener) {
                    shuffleTimeListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.view_shuffle_order:
                if (null != shuffleOrderListener) {
                    shuffleOrderListener.onItemClick(view, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the text straight to the label, with no formatting.
     */
    public void setShuffleTimeText(String timeText) {
        mTvShuffleTime.setText(timeText);
    }

    public void setShuffleOrderText(String text) {
        mTvShuffleOrder.setText(text);
    }
}
