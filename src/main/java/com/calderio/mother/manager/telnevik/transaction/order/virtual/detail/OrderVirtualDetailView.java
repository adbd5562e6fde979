/*
 * Fills the coupon-order detail screen from a CouponOrder: order number, creation time, paid
 * amount, buyer name and phone, one row per goods item, and rows that depend on the order status.
 * showOrder writes the fixed fields and rebuilds the goods list. updateStatusViews first hides the
 * status, coupon, use-time and refund-time rows, then shows only those that the status code calls
 * for. The contact button passes the tap on to the presenter's callCustomer.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;
import com.calderio.mother.manager.telnevik.transaction.entity.Coupon;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.Date;

public class OrderVirtualDetailView extends OrderVirtualDetailContract.BaseView {

    @BindView(R.id.tv_orderinfo_ordersn)
    TextView mTvInfoOrderSn;
    @BindView(R.id.tv_orderinfo_status)
    TextView mTvInfoOrderStatus;
    @BindView(R.id.tv_orderinfo_couponnum)
    TextView mTvInfoCouponNum;
    @BindView(R.id.tv_orderinfo_refundtime)
    TextView mTvInfoRefundTime;
    @BindView(R.id.tv_orderinfo_usetime)
    TextView mTvInfoUseTime;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_contact_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.tv_orderinfo_payamount)
    TextView mTvInfoPayAmount;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvInfoOrderTime;

    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;


    public OrderVirtualDetailView(Activity activity, OrderVirtualDetailContract.Presenter presenter) {
        super(activity, presenter);
    }

    /**
     * 界面显示订单详细信息
     * @param order 订单
     */
    @Override
    public void showOrder(CouponOrder order) {
        mTvInfoOrderSn.setText(order.getOrderId());
        // createdAt is in seconds and Date expects milliseconds, so it is multiplied by 1000L. The
        // L makes the product a long, so for example 3000000 becomes 3000000000 without int
        // overflow.
        mTvInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        // totalFee is divided by 100 as a double, so 1999 is formatted as 19.99; integer division
        // would drop the fraction.
        mTvInfoPayAmount.setText(PriceFormatter.format(order.getTotalFee() / 100d));

        mTvBuyerName.setText(getString(R.string.telnevik_order_refund_detail_buyname_format, order.getBuyerName()));
        mTvBuyerPhone.setText(getString(R.string.telnevik_order_refund_detail_phone_format, order.getBuyerPhone()));

        // Clears the earlier rows so that calling showOrder again does not duplicate the goods
        // list.
        mLayoutGoodsRoot.removeAllViews();

        for (OrderGoods goods : order.getOrderGoods()) {
            // The row is inflated with the container as parent to get its layout params but is not
            // attached, then it is added once on the next line.
            View view = LayoutInflater.from(mLayoutGoodsRoot.getContext())
                    .inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);
            new GoodsViewHolder(view).bind(goods);

            updateStatusViews(order);
        }
    }

    /**
     * 能过不同的订单状态更新不同的view
     */
    private void updateStatusViews(CouponOrder order) {
        // Every call starts by hiding the four optional rows, so rows shown for an earlier status
        // do not stay visible. Hiding each text view's parent removes the whole row around it.
        int status = order.getStatus();

        ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.GONE);
        ((View) mTvInfoCouponNum.getParent()).setVisibility(View.GONE);
        ((View) mTvInfoUseTime.getParent()).setVisibility(View.GONE);
        ((View) mTvInfoRefundTime.getParent()).setVisibility(View.GONE);

        // Status codes not listed here leave all four optional rows hidden.
        switch (status) {
            // 待付款
            case 10:
                ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.VISIBLE);
                mTvInfoOrderStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                break;
            // 待使用（已付款）
            case 100:
                ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.VISIBLE);
                mTvInfoOrderStatus.setText(R.string.telnevik_order_status_wait_to_use);
                break;
            // 交易关闭
            case 60:
            // 60 and 70 fall through to the same closed label.
            case 70:
                ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.VISIBLE);
                mTvInfoOrderStatus.setText(R.string.telnevik_order_status_close);
                break;
            // 已使用
            case 110:
                ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.VISIBLE);
                mTvInfoOrderStatus.setText(R.string.telnevik_order_status_used);

                Coupon coupon = order.getCoupon();
                // The coupon may be absent, and in that case the coupon number row stays hidden.
                if(coupon != null) {
                    ((View) mTvInfoCouponNum.getParent()).setVisibility(View.VISIBLE);
                    mTvInfoCouponNum.setText(coupon.getCouponCode());
                } else {
                    ((View) mTvInfoCouponNum.getParent()).setVisibility(View.GONE);
                }

                ((View) mTvInfoUseTime.getParent()).setVisibility(View.VISIBLE);
                // The use-time row shows payTime, converted from seconds in the same way as the
                // creation time.
                mTvInfoUseTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                break;
            // 退款成功
            case 120:
                ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.VISIBLE);
                mTvInfoOrderStatus.setText(R.string.telnevik_order_status_refund_success);

                ((View) mTvInfoCouponNum.getParent()).setVisibility(View.VISIBLE);
                // For refunded orders the coupon row shows a fixed string instead of a coupon
                // code.
                mTvInfoCouponNum.setText(R.string.telnevik_order_coupon_num_error);

                ((View) mTvInfoRefundTime.getParent()).setVisibility(View.VISIBLE);
                // The refund time comes from endTime, converted from seconds in the same way.
                mTvInfoRefundTime.setText(DateUtils.format(new Date(order.getEndTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                break;
        }

    }



    /**
     * 联系顾客
     */
    @OnClick(R.id.btn_contact_customer)
    public void contactCustomer() {
        // The button only delegates, and the permission request and dialling happen in the
        // presenter.
        getPresenter().callCustomer();
    }
}
