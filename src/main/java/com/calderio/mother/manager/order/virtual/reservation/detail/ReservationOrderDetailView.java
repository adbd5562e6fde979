/*
 * Renders one ReservationOrder onto the reservation detail layout, in three groups: the goods
 * header with a status label, the first entry of the order's reservation list, and an
 * order-information block. Money values are divided by 100 before PriceFormatter formats them, and
 * second-based timestamps are multiplied by 1000 into Date milliseconds and shown as yyyy-MM-dd.
 * showOrder is the only entry point and writes every bound view it touches on each call.
 */
package com.calderio.mother.manager.order.virtual.reservation.detail;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.ReservationGoods;
import com.calderio.mother.manager.order.entity.ReservationOrder;

import java.util.Date;

/**
 * Field names and layout ids do not always match, for example mTvOrderInfoPrice is bound to
 * tv_orderinfo_goods_pieceprice, so look up a view by its id.
 */
public class ReservationOrderDetailView extends ReservationOrderDetailContract.View2 {

    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoodsCover;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_status)
    TextView mTvGoodsStatus;
    @BindView(R.id.tv_goods_consume_time)
    TextView mTvGoodsConsumeTime;
    @BindView(R.id.tv_goods_cardnum)
    TextView mTvGoodsCardNum;
    @BindView(R.id.tv_goods_valid_time)
    TextView mTvGoodsValidTime;

    // 最新一条预约单相关views
    @BindView(R.id.iv_recent_goods_cover)
    ImageView mIvRecentReservationCover;    // 预约单封面
    @BindView(R.id.tv_recent_consume_name)
    TextView mTvRecentConsumeName;          // 预约单名称
    @BindView(R.id.tv_recent_order_status)
    TextView mTvRecentConsumeStatus;        // 预约单状态
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;

    @BindView(R.id.tv_orderinfo_sn)
    TextView mTvOrderInfoSn;
    @BindView(R.id.tv_orderinfo_phone)
    TextView mTvOrderInfoPhone;
    @BindView(R.id.tv_orderinfo_goods_pieceprice)
    TextView mTvOrderInfoPrice;
    @BindView(R.id.tv_orderinfo_purchasenum)
    TextView mTvOrderInfoQuantity;
    @BindView(R.id.tv_orderinfo_goods_totalprice)
    TextView mTvOrderInfoTotalPrice;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvOrderInfoOrderTime;
    @BindView(R.id.tv_orderinfo_paytime)
    TextView mTvOrderInfoPayTime;

    public ReservationOrderDetailView(
            Activity activity,
            ReservationOrderDetailContract.Presenter presenter) {
        super(activity, presenter);
    }

    /**
     * Called by the presenter once the order has loaded. It reads the order's getters and writes
     * views only, with no state kept between calls.
     */
    @Override
    public void showOrder(ReservationOrder order) {
        // 预约单商品图片、名称、价格加载
        Glide.with(getContext())
                .load(order.getPicUrl())
                .error(R.drawable.default_failed_goods)
                .placeholder(R.drawable.default_failed_goods)
                .into(mIvGoodsCover);
        mTvGoodsName.setText(order.getItemName());
        // The literal 100. forces floating-point division, so a stored 12345 becomes 123.45 rather
        // than being cut down to 123 before formatting.
        mTvGoodsPrice.setText(PriceFormatter.format(order.getPrice() / 100.));
        // 订单状态：待付款（10）、待使用（80）、已完成（90）、订单关闭（50）
        switch (order.getStatus()) {
            case 10:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(getString(R.string.app_order_status_pay_wait));
                break;
            case 50:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(getString(R.string.app_order_status_close));
                break;
            case 80:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(getString(R.string.app_order_details_status_use));
                break;
            case 90:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(getString(R.string.app_order_status_finish));
                break;
            // Any status other than the four listed hides the label entirely, so a code such as 20
            // shows no status text.
            default:
                mTvGoodsStatus.setVisibility(View.GONE);
                break;
        }

        // The consume format takes remaining times first and total times second; the card-number
        // format takes the card number, as in the list.
        mTvGoodsConsumeTime.setText(
                getString(R.string.app_order_reservation_consume_format,
                        order.getResidueTimes(), order.getTotalTimes()));
        mTvGoodsCardNum.setText(
                getString(R.string.app_order_reservation_cardnum_format,
                        order.getCardNumber()));
        // Start and end times are in seconds; the 1000L factor keeps the product in long, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow. Only the date part is
        // shown.
        mTvGoodsValidTime.setText(
                getString(
                        R.string.app_order_reservation_validtime_format,
                        DateUtils.format(new Date(order.getStartTime() * 1000L), "yyyy-MM-dd"),
                        DateUtils.format(new Date(order.getEndTime() * 1000L), "yyyy-MM-dd")));

        // Unlike mTvGoodsCardNum above, this view gets the bare card number with no format string
        // around it.
        mTvCardNum.setText(order.getCardNumber());

        // With a null or empty list the recent-reservation views are not touched at all and keep
        // whatever they showed before.
        if (order.getReservationGoodsList() != null && !order.getReservationGoodsList().isEmpty()) {
            // Only the first entry of the list is shown.
            ReservationGoods goods = order.getReservationGoodsList().get(0);
            Glide.with(getContext())
                    .load(goods.getContentPic())
                    .error(R.drawable.default_failed_goods)
                    .placeholder(R.drawable.default_failed_goods)
                    .into(mIvRecentReservationCover);
            // The status switch below has no default branch, so a code outside 10, 20, 30 and 40
            // leaves the label's earlier text in place.
            mTvRecentConsumeName.setText(goods.getContentName());

            // 使用状态：待使用（10）、已使用（20）、已评论（30）、已过期（40）
            switch (goods.getStatus()) {
                case 10:
                    mTvRecentConsumeStatus.setText(getString(R.string.app_reservation_status_wait_to_consume));
                    break;
                case 20:
                    mTvRecentConsumeStatus.setText(getString(R.string.app_reservation_status_consumed));
                    break;
                case 30:
                    mTvRecentConsumeStatus.setText(getString(R.string.app_reservation_status_commented));
                    break;
                case 40:
                    mTvRecentConsumeStatus.setText(getString(R.string.app_reservation_status_outoftime));
                    break;
            }
        }

        // 订单信息
        mTvOrderInfoSn.setText(order.getId());
        // The unit price repeats the header price; the total below comes from getTotalFee, not
        // from multiplying price by quantity.
        mTvOrderInfoPhone.setText(order.getContact());
        mTvOrderInfoPrice.setText(PriceFormatter.format(order.getPrice() / 100.));
        // The quantity is turned into a String first, because an int passed straight to
        // TextView.setText is read as a string resource id.
        mTvOrderInfoQuantity.setText(String.valueOf(order.getQuantity()));
        mTvOrderInfoTotalPrice.setText(PriceFormatter.format(order.getTotalFee() / 100.));
        mTvOrderInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd"));
        // A pay time of 0 becomes Date(0), so an unpaid order would show the epoch date rather
        // than an empty field.
        mTvOrderInfoPayTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd"));
    }
}
