/*
 * Fills one goods row from a Goods object and turns taps on its four bottom areas into callbacks
 * that carry the row's adapter position. The holder keeps the last bound Goods so the main action
 * can choose put-off or put-on from its current status. For that reason bind must run before any
 * tap is handled. Listeners are optional: a tap with no listener set does nothing. The view type
 * is fixed at construction and only decides whether the validity-date line appears.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.Date;

public class GoodsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoodsCover;
    @BindView(R.id.tv_goods_valid_time)
    TextView mTvGoodsValidTime;
    @BindView(R.id.tv_goods_total_quantity)
    TextView mTvGoodsTotalQuantity;
    @BindView(R.id.tv_goods_sold_quantity)
    TextView mTvGoodsSoldQuantity;
    @BindView(R.id.tv_goods_action)
    TextView mTvGoodsAction;
    @BindView(R.id.tv_recommend_status)
    TextView mTvGoodsRecommendStatus;

    /**
     * The last item passed to bind, read again when the main action is tapped.
     */
    private Goods goods;
    private OnItemClickListener putOffListener;
    private OnItemClickListener putOnListener;
    private OnItemClickListener recommendListener;
    private OnItemClickListener shareListener;
    private OnItemClickListener deleteListener;
    private int viewType;


    /**
     * viewType must be stored here because bind branches on it for every item this holder shows.
     */
    public GoodsListViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        ButterKnife.bind(this, itemView);
    }

    public void setPutOffListener(OnItemClickListener putOffListener) {
        this.putOffListener = putOffListener;
    }

    public void setPutOnListener(OnItemClickListener putOnListener) {
        this.putOnListener = putOnListener;
    }

    public void setRecommendListener(OnItemClickListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    public void setShareListener(OnItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void bind(Goods goods) {
        this.goods = goods;
        // The same drawable is shown while the image loads and when loading fails.
        Glide.with(itemView.getContext())
                .load(goods.getPicUrl())
                .error(R.drawable.default_failed_goods)
                .placeholder(R.drawable.default_failed_goods)
                .into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getName());
        // only view type 2 shows the validity period
        if (viewType == 2) {
            mTvGoodsValidTime.setVisibility(View.VISIBLE);
            // Start and end times are multiplied by 1000 to turn seconds into the milliseconds
            // Date takes. They are then printed as year-month-day into the date-range string.
            mTvGoodsValidTime.setText(itemView.getContext().getString(R.string.telnevik_goods_date_format,
                    DateUtils.format(new Date(goods.getUseStartTime() * 1000), "yyyy-MM-dd"),
                    DateUtils.format(new Date(goods.getUseEndTime() * 1000), "yyyy-MM-dd")));
        } else {
            // GONE removes the line's space from the layout instead of leaving an empty gap.
            mTvGoodsValidTime.setVisibility(View.GONE);
        }
        // Floating division keeps the fraction, so a sales price of 1999 becomes 19.99 before
        // formatting; dividing by the int 100 would give 19.
        mTvGoodsPrice.setText(PriceFormatter.format(goods.getSalesPrice() / 100.0));
        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getQuantity()));
        mTvGoodsSoldQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_sold_format, goods.getSoldQuantity()));

        // The status picks the main action's label and left icon: 1 offers put-off, 2 offers
        // put-on, and any other value hides the label. Each case sets visibility explicitly
        // because a recycled holder may still carry the previous row's state.
        switch (goods.getStatus()) {
            case 1:
                //在售中
                mTvGoodsAction.setVisibility(View.VISIBLE);
                mTvGoodsAction.setText(itemView.getContext().getString(R.string.telnevik_goods_putoff));
                mTvGoodsAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.telnevik_goods_putoff, 0, 0, 0);
                break;
            case 2:
                //下架
                mTvGoodsAction.setVisibility(View.VISIBLE);
                mTvGoodsAction.setText(itemView.getContext().getString(R.string.telnevik_goods_puton));
                mTvGoodsAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.telnevik_goods_puton, 0, 0, 0);
                break;
            default:
                mTvGoodsAction.setVisibility(View.GONE);
                break;
        }

        // Only the value 1 counts as recommended; any other value shows the recommend prompt.
        mTvGoodsRecommendStatus.setText(goods.getIsRecommend() == 1 ? itemView.getContext().getString(R.string.telnevik_goods_recommended) :
                itemView.getContext().getString(R.string.telnevik_goods_recommend));
    }

    /**
     * One handler serves all four areas and tells them apart by the tapped view's id.
     */
    @OnClick({R.id.view_goods_action, R.id.view_goods_delete, R.id.view_goods_recommend, R.id.view_goods_share})
    public void onBottomActionClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.view_goods_action) {
            onActionClicked(view);
        } else if (viewId == R.id.view_goods_recommend) {
            onRecommendClicked(view);
        } else if (viewId == R.id.view_goods_share) {
            onShareClicked(view);
        } else if (viewId == R.id.view_goods_delete) {
            onDeleteClicked(view);
        }
    }

    private void onDeleteClicked(View view) {
        if (deleteListener != null) {
            // getAdapterPosition is read at tap time, so the callback gets the row's current place
            // in the adapter rather than the place it had when bound.
            deleteListener.onItemClick(view, getAdapterPosition());
        }
    }

    private void onShareClicked(View view) {
        if (shareListener != null) {
            shareListener.onItemClick(view, getAdapterPosition());
        }
    }

    private void onRecommendClicked(View view) {
        if (recommendListener != null) {
            recommendListener.onItemClick(view, getAdapterPosition());
        }
    }

    private void onActionClicked(View view) {
        // The status comes from the last bound goods, so a tap acts on what bind displayed. A
        // status other than 1 or 2 does nothing, matching bind, which hides the label for such
        // items.
        switch (goods.getStatus()) {
            case 1:
                //在售中
                if (putOffListener != null) {
                    putOffListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 2:
                //下架
                if (putOnListener != null) {
                    putOnListener.onItemClick(view, getAdapterPosition());
                }
                break;
        }
    }
}
