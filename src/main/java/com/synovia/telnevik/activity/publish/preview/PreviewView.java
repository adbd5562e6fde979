/*
 * Fills the standard preview layout from PreviewData for activity types 1, 2, 3 and 5. The base
 * class's constructor must have bound the view fields, since the constructor here styles the
 * market price right after it. bindPreviewData loads the image with Glide, writes prices divided
 * by 100, hides an empty subtitle and picks the tag text by activity type. Only type 2 goes on to
 * showTuanLevels, which lays out up to three price steps.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.app.Activity;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.collections4.CollectionUtils;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.activity.publish.preview.PreviewPresenter2;
import app.util.NumberUtil;

import java.util.List;

/**
 * 类描述：活动预览（活动类型 1、2、3、5）
 */
public class PreviewView extends PreviewPresenter2 {

    public ImageView mIvImage;            // 商品图片
    public TextView mTvPrice;             // 活动售价
    /**
     * Drawn with strike-through, set once in the constructor.
     */
    public TextView mTvMarketPrice;       // 商品原价
    public TextView mTvTag;               // 活动标签
    public TextView mTvName;              // 商品标题
    public TextView mTvSubName;           // 商品副标题

    /**
     * Container of the stepped price row; hidden for every type but 2, and for type 2 when there
     * are fewer than two steps.
     */
    public View mLayoutTuan;
    /**
     * The row has three slots, each made of an amount, a marker and a hint; slot two is the one
     * left out when there are only two steps.
     */
    public TextView mAmountOne;
    public View mPointOne;
    public TextView mHintOne;
    public TextView mAmountTwo;
    public View mPointTwo;
    public TextView mHintTwo;
    public TextView mAmountThree;
    public View mPointThree;
    public TextView mHintThree;

    public PreviewView(Activity activity, app.activity.publish.preview.PreviewView presenter) {
        super(activity, presenter);

        // Strike-through is added to the existing paint flags, which are kept.
        mTvMarketPrice.getPaint().setFlags(mTvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bindPreviewData(PreviewData previewData) {
        // 加载商品图片
        DrawableRequestBuilder imageRequest = Glide.with(getActivity()).load(previewData.getImage());
        imageRequest.error(R.drawable.default_failed_image);
        imageRequest.error(R.drawable.default_failed_image);
        // dontAnimate makes the loaded image appear without a transition.
        imageRequest.dontAnimate();
        imageRequest.into(mIvImage);

        // 显示活动售价
        mTvPrice.setText(NumberUtil.formatCurrency((double) previewData.getPrice() / 100));
        // 显示商品原价
        mTvMarketPrice.setTextKeepState(NumberUtil.formatCurrency((double) previewData.getMarketPrice() / 100));

        // 显示商品名
        mTvName.setText(previewData.getName());
        // 显示商品副标题
        if (StringUtils.isEmpty(previewData.getSubName())) {
            // GONE rather than blank, so the empty subtitle takes no space; StringUtils.isEmpty
            // also treats null as empty.
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setText(previewData.getSubName());
            mTvSubName.setVisibility(View.VISIBLE);
        }

        // 显示活动标签
        switch (previewData.getActivityType()) {
            // Types with no case here, such as 4, leave the tag text and the step row as the
            // layout has them.
            case 1:
                // Type 1 passes the group size as the tag string's format argument.
                mTvTag.setText(getString(R.string.telnevik_activity_preview_tag_1, previewData.getTuanMemberNumber()));
                mLayoutTuan.setVisibility(View.GONE);
                break;
            case 2:
                mTvTag.setText(R.string.telnevik_activity_preview_tag_2);
                showTuanLevels(previewData.getTuanRuleList());
                break;
            case 3:
                mTvTag.setText(R.string.telnevik_activity_preview_tag_3);
                mLayoutTuan.setVisibility(View.GONE);
                break;
            case 5:
                mTvTag.setText(R.string.telnevik_activity_preview_tag_4);
                mLayoutTuan.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示阶梯价格详情
     *
     * @param mTuanRuleList 价格阶梯列表
     */
    public final void showTuanLevels(List<PinStepLevel> mTuanRuleList) {
        // Fewer than two steps hides the whole row; null counts as empty.
        if (CollectionUtils.isEmpty(mTuanRuleList) || mTuanRuleList.size() < 2) {
            mLayoutTuan.setVisibility(View.GONE);
        } else {
            mLayoutTuan.setVisibility(View.VISIBLE);

            // The first step always fills slot one.
            PinStepLevel firstPinStepLevel = mTuanRuleList.get(0);
            mAmountOne.setText(NumberUtil.formatCurrency((double) firstPinStepLevel.getPrice() / 100));
            mHintOne.setText(getString(R.string.telnevik_activity_preview_tuan, firstPinStepLevel.getNum()));
            PinStepLevel secondPinStepLevel = mTuanRuleList.get(1);
            // With three or more steps the first three fill the slots in order, and any step after
            // the third is not shown.
            if (mTuanRuleList.size() > 2) {
                mAmountTwo.setText(NumberUtil.formatCurrency((double) secondPinStepLevel.getPrice() / 100));
                mHintTwo.setText(getString(R.string.telnevik_activity_preview_tuan, secondPinStepLevel.getNum()));
                PinStepLevel thirdPinStepLevel = mTuanRuleList.get(2);
                mAmountThree.setText(NumberUtil.formatCurrency((double) thirdPinStepLevel.getPrice() / 100));
                mHintThree.setText(getString(R.string.telnevik_activity_preview_tuan, thirdPinStepLevel.getNum()));
            } else {
                // With exactly two steps the second goes into slot three, and slot two's amount,
                // hint and marker are hidden. Example: steps (num 2, price 1000) and (num 5, price
                // 800) put 10.0 with 2 in slot one and 8.0 with 5 in slot three.
                mAmountThree.setText(NumberUtil.formatCurrency((double) secondPinStepLevel.getPrice() / 100));
                mHintThree.setText(getString(R.string.telnevik_activity_preview_tuan, secondPinStepLevel.getNum()));
                mAmountTwo.setVisibility(View.GONE);
                mHintTwo.setVisibility(View.GONE);
                mPointTwo.setVisibility(View.GONE);
            }
        }
    }
}
