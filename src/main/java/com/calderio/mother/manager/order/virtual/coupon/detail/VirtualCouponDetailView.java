/*
 * Fills the coupon order detail screen from one OrderDetails: the first goods item's image, name
 * and validity range, then the coupon code, prices, counts and dates. A switch on the order status
 * then sets the status label, the use-time row and the button bar, and for one status it
 * overwrites the code and pay-time text. The stored details are read again when the primary button
 * is clicked, which acts only for the two statuses that show the button.
 */
package com.calderio.mother.manager.order.virtual.coupon.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.entity.VirtualCoupon;

import java.util.Date;

public class VirtualCouponDetailView extends VirtualCouponDetailContract.BaseVirtualCouponDetailView {

    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.tv_goods_des)
    TextView mTvGoodsDes;
    @BindView(R.id.tv_invalid_date)
    TextView mTvInvalidDate;
    @BindView(R.id.tv_virtual_code)
    TextView mTvVirtualCode;
    @BindView(R.id.tv_virtual_status)
    TextView mTvStatus;

    @BindView(R.id.tv_orderinfo_sn)
    TextView mTvOrderCode;
    @BindView(R.id.tv_orderinfo_phone)
    TextView mTvOrderPhone;
    @BindView(R.id.tv_orderinfo_goods_pieceprice)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_orderinfo_promotion)
    TextView mTvDiscount;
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

    @BindView(R.id.layout_button_root)
    View mLayoutBtnRoot;
    @BindView(R.id.btn_aider)
    Button mBtnAider;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;

    /**
     * Set by bindDetails and read by onPrimaryClicke; null until the first bind.
     */
    private OrderDetails orderDetails;

    public VirtualCouponDetailView(Activity activity, VirtualCouponDetailContract.VirtualCouponDetailPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void bindDetails(OrderDetails details) {
        this.orderDetails = details;
        // Only the first goods entry is shown, so the list must hold at least one item.
        OrderDetailsGoods goods = details.getOrderGoodsList().get(0);
        VirtualCoupon virtualCoupon = details.getVirtualCoupon();
        // 商品信息
        Glide.with(mIvGoods.getContext())
                .load(goods.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .dontAnimate()
                .into(mIvGoods);

        mTvGoods.setText(goods.getGoodsName());
        // Times are in seconds; the L suffix makes the product long, so 1,700,000,000 becomes
        // 1,700,000,000,000 ms without int overflow. The range is the start date and the end date
        // joined by the literal 至.
        String validDate = DateUtils.format(new Date(goods.getStartTime() * 1000L), "yyyy-MM-dd") + "至" +
                DateUtils.format(new Date(goods.getEndTime() * 1000L), "yyyy-MM-dd");

        mTvInvalidDate.setText(getString(R.string.app_order_valid_time_format, validDate));
        String virtualCode = virtualCoupon.getVirtualCode();
        // An empty or null code is replaced with the app_virtual_details_null text before
        // formatting.
        mTvVirtualCode.setText(getString(R.string.app_virtual_details_virtual_code, TextUtils.isEmpty(virtualCode) ?
                getString(R.string.app_virtual_details_null) : virtualCode));

        // 订单信息
        mTvOrderCode.setText(details.getId());
        mTvOrderPhone.setText(virtualCoupon.getContact());
        // Amounts are in hundredths; dividing by the double literal 100.d keeps the fraction, so
        // 1999 becomes 19.99 before formatting.
        mTvOrderPrice.setText(PriceFormatter.format(goods.getPrice() / 100.d));
        mTvOrderCount.setText(String.valueOf(goods.getCount()));
        mTvOrderPriceAll.setText(PriceFormatter.format(goods.getTotalFee() / 100.d));
        mTvDiscount.setText(PriceFormatter.format(details.getTotalDiscountFee() / 100.d));
        mTvOrderTime.setText(DateUtils.format(new Date(details.getCreatedAt() * 1000L), "yyyy-MM-dd"));
        mTvOrderPayTime.setText(DateUtils.format(new Date(details.getPayTime() * 1000L), "yyyy-MM-dd"));
        mTvOrderUseTime.setText(DateUtils.format(new Date(virtualCoupon.getUseTime() * 1000L), "yyyy-MM-dd"));

        // Runs after every field is filled, so a case may overwrite earlier text, as status 10
        // does for the code and the pay time. Each case toggles the parent row of the use-time
        // text, not the text alone.
        switch (details.getStatus()) {
            case 50:
            case 100:
                ((View) mTvOrderUseTime.getParent()).setVisibility(View.GONE);
                mLayoutBtnRoot.setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_status_close);
                break;
            case 10:
                ((View) mTvOrderUseTime.getParent()).setVisibility(View.GONE);
                mLayoutBtnRoot.setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_details_status_pay);
                mTvVirtualCode.setText(getString(R.string.app_virtual_details_virtual_code,
                        getString(R.string.app_virtual_details_null)));
                mTvOrderPayTime.setText(getString(R.string.app_virtual_details_wait_to_pay));
                break;
            case 80:
                ((View) mTvOrderUseTime.getParent()).setVisibility(View.GONE);
                mLayoutBtnRoot.setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_details_status_use);
                break;
            case 40:
            case 90:
            case 110:
                // Statuses 40, 90 and 110 show the use-time row while keeping the buttons hidden.
                mLayoutBtnRoot.setVisibility(View.GONE);
                ((View) mTvOrderUseTime.getParent()).setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.app_order_details_status_comment);
                break;
            case 120:
            case 130:
                // Only statuses 120 and 130 show the button bar, with the aider button hidden and
                // the primary button relabelled.
                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnAider.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.app_order_status_btn_lookcomment);
                mTvStatus.setText(R.string.app_order_details_status_commented);
                ((View) mTvOrderUseTime.getParent()).setVisibility(View.VISIBLE);
                break;
            default:
                // Unlisted statuses hide only the button bar; the use-time row and the status text
                // keep whatever state they already had.
                mLayoutBtnRoot.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.btn_primary)
    public void onPrimaryClicke() {
        // Checks the same statuses that made the button visible. For 120 and 130 it opens the
        // comment route with this order's id, and any other status does nothing.
        switch (orderDetails.getStatus()) {
            case 120:
            case 130:
                ARouter.getInstance().build("/app/order/comment")
                        .withString("KEY_ORDER_ID", orderDetails.getId())
                        .navigation();
                break;
        }
    }
}
