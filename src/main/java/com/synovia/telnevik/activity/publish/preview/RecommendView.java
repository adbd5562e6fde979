/*
 * Fills the recommend-and-share preview layout used for activity type 4, which adds the expected
 * earnings to the image, prices, title and subtitle. The tag is shown or hidden by goods type, not
 * by activity type. Unlike the standard preview, the subtitle is set as given even when null or
 * empty, and its view is not hidden.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.activity.publish.preview.PreviewPresenter2;
import app.util.NumberUtil;

/**
 * 类描述：推荐分享活动预览
 */
public class RecommendView extends PreviewPresenter2 {

    public ImageView mIvImage;            // 商品图片
    public TextView mTvMarketPrice;       // 商品原价
    public TextView mTvName;              // 商品标题
    public TextView mTvPrice;             // 商品售价
    public TextView mTvShareAmount;       // 预计收益
    public TextView mTvSubName;           // 商品副标题
    public TextView mTvTag;               // 商品类型

    /**
     * As in PreviewView, the base constructor must have bound mTvMarketPrice before this line.
     * Strike-through is added to the existing paint flags, which are kept.
     */
    public RecommendView(Activity activity, app.activity.publish.preview.PreviewView presenter) {
        super(activity, presenter);
        mTvMarketPrice.getPaint().setFlags(mTvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bindPreviewData(PreviewData previewData) {
        // 加载商品图片
        DrawableRequestBuilder imageRequest = Glide.with(getActivity()).load(previewData.getImage());
        // Same image request as the standard preview: an error image on failure and no load
        // animation.
        imageRequest.error(R.drawable.default_failed_image);
        imageRequest.error(R.drawable.default_failed_image);
        imageRequest.dontAnimate();
        imageRequest.into(mIvImage);
        // 显示商品售价
        mTvPrice.setText(NumberUtil.formatCurrency((double) previewData.getPrice() / 100));
        // 显示商品原价
        mTvMarketPrice.setTextKeepState(NumberUtil.formatCurrency((double) previewData.getMarketPrice() / 100));
        // 显示商品名
        mTvName.setText(previewData.getName());
        // 显示商品副标题
        mTvSubName.setText(previewData.getSubName());
        // 显示商品类型
        switch (previewData.getGoodsType()) {
            // Goods type 1 hides the tag and type 2 shows it; any other value leaves its
            // visibility as it was.
            case 1:
                mTvTag.setVisibility(View.GONE);
                break;
            case 2:
                mTvTag.setVisibility(View.VISIBLE);
                break;
        }

        // Earnings are divided by 100 like the prices, so 350 reaches the formatter as 3.5.
        mTvShareAmount.setText(NumberUtil.formatCurrency((double) previewData.getRecommendAmount() / 100));
    }
}
