/*
 * Fills a read-only bargain detail form from a BargainData record. The constructor sizes the cover
 * image, disables every input and checkbox, hides the goods-selection and note-counter widgets and
 * clears both images. The owning activity then drives it: refreshBargains before the request,
 * bindBargain with the result, and loadBargains once the response arrives. bindBargain writes each
 * field into the form, and bindDelivery maps the comma-separated delivery codes onto the two
 * checkboxes.
 */
package com.synovia.telnevik.bargain.detail;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui3.ViewUtils;
import bargain.presenter.BargainPresenter;
import bargain.presenter.BargainView;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.util.ScreenUtil;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 砍价详情
 */
public class BargainDetailView extends BargainPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public ImageView mIvActivityCover;
    public TextInputLayout mInputActivityName;
    public TextInputEditText mEtActivityName;
    public TextView mTvTotalQuantity;
    public ImageView mIvGoodsCover;
    public View mViewRootSelectGoods; //未选择商品时显示的View
    public View mViewRootGoodsInfo; // 已选择商品属性的View
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextInputLayout mInputGoodsName;
    public TextInputEditText mEtGoodsName;
    public TextInputLayout mInputGoodsPrice;
    public TextInputEditText mEtGoodsPrice;
    public TextInputLayout mInputActivityHelpnum;
    public TextInputEditText mEtActivityHelpNum;
    public TextInputLayout mInputActivityBasePrice;
    public TextInputEditText mEtActivityBasePrice;
    public TextInputLayout mInputActivityQuantity;
    public TextInputEditText mEtActivityQuantity;
    public CheckBox mCbDeliveryExpress;
    public CheckBox mCbDeliverySelf;
    public TextView mTvActivityStartTime;
    public TextView mTvActivityEndTime;
    public TextInputLayout mInputActivityNote;
    public TextInputEditText mEtActivityNote;
    public TextView mTvActivityNoteLimit;

    /**
     * Every field is dereferenced right after super returns, so they must all be set by then, or
     * this constructor throws NullPointerException.
     */
    public BargainDetailView(Activity activity, BargainView view) {
        super(activity, view);
        int width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(20.0F);
        // Height is width / 3 in integer division; on a 1080px screen where dpToPx(20) is 60,
        // width is 1020 and height 340.
        ViewUtils.setSize(mIvActivityCover, width, (width / 3));// 设置图片 3/1比例

        //设置不可编辑
        mEtActivityBasePrice.setEnabled(false);
        mEtActivityHelpNum.setEnabled(false);
        mEtActivityName.setEnabled(false);
        mEtActivityNote.setEnabled(false);
        mEtActivityQuantity.setEnabled(false);
        mCbDeliveryExpress.setEnabled(false);
        mCbDeliverySelf.setEnabled(false);

        // Unlike the widgets enabled for input, the goods inputs are hidden outright, and only the
        // goods info panel stays visible.
        mInputGoodsName.setVisibility(View.GONE);
        mInputGoodsPrice.setVisibility(View.GONE);
        mViewRootSelectGoods.setVisibility(View.GONE);
        mTvActivityNoteLimit.setVisibility(View.GONE);
        mViewRootGoodsInfo.setVisibility(View.VISIBLE);

        // Clears both images so nothing stale shows until bindBargain's Glide loads complete.
        mIvActivityCover.setImageDrawable(null);
        mIvGoodsCover.setImageDrawable(null);
    }

    @Override
    public void loadBargains() {
        //关闭刷新
        mRefreshLayout.setRefreshing(false);
        // Disabled as well as stopped, so the user cannot pull to refresh again after the first
        // load.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void refreshBargains() {
        //打开刷新
        mRefreshLayout.setEnabled(true);
        // Enabled first, since the layout is left disabled by loadBargains.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void bindBargain(BargainData data) {
        // Amounts are divided by 100d before formatting, so 1999 shows as 19.99. The two times are
        // second counts turned into milliseconds.
        Glide.with(getContext())
                // 砍价活动封面图
                .load(data.getActivityImg())
                .into(mIvActivityCover);

        // 砍价活动名称
        mEtActivityName.setText(data.getActivityName());

        // 商品封面图
        DrawableRequestBuilder goodsCoverRequest = Glide.with(getContext()).load(data.getGoodsThumb());
        // The same drawable serves as placeholder and as error image, so a failed goods thumbnail
        // still shows a default picture.
        goodsCoverRequest.placeholder(R.drawable.default_failed_goods);
        goodsCoverRequest.error(R.drawable.default_failed_goods);
        goodsCoverRequest.into(mIvGoodsCover);

        // 商品名称
        mTvGoodsName.setText(data.getGoodsName());

        //商品价格
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(data.getSalesPrice() / 100d));

        //库存
        mTvTotalQuantity.setText(getString(R.string.telnevik_seckill_stock_format, data.getTotal()));

        //砍价时间
        mTvActivityStartTime.setText(DateUtils.format(new Date(data.getStartTime() * 1000L), "yyyy-MM-dd HH:mm"));
        // The 1000L literal makes the product a long, so an int seconds value cannot overflow int
        // range when converted to milliseconds.
        mTvActivityEndTime.setText(DateUtils.format(new Date(data.getEndTime() * 1000L), "yyyy-MM-dd HH:mm"));

        //他人助力数量
        mEtActivityHelpNum.setText(String.valueOf(data.getNeedHelpNum()));

        //底价
        mEtActivityBasePrice.setText(NumberUtil.formatCurrency(data.getBasePrice() / 100d));
        //库存
        mEtActivityQuantity.setText(String.valueOf(data.getTotal()));

        //砍价心得
        if (TextUtils.isEmpty(data.getNote())) {
            // TextUtils.isEmpty treats null and "" alike, so either hides the whole note input.
            mInputActivityNote.setVisibility(View.GONE);
        } else {
            mInputActivityNote.setVisibility(View.VISIBLE);
            mEtActivityNote.setText(data.getNote());
        }

        //配送方式
        bindDelivery(data);
    }

    /**
     * 绑定配送方式
     */
    public final void bindDelivery(BargainData data) {
        // Boxes are only ever checked here, never cleared; a null or empty delivery string leaves
        // both as they are.
        String delivery = data.getDelivery();
        if (!TextUtils.isEmpty(delivery)) {
            // Items are not trimmed, so "1,2" checks both boxes while "1, 2" checks only express,
            // because " 2" matches neither code.
            List<String> deliveryList = Arrays.asList(delivery.split(","));//转换成列表
            for (String item : deliveryList) {
                // Codes other than "1" and "2" are ignored.
                if (TextUtils.equals(item, "1")) {
                    mCbDeliveryExpress.setChecked(true);//快递配送
                } else if (TextUtils.equals(item, "2")) {
                    mCbDeliverySelf.setChecked(true);//到店自提
                }
            }
        }
    }
}
