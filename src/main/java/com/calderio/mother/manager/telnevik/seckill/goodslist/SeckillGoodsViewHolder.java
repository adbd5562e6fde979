/*
 * Renders one seckill goods row and handles its three actions. bind stores the goods and fills the
 * cover, name, price, stock and sold count, then chooses by status which actions are shown. The
 * click handlers read that stored goods. Setting opens the seckill setting screen, share builds a
 * store-specific link and opens the share sheet, and cancel only reports the row position to the
 * registered listener.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.calderio.mother.manager.social.Social;

public class SeckillGoodsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoodsCover;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    @BindView(R.id.tv_goods_total_quantity)
    TextView mTvGoodsTotalQuantity;

    @BindView(R.id.tv_goods_sold_quantity)
    TextView mTvGoodsSoldQuantitiy;

    @BindView(R.id.view_seckill_share)
    View mViewSeckillShare;

    @BindView(R.id.view_seckill_cancel)
    View mViewSeckillCancel;

    @BindView(R.id.view_seckill_setting)
    Button mBtnSeckillSetting;

    /**
     * Assigned in bind; settingSeckill and shareSeckill dereference it, so the holder must be
     * bound before it is clicked.
     */
    private SeckillGoods goods;

    private OnItemClickListener clickListener;

    public SeckillGoodsViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields and attaches the click handlers.
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bind(SeckillGoods goods) {
        this.goods = goods;
        // The same default drawable serves as both the placeholder and the error image, so a
        // recycled row never keeps the previous goods' cover.
        Glide.with(itemView.getContext())
                .load(goods.getGoodsThumb())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getGoodsName());
        // The price is an integer in hundredths and is divided as a double, so 1999 becomes 19.99
        // before formatting.
        mTvGoodsPrice.setText(PriceFormatter.formatPrice((double) goods.getPrice() / 100));
        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getTotal()));
        mTvGoodsSoldQuantitiy.setText(itemView.getContext().getString(R.string.telnevik_goods_sold_format, goods.getSoldNum()));

        // Status 2 hides share and cancel and relabels the button as a check action; every other
        // status shows both and uses the setting label.
        switch (goods.getStatus()) {
            case 2:
                mViewSeckillShare.setVisibility(View.GONE);
                mViewSeckillCancel.setVisibility(View.GONE);
                mBtnSeckillSetting.setText(itemView.getContext().getString(R.string.telnevik_seckill_check));
                break;
            default:
                mViewSeckillShare.setVisibility(View.VISIBLE);
                mViewSeckillCancel.setVisibility(View.VISIBLE);
                mBtnSeckillSetting.setText(itemView.getContext().getString(R.string.telnevik_seckill_setting));
                break;
        }
    }

    @OnClick
    public void settingSeckill(View view) {
        ARouter.getInstance()
                .build("/telnevik/seckill/setting")
                .withParcelable("KEY_SECKILL_GOODS_ENTITY", goods)
                .withBoolean("KEY_SECKILL_GOODS_EDITABLE", goods.getStatus() != 2)
                .navigation((Activity) itemView.getContext(), 20);
    }

    @OnClick
    public void shareSeckill(View view) {
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();
        // GOODS_SHARE_URL is filled with the session store's hash code and then the goods id, in
        // that order; the same link is both copied and shared.
        String seckillUrl = String.format(ApiUrls.GOODS_SHARE_URL, storeInfo.getHashCode(), goods.getGoodsId());
        Social.newBuilder(itemView.getContext())
                .setCopyUrl(seckillUrl)
                .shareUrl(goods.getGoodsThumb(),
                        goods.getGoodsName(),
                        itemView.getResources().getString(R.string.telnevik_share_goods_text),
                        seckillUrl);
    }

    @OnClick
    public void cancelSeckill(View view) {
        if (clickListener != null) {
            // Reads the holder's current adapter position at click time rather than one captured
            // during bind, so the listener gets the row's present place in the list.
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
