/*
 * Renders one flash-sale goods row and turns its buttons into position-based callbacks.
 * ButterKnife.bind in the constructor fills the view fields and routes clicks: the again,
 * edit-stock, share and delete buttons go to shareGoods, and the more button goes to
 * cancelSeckill. The adapter must set the five listeners, each called with getAdapterPosition().
 * bind picks the row layout by status: not started and ongoing show sold/total progress, while
 * ended shows the paid amount and the again button.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

/**
 * 秒杀商品行
 */

public class SeckillGoodsViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvMessage2;
    public TextView mTvMessage3;
    public View mProgressRoot;
    public ProgressBar mProgress;
    public TextView mTvProgress;
    public TextView mTvStatus;
    public View mViewAgain;
    public View mViewEditStock;
    public View mViewDelete;
    public View mViewShare;
    public View mViewMore;

    /**
     * Set by the adapter; each is called without a null check, so it must be set before its button
     * can be clicked.
     */
    public OnViewItemClickListener editStockListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener againListener;


    public SeckillGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setAgainListener(OnViewItemClickListener againListener) {
        this.againListener = againListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Called for the more button; the cancel callback fires only from the popup menu, never
     * directly.
     */
    public void cancelSeckill(View view) {
        showMoreMenu(view);
    }

    public void setEditStockListener(OnViewItemClickListener editStockListener) {
        this.editStockListener = editStockListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void shareGoods(View view) {
        // Buttons are told apart by id, and an id with no case is ignored. getAdapterPosition()
        // can be RecyclerView.NO_POSITION while the row is being removed, and it is passed on
        // unchanged.
        switch (view.getId()) {
            case R.id.btn_again_do:
                againListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_share:
                shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_delete:
                deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_edt_stock:
                editStockListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public void bind(SeckillGoods seckillGoods) {
        // 设置封面图片
        DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext())
                .load(seckillGoods.getGoodsThumb());
        // The same drawable shows while loading and when loading fails.
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.into(mIvGoodsCover);
        // 设置活动名字
        mTvGoodsName.setText(seckillGoods.getGoodsName());
        // 设置活动时间
        String dateStart = DateUtils.format(seckillGoods.getStartTime() * 1000L, "yyyy-MM-dd HH:mm");
        String dateEnd = DateUtils.format(seckillGoods.getEndTime() * 1000L, "yyyy-MM-dd HH:mm");
        String dateRange = dateStart + " ~ " + dateEnd;
        mTvMessage2.setText(dateRange);
        // 活动未开始、进行中、已结束
        switch (seckillGoods.getStatus()) {
            case 0:
                // 隐藏删除按钮
                mViewDelete.setVisibility(View.GONE);
                // 未开始
                mTvStatus.setText(R.string.telnevik_activity_status_will);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));
                showProgressState(seckillGoods);
                break;
            case 2:
                // Only an ended activity shows delete; the other two cases hide it.
                mViewDelete.setVisibility(View.VISIBLE);
                // 已结束
                mTvStatus.setText(R.string.telnevik_activity_status_ed);
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorPrimary));
                mViewShare.setVisibility(View.GONE);
                mViewMore.setVisibility(View.GONE);
                showFinishedState(seckillGoods);
                break;
            case 1:
                // 隐藏删除按钮
                mViewDelete.setVisibility(View.GONE);
                // 进行中
                mTvStatus.setText(R.string.telnevik_activity_status_ing);
                // Only the ongoing state uses the orange text colour.
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(R.color.fontColorOrange));
                mViewShare.setVisibility(View.VISIBLE);
                mViewMore.setVisibility(View.VISIBLE);
                showProgressState(seckillGoods);
                break;
        }
    }

    public final void showFinishedState(SeckillGoods seckillGoods) {
        mViewAgain.setVisibility(View.VISIBLE);
        mViewEditStock.setVisibility(View.GONE);
        mViewShare.setVisibility(View.GONE);
        mViewMore.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the progress area's space in the layout.
        mProgressRoot.setVisibility(View.INVISIBLE);
        mTvMessage3.setVisibility(View.VISIBLE);
        // The amount is soldNum × price / 100, with the cast to double keeping the fraction: 3
        // sold at price 1250 gives 3 × 12.5 = 37.5 before currency formatting, where integer
        // division would give 36.
        String price = NumberUtil.formatCurrency(
                seckillGoods.getSoldNum() * (seckillGoods.getPrice() / (double) 100));
        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_activity_pin_message_payamount, price));
    }

    public final void showProgressState(SeckillGoods seckillGoods) {
        mViewAgain.setVisibility(View.GONE);
        mViewEditStock.setVisibility(View.VISIBLE);
        mViewShare.setVisibility(View.VISIBLE);
        mViewMore.setVisibility(View.VISIBLE);
        mProgressRoot.setVisibility(View.VISIBLE);
        mTvMessage3.setVisibility(View.GONE);
        // Multiplying by 1.0 avoids integer division, where 3/8 would be 0; 3 of 8 gives 37.5,
        // truncated to 37. A total of 0 yields Infinity, cast to Integer.MAX_VALUE, or NaN when
        // sold is also 0, cast to 0.
        mProgress.setProgress((int) (100 * (seckillGoods.getSoldNum() * 1.0 / seckillGoods.getTotal())));
        mTvProgress.setText(seckillGoods.getSoldNum() + "/" + seckillGoods.getTotal());
    }

    /**
     * 显示更多操作
     */
    public final void showMoreMenu(final View view) {
        PopupMenu more = new PopupMenu(view.getContext(), view);
        more.inflate(R.menu.telnevik_sekill_item_more);
        // Returning true marks every item as handled, though only the cancel item triggers a
        // callback.
        more.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.menu_cancel) {
                cancelListener.onItemClick(view, getAdapterPosition());
            }
            return true;
        });
        more.show();
    }
}
