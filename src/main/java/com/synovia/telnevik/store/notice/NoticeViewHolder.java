/*
 * Binds one sample notice row, showing a section title above the first row only. It forwards
 * copy-button taps to a listener along with the row's adapter position.
 */
package com.synovia.telnevik.store.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.NoticeSample;

import widget.listener.OnViewItemClickListener;

public class NoticeViewHolder extends RecyclerView.ViewHolder {

    public View mViewSampleTitle;
    public TextView mTvSampleContent;

    public OnViewItemClickListener clickListener;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnViewItemClickListener listener) {
        clickListener = listener;
    }

    public void copyNotice(View view) {
        // Without a listener the tap is ignored.
        if (null != clickListener) {
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bind(NoticeSample member) {
        // Position 0 shows the title, and rows recycled to any other position hide it again.
        mViewSampleTitle.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        mTvSampleContent.setText(member.getContent());
    }
}
