/*
 * Fills one row of the prize exchange list from a PrizeRecord. The cover image is loaded
 * asynchronously, with one drawable used both while loading and on error. The name, phone,
 * nickname and points are set directly. The numeric status picks the label's text and background.
 */
package com.synovia.telnevik.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.calderio.mother.manager.R;

import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;

/**
 * PrizeRecordViewHolder 兑换记录的 ViewHolder
 */
public class PrizeRecordViewHolder extends RecyclerView.ViewHolder {

    /**
     * All six fields are filled by PrizeRecordViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public ImageView mIvPrizeCover;
    public TextView mTvPrizeAction;
    public TextView mTvPrizeName;
    public TextView mTvPrizeIntegralNum;
    public TextView mTvCustomerPhone;
    public TextView mTvCustomerNickName;

    /**
     * Binding happens here, before any bindRecord call, because bindRecord writes straight to the
     * bound fields.
     */
    public PrizeRecordViewHolder(View itemView) {
        super(itemView);
        // 绑定控件
        ButterKnife.bind(this, itemView);
    }

    /**
     * 设置数据到布局中
     *
     * @param record 兑换记录实体
     */
    public void bindRecord(PrizeRecord record) {
        // 设置商品图片
        ImageRequestBuilder requestBuilder = ImageLoader.with(itemView.getContext()).load(record.getGiftPic());
        // 设置默认或者出错图片
        requestBuilder.placeholder(R.drawable.default_failed_image);
        // Uses the same drawable as the placeholder, so a failed load looks the same as one still
        // in progress.
        requestBuilder.error(R.drawable.default_failed_image);
        // 设置图片
        requestBuilder.into(mIvPrizeCover);
        // 设置商品的名字
        mTvPrizeName.setText(record.getGiftName());
        // 设置手机号码
        mTvCustomerPhone.setText(record.getMobile());
        // 设置昵称
        mTvCustomerNickName.setText(record.getNickName());
        // 设置消费的積分
        mTvPrizeIntegralNum.setText(String.valueOf(record.getConsumePoint()));

        // 设置兑换的状态
        switch (record.getStatus()) {
            // Codes 10 and 20 share the red label and 30 gets the grey one. Any other status
            // leaves the label's text and background as they were before this call.
            case 10: // 未发货
                mTvPrizeAction.setText(itemView.getContext()
                        .getString(R.string.telnevik_exchange_prize_status_unsend));
                mTvPrizeAction.setBackgroundResource(R.drawable.telnevik_shape_label_red_integral);
                break;
            case 20: // 未领取
                mTvPrizeAction.setText(itemView.getContext()
                        .getString(R.string.telnevik_exchange_prize_status_unreceive));
                mTvPrizeAction.setBackgroundResource(R.drawable.telnevik_shape_label_red_integral);
                break;
            case 30: // 已领取
                mTvPrizeAction.setText(itemView.getContext()
                        .getString(R.string.telnevik_exchange_prize_status_received));
                mTvPrizeAction.setBackgroundResource(R.drawable.telnevik_shape_label_grey_integral);
                break;
        }
    }
}
