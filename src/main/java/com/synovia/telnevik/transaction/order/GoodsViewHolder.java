/*
 * Holds the views of one order goods row and fills them from an OrderGoods: the picture through
 * Glide, the name, an optional attribute line, the quantity, the price, the refund status button
 * and a tag. bind runs each of these steps in turn. bindPrice, bindRefundStatus, showRefundApply,
 * showRefundSuccess and clear are public and not final, so the refund display can be changed by
 * overriding them. A click on the refund button reports mPosition to the listener given through
 * setListener.
 */
package com.synovia.telnevik.transaction.order;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class GoodsViewHolder {

    public View mItemView;

    /**
     * Set only by the two-argument constructor; otherwise it stays 0, so clicks report position 0.
     */
    public int mPosition;

    public ImageView mIvGoodsLogo;

    public TextView mTvGoodsName;

    public TextView mTvAttribute;

    public TextView mTvSalePrice;

    public TextView mTvCount;

    public TextView mTvValidTime;

    public TextView mTvOrderTag;

    /**
     * Reached through the refund button's click binding; does nothing until setListener has
     * supplied a listener.
     */
    public void onViewClickListener(View view) {
        if (mListener != null) {
            mListener.onItemClick(view, mPosition);
        }
    }

    public AppCompatButton mBtnRefundStatus;

    public OnViewItemClickListener mListener;

    /**
     * Starts as true, but the one-argument constructor sets it to false, so only holders built
     * with a position show the refund button for statuses 10 and 60.
     */
    public boolean mShowRefund = true;

    public void setListener(OnViewItemClickListener listener) {
        mListener = listener;
    }

    public GoodsViewHolder(View itemView) {
        mShowRefund = false;
        mItemView = itemView;
        // ButterKnife.bind assigns all the view fields from itemView; every bind method relies on
        // it having run.
        ButterKnife.bind(this, mItemView);
    }

    public GoodsViewHolder(View itemView, int position) {
        mItemView = itemView;
        mPosition = position;
        ButterKnife.bind(this, mItemView);
    }

    public void bindPrice(OrderGoods item) {
        // The price is divided by 100.00 before formatting, so a stored 1999 is formatted as the
        // currency value 19.99.
        mTvSalePrice.setText(NumberUtil.formatCurrency((item.getPrice() / 100.00)));
    }

    public final void bindOrderTag(OrderGoods item) {
        mTvOrderTag.setVisibility(item.isPlatformLive() ? View.VISIBLE : View.GONE);
    }

    public void bindRefundStatus(OrderGoods item) {
        // Status 10 sets the apply text and status 60 the success text, and in both cases the
        // button is visible only when mShowRefund is true; status 50 and any other value hide the
        // button.
        switch (item.getRefundStatus()) {
            case 10:
                showRefundApply();
                mBtnRefundStatus.setVisibility(mShowRefund ? View.VISIBLE : View.GONE);
                break;
            case 50:
                clear();
                mBtnRefundStatus.setVisibility(View.GONE);
                break;
            case 60:
                showRefundSuccess();
                mBtnRefundStatus.setVisibility(mShowRefund ? View.VISIBLE : View.GONE);
                break;
            default:
                mBtnRefundStatus.setVisibility(View.GONE);
                break;
        }
    }

    public void bind(OrderGoods item) {
        // The same drawable serves as error and placeholder image, and dontAnimate shows the
        // loaded picture without a transition.
        DrawableRequestBuilder request = Glide.with(mIvGoodsLogo.getContext()).load(item.getPicUrl());
        request.error(R.drawable.default_failed_goods);
        request.placeholder(R.drawable.default_failed_goods);
        request.dontAnimate();
        request.into(mIvGoodsLogo);

        mTvGoodsName.setText(item.getItemName());
        if (!TextUtils.isEmpty(item.getSkuPropsStr())) {
            mTvAttribute.setText(item.getSkuPropsStr());
            mTvAttribute.setVisibility(View.VISIBLE);
        } else {
            mTvAttribute.setVisibility(View.GONE);
        }
        // The quantity is shown with an x prefix in the default locale, so 3 becomes "x3".
        mTvCount.setText(String.format(Locale.getDefault(), "x%1$d", item.getQuantity()));

        bindPrice(item);
        bindRefundStatus(item);
        bindOrderTag(item);
    }

    public void clear() {

    }

    public void showRefundApply() {
        mBtnRefundStatus.setText(R.string.telnevik_order_refund_status_apply);
    }

    public void showRefundSuccess() {
        mBtnRefundStatus.setText(R.string.telnevik_order_refund_status_success);
    }
}
