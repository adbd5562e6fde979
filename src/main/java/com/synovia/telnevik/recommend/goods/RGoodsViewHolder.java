/*
 * Shows one recommended goods row in a RecyclerView. bind fills the cover, the name and three
 * message lines from a RewardGoods, and sets which action buttons are visible, choosing between a
 * price layout and a date layout by the goods status. Button clicks reach shareGoods, which looks
 * at the clicked id and hands the adapter position to the share, remove or edit listener. The
 * listeners are set from outside after construction and must be in place before their buttons can
 * be clicked, or the call fails on null.
 */
package com.synovia.telnevik.recommend.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import widget.listener.OnViewItemClickListener;
import app.util.NumberUtil;
import app.util.DateUtils;

/**
 * @desc RGoodsViewHolder 推荐商品列表单项
 */
public class RGoodsViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view fields are set in the constructor by ButterKnife.bind and are null until then.
     */
    ImageView mIvGoodsCover;
    TextView mTvGoodsName;
    TextView mTvMessage1;
    TextView mTvMessage2;
    TextView mTvMessage3;
    View mViewShare;
    View mViewRemove;
    View mViewEdit;

    /**
     * @desc 分享推荐商品
     */
    private OnViewItemClickListener shareListener;
    /**
     * @desc 移除推荐商品
     */
    private OnViewItemClickListener removeListener;
    /**
     * @desc 编辑推荐商品
     */
    private OnViewItemClickListener editListener;

    public RGoodsViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields and click handlers declared for this class; must run before bind.
        ButterKnife.bind(this, itemView);
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setRemoveListener(OnViewItemClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Handles all three buttons despite its name, and the view id decides which listener fires.
     * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being removed or
     * laid out.
     */
    public void shareGoods(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                shareListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_remove:
                removeListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.btn_edit:
                editListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public void bind(RewardGoods goods) {
        // The same drawable serves as the placeholder while loading and as the error image.
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(goods.getPicUrl());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getName());

        // Check whether the goods can be recommend in the activity list
        boolean inProgress = goods.getStatus() == 1;
        // Rows are recycled, so every branch sets the visibility of all three buttons; otherwise a
        // row would keep the state of the goods bound before it.
        if (!inProgress) {
            // Any status other than 1 uses the date layout with all actions hidden.
            binDurationMessage(goods);

            mViewRemove.setVisibility(View.GONE);
            mViewShare.setVisibility(View.GONE);
            mViewEdit.setVisibility(View.GONE);
        } else {
            bindPriceMessage(goods);

            mViewRemove.setVisibility(View.VISIBLE);
            mViewShare.setVisibility(View.VISIBLE);

            // Check whether the recommend price can be updated
            if (goods.getBonusType() != 2) {
                // Only bonus type 2, the percentage bonus, offers editing; type 1 and any other
                // type hide it.
                mViewEdit.setVisibility(View.GONE);
            } else {
                mViewEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @desc Bind goods message, include sales price, quantity, bonus, activity quantity
     */
    private void bindPriceMessage(RewardGoods goods) {
        String levelBonus1 = "";
        String levelBonus2 = "";

        // Bonus type 1 holds amounts in cents, so 1250 / 100.0 gives 12.5 before currency
        // formatting. Type 2 passes the percent values through the percent string, and any other
        // type leaves both level strings empty.
        switch (goods.getBonusType()) {
            case 1:
                long levelBonus1Int = goods.getOneGrateBonus();
                long levelBonus2Int = goods.getTwoGrateBonus();
                levelBonus1 = NumberUtil.formatCurrency(levelBonus1Int / 100.0);
                levelBonus2 = NumberUtil.formatCurrency(levelBonus2Int / 100.0);
                break;
            case 2:
                levelBonus1 = itemView.getContext().getString(
                        R.string.telnevik_percent_format, goods.getOneGrateBonusPercent());
                levelBonus2 = itemView.getContext().getString(
                        R.string.telnevik_percent_format, goods.getTwoGrateBonusPercent());
                break;
        }

        // The sales price is also in cents and divided by 100.0, so 9900 is formatted as 99.0.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_recommend_price_num_format,
                NumberUtil.formatCurrency(goods.getSalesPrice() / 100.0), goods.getQuantity()));

        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_recommend_level_format,
                levelBonus1, levelBonus2));

        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_recommend_quantity_format,
                goods.getActivityQuantity()));
    }

    /**
     * @desc Bind goods message, include begin time, end time, bonus, total number of goods
     */
    private void binDurationMessage(RewardGoods goods) {
        String levelBonus1 = "";
        String levelBonus2 = "";

        // Formats the bonus the same way as bindPriceMessage.
        switch (goods.getBonusType()) {
            case 1:
                long levelBonus1Int = goods.getOneGrateBonus();
                long levelBonus2Int = goods.getTwoGrateBonus();
                levelBonus1 = NumberUtil.formatCurrency(levelBonus1Int / 100.0);
                levelBonus2 = NumberUtil.formatCurrency(levelBonus2Int / 100.0);
                break;
            case 2:
                levelBonus1 = itemView.getContext().getString(
                        R.string.telnevik_percent_format, goods.getOneGrateBonusPercent());
                levelBonus2 = itemView.getContext().getString(
                        R.string.telnevik_percent_format, goods.getTwoGrateBonusPercent());
                break;
        }

        // createdAt and updatedAt are in seconds, and multiplying by 1000L turns them into long
        // milliseconds, so 1 becomes 1000.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_date_duration_format,
                DateUtils.format(goods.getCreatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss"),
                DateUtils.format(goods.getUpdatedAt() * 1000L, "yyyy.MM.dd HH:mm:ss")));

        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_recommend_level_format,
                levelBonus1, levelBonus2));

        // The third line shows the same activity quantity as the price layout.
        mTvMessage3.setText(itemView.getContext().getString(R.string.telnevik_recommend_quantity_format,
                goods.getActivityQuantity()));
    }

}
