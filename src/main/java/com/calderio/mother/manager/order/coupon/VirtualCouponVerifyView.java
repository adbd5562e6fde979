/*
 * Renders the result of a coupon check: an input for the code, a panel of order fields filled from
 * OrderDetails, and an error text shown in place of that panel. The verify button reads the
 * trimmed code and hands it to the presenter. The presenter answers with showOrderDetails or
 * showError, which switch between the panel and the error text. Money amounts arrive as integer
 * hundredths and timestamps as seconds, and both are converted before formatting.
 */
package com.calderio.mother.manager.order.coupon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.entity.VirtualCoupon;

import java.util.Date;
import java.util.List;

public class VirtualCouponVerifyView extends VirtualCouponVerifyContract.BaseView {

    @BindView(R.id.edit_virtualcoupon_num)
    EditText mEtCouponNum;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoods;
    @BindView(R.id.tv_goods_attribute)
    TextView mTvGoodsAttribute;
    @BindView(R.id.tv_sale_price)
    TextView mTvSalePrice;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_virtualcoupon_error_msg)
    TextView mViewErrorMsg;
    @BindView(R.id.view_order_info)
    View mViewOderInfo;
    @BindView(R.id.tv_orderinfo_valildtime)
    TextView mTvInvalidDate;
    @BindView(R.id.tv_orderinfo_couponnum)
    TextView mTvVirtualCode;
    @BindView(R.id.tv_orderinfo_sn)
    TextView mTvOrderCode;
    @BindView(R.id.tv_orderinfo_phone)
    TextView mTvOrderPhone;
    @BindView(R.id.tv_orderinfo_promotion)
    TextView mTvDiscount;
    @BindView(R.id.tv_orderinfo_goods_pieceprice)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_orderinfo_purchasenum)
    TextView mTvOrderCount;
    @BindView(R.id.tv_orderinfo_goods_totalprice)
    TextView mTvOrderPriceAll;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvOrderTime;
    @BindView(R.id.tv_orderinfo_paytime)
    TextView mTvOrderPayTime;
    @BindView(R.id.tv_orderinfo_usetime)
    TextView mTvOrderUseTime;

    /**
     * After super returns, the bound fields are filled. The parent container of the use-time text
     * is then hidden, not just the text itself.
     */
    public VirtualCouponVerifyView(Activity activity, VirtualCouponVerifyContract.Presenter presenter) {
        super(activity, presenter);
        ((View) mTvOrderUseTime.getParent()).setVisibility(View.GONE);
    }

    @Override
    public void showOrderDetails(OrderDetails details) {
        mViewOderInfo.setVisibility(View.VISIBLE);
        // The error text is set INVISIBLE rather than GONE, so it keeps its layout space while the
        // panel shows.
        mViewErrorMsg.setVisibility(View.INVISIBLE);

        mTvBuyerName.setText(details.getUserName());

        List<OrderDetailsGoods> orderGoodsList = details.getOrderGoodsList();
        // Only the first goods item is displayed. With a null or empty list, every goods field
        // keeps whatever text it had before.
        if (!(orderGoodsList == null || orderGoodsList.isEmpty())) {
            OrderDetailsGoods goods = orderGoodsList.get(0);
            // The same drawable serves as both the loading placeholder and the error image.
            Glide.with(mIvGoods.getContext())
                    .load(goods.getPicUrl()).placeholder(R.drawable.default_failed_goods).error(R.drawable.default_failed_goods)
                    .dontAnimate().into(mIvGoods);

            mTvGoods.setText(goods.getGoodsName());

            // Seconds are multiplied by 1000L in long arithmetic to get milliseconds, for example
            // 86,400 becomes 86,400,000, one day after the epoch; the result is formatted to the
            // day only.
            final String startTime = DateUtils.format(new Date(goods.getStartTime() * 1000L), "yyyy-MM-dd");
            final String stopTime = DateUtils.format(new Date(goods.getEndTime() * 1000L), "yyyy-MM-dd");
            // The validity range is the two formatted days joined by a literal separator.
            final String invalidDate = startTime + "至" + stopTime;

            // Prices are in hundredths, so 1999 becomes 19.99 before formatting. The unit price is
            // shown here and again in mTvSalePrice.
            mTvOrderPrice.setText(PriceFormatter.format(goods.getPrice() / 100.0));
            mTvOrderCount.setText(String.valueOf(goods.getCount()));
            mTvOrderPriceAll.setText(PriceFormatter.format(goods.getTotalFee() / 100.0));
            mTvInvalidDate.setText(invalidDate);

            mTvGoodsAttribute.setText(goods.getSkuPropsName());
            mTvSalePrice.setText(PriceFormatter.format(goods.getPrice() / 100.0));
            mTvGoodsCount.setText(String.valueOf(goods.getCount()));
        }

        // The coupon and order fields below are filled regardless of what the goods list held.
        final VirtualCoupon virtualCoupon = details.getVirtualCoupon();

        final String virtualCode = virtualCoupon.getVirtualCode();
        // A null or empty code is replaced by a placeholder string resource.
        mTvVirtualCode.setText(TextUtils.isEmpty(virtualCode) ? getString(R.string.app_virtual_details_null) : virtualCode);
        mTvOrderCode.setText(details.getId());
        mTvOrderPhone.setText(virtualCoupon.getContact());
        // The discount is also in hundredths, so 500 is shown as 5.00.
        mTvDiscount.setText(PriceFormatter.format(details.getTotalDiscountFee() / 100.0));

        mTvOrderTime.setText(DateUtils.format(new Date(details.getCreatedAt() * 1000L), "yyyy-MM-dd"));
        // The creation and payment times use the same seconds-to-milliseconds conversion and
        // day-only pattern.
        mTvOrderPayTime.setText(DateUtils.format(new Date(details.getPayTime() * 1000L), "yyyy-MM-dd"));
    }

    @Override
    public void showError() {
        // The panel is removed entirely and only the error text shows; the input is left untouched
        // so the code can be corrected.
        mViewOderInfo.setVisibility(View.GONE);
        mViewErrorMsg.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void veriftyCoupon() {
        // Trimming means whitespace-only input becomes empty and no request is sent.
        final String couponCode = mEtCouponNum.getText().toString().trim();
        if (!TextUtils.isEmpty(couponCode)) {
            getPresenter().verifyCouponCode(couponCode);
        }
    }
}
