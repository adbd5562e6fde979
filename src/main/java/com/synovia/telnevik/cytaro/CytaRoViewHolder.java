/*
 * Holds one live board row. bind fills the image, name, time range and anchor WeChat line, then
 * chooses by status which of the five buttons and the room id line are visible. Each button click
 * reaches dispatchAction through the binding class, which calls the listener set for that button
 * with the row's adapter position. The adapter sets listeners through the setters, and any of them
 * may stay null.
 */
package com.synovia.telnevik.cytaro;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class CytaRoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each listener is null until its setter runs; a click on a button whose listener is null does
     * nothing.
     */
    public OnViewItemClickListener startBroadcastingListener;
    public OnViewItemClickListener applyAgainListener;
    public OnViewItemClickListener failReasonListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener checkDetailListener;

    public TextView mTvStatus;
    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvMessage1;
    public TextView mTvMessage2;
    public TextView mTvMessage3;
    public View mViewCheckDetail;
    public View mViewShare;
    public View mViewFailReason;
    public View mViewApplyAgain;
    public View mViewToStartBroadcasting;

    public CytaRoViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds through CytaRoViewHolder_ViewBinding, which fills the view fields and wires all
        // five buttons to dispatchAction.
        ButterKnife.bind(this, itemView);
    }

    public void setApplyAgainListener(OnViewItemClickListener applyAgainListener) {
        this.applyAgainListener = applyAgainListener;
    }

    public void setCheckDetailListener(OnViewItemClickListener checkDetailListener) {
        this.checkDetailListener = checkDetailListener;
    }

    public void setFailReasonListener(OnViewItemClickListener failReasonListener) {
        this.failReasonListener = failReasonListener;
    }

    public void setStartBroadcastingListener(OnViewItemClickListener startBroadcastingListener) {
        this.startBroadcastingListener = startBroadcastingListener;
    }

    /**
     * Picks the listener by the clicked view's id. getAdapterPosition can be
     * RecyclerView.NO_POSITION (-1) while a change is pending, and that value is passed on
     * unchanged. An id outside the five buttons is ignored.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_check_detail:
                if (checkDetailListener != null) {
                    checkDetailListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.btn_share:
                if (shareListener != null) {
                    shareListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.btn_fail_reason:
                if (failReasonListener != null) {
                    failReasonListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.btn_apply_again:
                if (applyAgainListener != null) {
                    applyAgainListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.btn_start_broadcasting:
                if (startBroadcastingListener != null) {
                    startBroadcastingListener.onItemClick(view, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void bind(CytaRo board) {
        // The same drawable serves as placeholder and as error image, so a failed load keeps the
        // placeholder look.
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(board.getShareImg());
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(mIvImage);
        mTvName.setText(board.getName());
        // Times arrive in seconds and are turned into milliseconds, so 90 becomes 90000; the 1000L
        // makes the product a long. The start shows date and time, the end only the time of day.
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_date_duration_format,
                DateUtils.format(board.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.format(board.getEndTime() * 1000L, "HH:mm:ss")));
        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_activity_cytaro_detail_wechat_format,
                board.getAnchorWx()));

        // Every case sets all five buttons and the message line, because holders are reused and a
        // row must not keep buttons from the board it showed before. Status 0 shows only check
        // detail; 2 shows fail reason and apply again; 1 shows share and start broadcasting plus
        // the room id line.
        switch (board.getStatus()) {

            case 0:// 审核中

                mViewCheckDetail.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.GONE);
                mViewFailReason.setVisibility(View.GONE);
                mViewApplyAgain.setVisibility(View.GONE);
                mViewToStartBroadcasting.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_cytaro_status_ing);
                mTvMessage1.setVisibility(View.GONE);
                break;

            case 2:// 审核失败

                mViewCheckDetail.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewFailReason.setVisibility(View.VISIBLE);
                mViewApplyAgain.setVisibility(View.VISIBLE);
                mViewToStartBroadcasting.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_activity_cytaro_status_failed);
                mTvMessage1.setVisibility(View.GONE);
                break;

            case 1:// 审核成功

                mViewCheckDetail.setVisibility(View.GONE);
                mViewShare.setVisibility(View.VISIBLE);
                mViewFailReason.setVisibility(View.GONE);
                mViewApplyAgain.setVisibility(View.GONE);
                mViewToStartBroadcasting.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.telnevik_activity_cytaro_status_success);
                mTvMessage1.setVisibility(View.VISIBLE);
                mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_activity_cytaro_detail_id_format, board.getRoomId()));
                break;

            // Any other status leaves the status text and every visibility as the last bind left
            // them.
            default:

                break;
        }
    }
}
