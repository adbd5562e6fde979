/*
 * Holds one activity row. bind fills the name, price, cover image and two message lines from the
 * item's Bean. The share and check-detail buttons forward the row's adapter position to listeners
 * set from outside. The buttons reach share and checkDetail through
 * BeanListViewHolder_ViewBinding, which ButterKnife.bind in the constructor creates.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ActivityBean;
import com.synovia.telnevik.activity.entity.Bean;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class BeanListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvGoodsCover;

    public TextView mTvGoodsName;

    public TextView mTvGoodsPrice;

    public TextView mTvMessage1;

    public TextView mTvMessage2;

    public OnViewItemClickListener detailListener;
    public OnViewItemClickListener shareListener;

    public BeanListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Does nothing until a detail listener is set, and takes the position from getAdapterPosition
     * at click time.
     */
    public void checkDetail(View view) {
        if (detailListener != null) {
            detailListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void share(View view) {
        if (shareListener != null) {
            shareListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bind(ActivityBean activity) {
        Bean bean = activity.getBean();

        mTvGoodsName.setText(bean.getName());
        // Divides the sales price by 100 as a double before formatting; for example, 1999 becomes
        // 19.99.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(bean.getSalesPrice() / 100d));

        DrawableRequestBuilder builder = Glide.with(itemView.getContext())
                .load(bean.getPicUrl());

        // The same drawable shows while the image loads and when the load fails.
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);

        builder.into(mIvGoodsCover);

        // Each message string is formatted with one grade value of the bean.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_activity_bean_message1, bean.getOneGrate()));
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_activity_bean_message2, bean.getTwoGrate()));
    }
}
