/*
 * Fills one goods row of a logistics record: a cover image loaded with Glide, the name, the
 * attributes and an action label. The constructor runs ButterKnife binding, which fills the four
 * view fields and routes taps on the action text to onGoodsShowClicked. That method then calls
 * mListener if one has been set.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.LogisticsGoods;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 物流详情——商品查看（展开/收起）控制。
 *
 */
public class GoodsViewHolder {

    /**
     * Called with no arguments when the action text is tapped.
     */
    public interface OnGoodsShowClickListener {

        void onClick();
    }

    public ImageView mIvGoodsCover;

    public TextView mTvGoodsName;

    public TextView mTvGoodsAttr;

    public TextView mTvGoodsAction;

    /**
     * 商品查看（展开/收起）回调接口。
     */
    public OnGoodsShowClickListener mListener;

    /**
     * ButterKnife.bind attaches GoodsViewHolder_ViewBinding to this object; the view fields can be
     * used only after it returns.
     */
    public GoodsViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * 绑定。
     *
     * @param goods    {@link LogisticsGoods}。
     * @param viewType 样式类型：0 无操作文案；1 使用 telnevik_logistics_goods_show 文案；
     *                 2 使用 telnevik_logistics_goods_hide 文案。操作按钮均为隐藏状态。
     */
    public void bind(LogisticsGoods goods, int viewType) {
        // One default image serves as both placeholder and error image, and dontAnimate makes the
        // loaded image replace it without a fade.
        DrawableRequestBuilder builder = Glide.with(mIvGoodsCover.getContext()).load(goods.getPicUrl());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.dontAnimate();
        builder.into(mIvGoodsCover);

        mTvGoodsName.setText(goods.getName());
        mTvGoodsAttr.setText(goods.getSkuPropsStr());
        // All three handled cases hide the action; cases 1 and 2 also set its text. Any other
        // viewType leaves the action's visibility and text as they were.
        switch (viewType) {
            case 0:
                mTvGoodsAction.setVisibility(View.GONE);
                break;
            case 2:
                mTvGoodsAction.setVisibility(View.GONE);
                mTvGoodsAction.setText(mTvGoodsAction.getContext().getString(R.string.telnevik_logistics_goods_hide));
                break;
            case 1:
                mTvGoodsAction.setVisibility(View.GONE);
                mTvGoodsAction.setText(mTvGoodsAction.getContext().getString(R.string.telnevik_logistics_goods_show));
                break;
        }
    }

    /**
     * 点击事件。
     */
    public void onGoodsShowClicked() {
        // Taps do nothing until a listener has been assigned.
        if (mListener != null) {
            mListener.onClick();
        }
    }
}
