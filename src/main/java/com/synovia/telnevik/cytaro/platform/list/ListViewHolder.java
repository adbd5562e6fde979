/*
 * Holds one row's views, fills them from a board and turns button taps into position callbacks.
 * ButterKnife.bind in the constructor fills the view fields and, through the generated binding,
 * routes clicks on the four buttons to dispathViewAction. That method forwards the adapter
 * position to whichever of the four listeners matches the clicked button. bind sets the name, the
 * banner and which status text and buttons show, chosen by the board's activity status.
 */
package com.synovia.telnevik.cytaro.platform.list;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import widget.listener.OnViewItemClickListener;

public class ListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;

    public TextView mTvStatus;

    public ImageView mIvImage;

    public View mViewToConfirm;

    public View mViewMaterial;

    public View mViewShare;

    public View mViewCheck;

    /**
     * Each listener is optional; a tap on a button whose listener is null is ignored.
     */
    public OnViewItemClickListener materialListener;
    public OnViewItemClickListener confirmListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener checkListener;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding comes first because the sizing call below needs mIvImage set.
        ButterKnife.bind(this, itemView);
        ViewUtils.setWidthAndHeightByRatio(mIvImage, 327, 163, 375);
    }

    /**
     * Picks the listener by the clicked view's id; getAdapterPosition is read at click time, so it
     * reflects the row's current place, and RecyclerView returns NO_POSITION (-1) while an update
     * is pending.
     */
    public void dispathViewAction(View v) {
        switch (v.getId()) {
            case R.id.btn_check: {
                if (null != checkListener) {
                    checkListener.onItemClick(v, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_confirm: {
                if (null != confirmListener) {
                    confirmListener.onItemClick(v, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_material: {
                if (null != materialListener) {
                    materialListener.onItemClick(v, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_share: {
                if (null != shareListener) {
                    shareListener.onItemClick(v, getAdapterPosition());
                }
                break;
            }
        }
    }

    public void setCheckListener(OnViewItemClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setMaterialListener(OnViewItemClickListener materialListener) {
        this.materialListener = materialListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setConfirmListener(OnViewItemClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void bind(PCytaRo cytaRo) {
        mTvName.setText(cytaRo.getName());
        // The same drawable serves as placeholder while loading and as the error image if loading
        // fails.
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(cytaRo.getBannerImg());
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvImage);
        // Every branch sets the visibility of all four buttons, because a recycled holder keeps
        // whatever the previous board left.
        switch (cytaRo.getActivityStatus()) {
            // Statuses 0 and 1 show the finished string in the normal colour with only the check
            // button.
            case 0:
            case 1: {
                mTvStatus.setText(R.string.telnevik_platform_cytaro_status_finished);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorNormal));
                mTvStatus.setVisibility(View.VISIBLE);
                mViewToConfirm.setVisibility(View.GONE);
                mViewMaterial.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewCheck.setVisibility(View.VISIBLE);
                break;
            }
            // Status 2 shows the checked string with the material, share and check buttons.
            case 2: {
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorNormal));
                mTvStatus.setText(R.string.telnevik_platform_cytaro_status_checked);
                mTvStatus.setVisibility(View.VISIBLE);
                mViewToConfirm.setVisibility(View.GONE);
                mViewMaterial.setVisibility(View.VISIBLE);
                mViewShare.setVisibility(View.VISIBLE);
                mViewCheck.setVisibility(View.VISIBLE);
                break;
            }
            // Status 3 shows the canjoin string in red with only the check button.
            case 3: {
                mTvStatus.setText(R.string.telnevik_platform_cytaro_status_canjoin);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                mTvStatus.setVisibility(View.VISIBLE);
                mViewToConfirm.setVisibility(View.GONE);
                mViewMaterial.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewCheck.setVisibility(View.VISIBLE);
                break;
            }
            // Status 4 shows the uncheck string in orange with only the confirm button.
            case 4: {
                mTvStatus.setText(R.string.telnevik_platform_cytaro_status_uncheck);
                mTvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                mTvStatus.setVisibility(View.VISIBLE);
                mViewToConfirm.setVisibility(View.VISIBLE);
                mViewMaterial.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewCheck.setVisibility(View.GONE);
                break;
            }
            // Unknown statuses hide the status text and every button.
            default:
                mTvStatus.setVisibility(View.GONE);
                mViewToConfirm.setVisibility(View.GONE);
                mViewMaterial.setVisibility(View.GONE);
                mViewShare.setVisibility(View.GONE);
                mViewCheck.setVisibility(View.GONE);
                break;
        }
    }
}
