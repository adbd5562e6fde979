/*
 * Displays one saleman row and forwards taps on its action buttons to listeners along with the
 * row's adapter position. The constructor binds the widgets through ButterKnife, and bind fills
 * them from a Saleman. The status decides which date is shown and which of the stop, reback and
 * delete buttons are visible. Listeners are set from outside and may stay null; a tap on a button
 * without a listener is ignored.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.saleman.entity.Saleman;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;
import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

public class ManagerViewHolder extends RecyclerView.ViewHolder {

    public OnViewItemClickListener stopListener;
    public OnViewItemClickListener rebackListener;
    public OnViewItemClickListener recommendListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener verifyListener;

    public ImageView mIvAvatar;
    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvPhone;
    public View mViewStop;
    public View mViewReback;
    public View mViewDelete;


    /**
     * 默认构造
     *
     * @param itemView ItemView
     */
    public ManagerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the widget fields and click handlers from itemView, which bind relies on; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Saleman saleman) {
        // 加载头像
        Glide.with(itemView.getContext())
                .load(saleman.getAvatar())
                .error(R.drawable.default_failed_avatar)
                .placeholder(R.drawable.default_failed_avatar)
                .bitmapTransform(new CircleCropTransformation(itemView.getContext()))
                .into(mIvAvatar);

        mTvName.setText(saleman.getNickName());
        mTvPhone.setText(saleman.getMobile());

        // Any other status leaves the date text and button visibility as they were, which for a
        // recycled holder means the previous row's values.
        switch (saleman.getStatus()) {
            case 0:
                // Times are multiplied by 1000, turning seconds into milliseconds for DateUtils,
                // so 86400 becomes 86400000; the L suffix makes the product long, so an int value
                // cannot overflow.
                mTvDate.setText(itemView.getContext().getString(R.string.telnevik_saleman_jointime_format, DateUtils.format(saleman.getJoinTime() * 1000L, "yyyy.MM.dd")));
                mViewStop.setVisibility(View.VISIBLE);
                mViewReback.setVisibility(View.GONE);
                mViewDelete.setVisibility(View.GONE);
                break;
            case 1:
                mTvDate.setText(itemView.getContext().getString(R.string.telnevik_saleman_stoptime_format, DateUtils.format(saleman.getPauseTime() * 1000L, "yyyy.MM.dd")));
                mViewStop.setVisibility(View.GONE);
                mViewReback.setVisibility(View.VISIBLE);
                mViewDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setStopListener(OnViewItemClickListener listener) {
        this.stopListener = listener;
    }

    public void setRebackListener(OnViewItemClickListener listener) {
        this.rebackListener = listener;
    }

    public void setRecommendListener(OnViewItemClickListener listener) {
        this.recommendListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setVerifyListener(OnViewItemClickListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public void dispatchAction(View v) {
        // Dispatches by the clicked view's id. getAdapterPosition is read at click time, so it
        // reflects moves since bind, and it can be RecyclerView.NO_POSITION while the row is being
        // removed; that value is passed on unchanged.
        switch (v.getId()) {
            case R.id.view_stop:
                if (null != this.stopListener) {
                    this.stopListener.onItemClick(v, this.getAdapterPosition());
                }
                break;
            case R.id.view_reback:
                if (null != this.rebackListener) {
                    this.rebackListener.onItemClick(v, this.getAdapterPosition());
                }
                break;
            case R.id.view_delete:
                if (null != this.deleteListener) {
                    this.deleteListener.onItemClick(v, this.getAdapterPosition());
                }
                break;
            case R.id.view_recommend:
                if (null != this.recommendListener) {
                    this.recommendListener.onItemClick(v, this.getAdapterPosition());
                }
                break;
            case R.id.view_verify:
                if (null != this.verifyListener) {
                    this.verifyListener.onItemClick(v, this.getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }
}
