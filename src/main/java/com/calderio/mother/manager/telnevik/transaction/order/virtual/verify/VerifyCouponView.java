/*
 * Renders the coupon verification screen and forwards user actions to its presenter. Widgets are
 * injected into the @BindView fields. The verify button trims the typed code and calls the
 * presenter's verifyCode, and the scan icon opens the scan route, whose result goes to the hosting
 * activity. showOrder and showError toggle between the order panel and the error message, so after
 * either call only one of the two is visible.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.verify;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Coupon;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;

import java.util.Date;
import java.util.List;

/**
 * 优惠券核销页面View
 */

public class VerifyCouponView extends VerifyCouponContract.BaseView {
    @BindView(R.id.edit_virtualcoupon_num)
    EditText mEtCouponNum;
    @BindView(R.id.tv_orderinfo_ordersn)
    TextView mTvInfoOrderSn;
    @BindView(R.id.tv_orderinfo_phone)
    TextView mTvInfoPhone;
    @BindView(R.id.tv_orderinfo_itemprice)
    TextView mTvInfoItemPrice;
    @BindView(R.id.tv_orderinfo_itemquantity)
    TextView mTvInfoItemQuantity;
    @BindView(R.id.tv_orderinfo_totalprice)
    TextView mTvInfoTotalPrice;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvInfoOrderTime;
    @BindView(R.id.tv_orderinfo_paytime)
    TextView mTvInfoPayTime;
    @BindView(R.id.tv_orderinfo_couponnum)
    TextView mTvInfoCouponNum;
    @BindView(R.id.tv_orderinfo_valildtime)
    TextView mTvInfoValidTime;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.tv_virtualcoupon_error_msg)
    TextView mViewErrorMsg;
    @BindView(R.id.view_order_info)
    View mViewOderInfo;


    public VerifyCouponView(Activity activity, VerifyCouponContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showOrder(CouponOrder order) {
        mViewOderInfo.setVisibility(View.VISIBLE);
        mViewErrorMsg.setVisibility(View.GONE);
        // 订单流水号
        mTvInfoOrderSn.setText(order.getOrderId());
        // 手机号
        mTvInfoPhone.setText(order.getBuyerPhone());

        Coupon coupon = order.getCoupon();
        // Without a coupon the whole row that holds the coupon number is hidden, not just its
        // text; with a coupon, the code is also copied into the input box.
        if (coupon != null) {
            ((View) mTvInfoCouponNum.getParent()).setVisibility(View.VISIBLE);
            // 优惠券
            mTvInfoCouponNum.setText(coupon.getCouponCode());
            mEtCouponNum.setText(coupon.getCouponCode());
        } else {
            ((View) mTvInfoCouponNum.getParent()).setVisibility(View.GONE);
        }

        // The area is cleared first so that repeated showOrder calls do not stack goods rows; with
        // a null or empty goods list it stays empty.
        mLayoutGoodsRoot.removeAllViews();
        List<OrderGoods> orderGoodsList = order.getOrderGoods();
        if (orderGoodsList != null && !orderGoodsList.isEmpty()) {
            // Only the first goods entry is shown, and it drives the price, quantity and validity
            // fields.
            OrderGoods orderGoods = orderGoodsList.get(0);

            // Amounts are divided by 100d before formatting, so a stored price of 1999 is passed
            // on as 19.99.
            mTvInfoItemPrice.setText(PriceFormatter.format(orderGoods.getPrice() / 100d));
            mTvInfoItemQuantity.setText(String.valueOf(orderGoods.getQuantity()));
            mTvInfoTotalPrice.setText(PriceFormatter.format(orderGoods.getTotalFee() / 100d));

            // Times are in seconds and are multiplied by 1000L in long arithmetic to get
            // milliseconds, so 1500000000 becomes 1500000000000 ms.
            String startTime = DateUtils.format(new Date(orderGoods.getStartTime() * 1000L), "yyyy-MM-dd");
            String endTime = DateUtils.format(new Date(orderGoods.getEndTime() * 1000L), "yyyy-MM-dd");
            mTvInfoValidTime.setText(getString(R.string.telnevik_order_coupon_valid_duration_format, startTime, endTime));

            View itemView = LayoutInflater.from(mLayoutGoodsRoot.getContext()).inflate(R.layout.mtelnevik_item_order_goods,
                    mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(itemView);
            GoodsViewHolder viewHolder = new GoodsViewHolder(itemView);
            viewHolder.bind(orderGoods);
        }

        // Pay time and creation time use the same seconds-to-date conversion and are set whether
        // or not any goods exist.
        mTvInfoPayTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd"));
        mTvInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd"));

    }

    @OnClick(R.id.btn_verify)
    public void verifyCoupon() {
        String couponCode = mEtCouponNum.getText().toString().trim();
        // A blank or whitespace-only entry is ignored without a message, and no request is sent.
        if (TextUtils.isEmpty(couponCode)) {
            return;
        }
        getPresenter().verifyCode(couponCode);
    }

    @Override
    public void showError() {
        mViewOderInfo.setVisibility(View.GONE);
        mViewErrorMsg.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_qcode)
    public void scanQcode() {
        // Request code 10 is what VerifyCouponActivity.onActivityResult checks before it reads the
        // order id from the result.
        ARouter.getInstance().build("/telnevik/qcode/scan").navigation((Activity) getContext(), 10);
    }
}
