/*
 * Renders a material order into the detail layout and turns button taps into presenter calls or
 * navigation. showOrder stores the order and sets the status header, action button and info status
 * from the numeric status. It fills in receiver and buyer, and rebuilds the goods and logistics
 * lists from scratch. It formats fees by dividing by 100 and timestamps by scaling seconds to
 * milliseconds. onPrimaryButtonClicked reads the stored order's status to choose between
 * confirming a close and opening the delivery screen, so it depends on showOrder having run first.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.app.Activity;
import com.yanzhenjie.alertdialog.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.LogisticsItem;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderAddress;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.util.CountdownFormatter;

import java.util.Date;
import java.util.List;

/**
 * Every annotated field below is assigned by OrderMaterialDetailView_ViewBinding and set back to
 * null by its unbind.
 */
public class OrderMaterialDetailView  extends OrderMaterialDetailContract.View2 {
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_des)
    TextView mTvStatusDes;
    @BindView(R.id.tv_freight_status_des)
    TextView mTvFreightStatusDes;

    @BindView(R.id.layout_address_root)
    View mLayoutAddress;
    @BindView(R.id.tv_receiver_user)
    TextView mTvUser;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;

    @BindView(R.id.layout_goods_root)
    ViewGroup mLayoutGoodsRoot;

    @BindView(R.id.tv_post_fee)
    TextView mTvPostFee;
    @BindView(R.id.tv_total_fee)
    TextView mTvTotalFee;

    @BindView(R.id.tv_orderinfo_status)
    TextView mTvInfoStatus;
    @BindView(R.id.tv_orderinfo_ordersn)
    TextView mTvInfoSn;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvInfoOrderTime;
    @BindView(R.id.tv_orderinfo_shippingtime)
    TextView mTvInfoShippingTime;
    @BindView(R.id.tv_orderinfo_paytime)
    TextView mTvInfoPayTime;
    @BindView(R.id.tv_orderinfo_remarks)
    TextView mTvInfoRemarks;

    @BindView(R.id.layout_btn_root)
    View mLayoutBtnRoot;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;
    @BindView(R.id.btn_check_distribution_goods)
    Button mBtnCheckDistributionGoods;
    @BindView(R.id.view_logistics_root)
    LinearLayout mLogisticsRootView;

    /**
     * Last order passed to showOrder; both click handlers read it and expect it to be set.
     */
    private Order order;

    public OrderMaterialDetailView(Activity activity, OrderMaterialDetailContract.Presenter presenter) {
        super(activity, presenter);
    }


    @Override
    public void showOrder(Order order) {
        this.order = order;
        int status = order.getStatus(); // 状态
        List<OrderGoods> goodsList = order.getOrderGoods(); // 商品列表


        // No default branch: a status not listed here leaves the header views, status text and
        // buttons as the layout or a previous call left them.
        switch (status) {
            case 10:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                // The value is scaled from seconds to milliseconds with a long multiplier, so a
                // large value cannot overflow int; 3600 becomes 3600000 before it is formatted as
                // a countdown.
                long time = order.getTimeoutActionTime() * 1000L;
                mTvStatusDes.setText(getString(R.string.telnevik_order_detail_status_des_close, CountdownFormatter.format(getContext(), time)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                // Only statuses 10, 20 and 25 show the button row, and each label set here must
                // match the action onPrimaryButtonClicked takes for that status.
                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_close_order);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_wait_to_pay));
                break;

            // 20 and 25 share the waiting-to-send display, and both lead from the primary button
            // to the delivery screen.
            case 20:
            case 25:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_unsend);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_send);

                // Dividing by 100d gives a double, so a total of 12345 is passed to PriceFormatter
                // as 123.45.
                mTvStatusDes.setText(getString(R.string.telnevik_order_detail_status_des_amount, PriceFormatter.format(order.getTotalFee() / 100d)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setText(getString(R.string.telnevik_order_detail_freight_format, PriceFormatter.format(order.getPostFee() / 100d)));

                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_write_deliveyinfo);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_wait_to_send));
                break;

            case 30:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_sended);
                mTvStatus.setText(R.string.telnevik_order_status_sended);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setText(getString(R.string.telnevik_order_detail_freight_format, PriceFormatter.format(order.getPostFee() / 100d)));

                // Only the row is hidden here; mBtnPrimary keeps whatever visibility it had
                // before.
                mLayoutBtnRoot.setVisibility(View.GONE);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_sended));
                break;

            case 40:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_finish);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_finish));
                break;
            // 60 and 70 share the closed display and, like 50, hide the status icon.
            case 60:
            case 70:
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_order_status_close);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_close));
                break;
            case 50:
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_order_status_refund_success);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);

                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_refund_success));
                break;
        }

        OrderAddress address = order.getOrderAddress(); // 收货人信息

        // Without an address the receiver views keep their previous text; mLayoutAddress is not
        // touched anywhere in this class.
        if (address != null) {
            mTvUser.setText(getString(R.string.telnevik_order_detail_user, address.getReceiverName()));
            mTvPhone.setText(address.getReceiverMobile());
            // Area name and street address are joined with no separator before they go into the
            // format string.
            mTvAddress.setText(getString(R.string.telnevik_order_detail_address, address.getReceiverAreaName() + address.getReceiverAddress()));
        }

        // A null or empty buyer name hides the view instead of showing blank text.
        if (TextUtils.isEmpty(order.getBuyerName())) {
            mTvBuyerName.setVisibility(View.GONE);

        } else {
            mTvBuyerName.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(order.getBuyerName());
        }

        // Clearing first keeps repeated showOrder calls, such as the reload after closing, from
        // stacking duplicate rows.
        mLayoutGoodsRoot.removeAllViews();
        // The goods list is expected to be non-null; an empty list leaves the section empty.
        for (int i = 0; i < goodsList.size(); i ++) {
            OrderGoods goods = goodsList.get(i);

            Context context = mLayoutGoodsRoot.getContext();
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params, and addView then attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);

            // The holder is not stored; it stays reachable only through the click listener its
            // binding sets on the row's button.
            DetailGoodsViewHolder goodsViewHolder = new DetailGoodsViewHolder(view);
            goodsViewHolder.bind(goods);

            // Every goods row is followed by a 1dp divider, including the last one, so n goods
            // produce 2n children.
            View cutLineView = new View(context);
            cutLineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1)));
            cutLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(cutLineView);
        }


        // Both fees are divided by 100 in the same way as in the header, so footer and header show
        // the same figures.
        mTvPostFee.setText(PriceFormatter.format(order.getPostFee() / 100d));
        mTvTotalFee.setText(PriceFormatter.format(order.getTotalFee() / 100d));


        // The pay time is scaled from seconds to milliseconds. A value of zero or less hides the
        // whole pay-time row, which is the text view's parent, rather than showing the epoch.
        long paidTime = order.getPayTime() * 1000L;
        if (paidTime <= 0) {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
            mTvInfoPayTime.setText(DateUtils.format(new Date(paidTime), "yyyy-MM-dd HH:mm:ss"));
        }

        // Creation time is always shown, with no check for zero.
        mTvInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));

        // The shipping time uses the same rule as the pay time: zero or less hides its parent row.
        long deliveryTime = order.getShippingTime() * 1000L;
        if (deliveryTime <= 0) {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.VISIBLE);
            mTvInfoShippingTime.setText(DateUtils.format(new Date(deliveryTime), "yyyy-MM-dd HH:mm:ss"));
        }

        mTvInfoSn.setText(order.getOrderId());

        // A null or empty buyer message falls back to the default message string.
        String remarksValue = order.getBuyerMessage();
        if (TextUtils.isEmpty(remarksValue)) {
            remarksValue = getString(R.string.telnevik_order_detail_message_default);
        }
        mTvInfoRemarks.setText(remarksValue);

        // 动态添加物流信息,需要处理数据为null的情况
        if (order.getLogisticsItems() != null && !order.getLogisticsItems().isEmpty()) {
            mLogisticsRootView.setVisibility(View.VISIBLE);
            // Old rows are cleared only when new items exist; a null or empty list just hides the
            // container.
            mLogisticsRootView.removeAllViews();
            for (int i = 0; i < order.getLogisticsItems().size(); i++) {
                LogisticsItem logisticsItem = order.getLogisticsItems().get(i);
                View logisticsView = LayoutInflater.from(mLogisticsRootView.getContext()).inflate(R.layout.telnevik_segment_logistic_item, mLogisticsRootView, false);
                mLogisticsRootView.addView(logisticsView);

                // As with goods rows, the holder is used once to fill the view and then dropped.
                DetailLogisticsViewHolder logisticsHolder = new DetailLogisticsViewHolder(logisticsView);
                logisticsHolder.bindItem(logisticsItem);
            }
        } else {
            mLogisticsRootView.setVisibility(View.GONE);
        }

        // Any non-zero flag shows the distribution goods button; 0 hides it.
        mBtnCheckDistributionGoods.setVisibility(order.getHasFenxiao() == 0 ? View.GONE : View.VISIBLE);

    }

    @OnClick
    public void onPrimaryButtonClicked() {
        // Only 10 and 20/25 have an action, and those are the only statuses that show the button
        // row; any other status makes the tap do nothing.
        switch (order.getStatus()) {
            case 10:
                // Closing asks for confirmation first. Only the positive button calls the
                // presenter, which reloads the order once the close succeeds. Cancel simply
                // dismisses.
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().closeOrder();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
                break;

            case 20:
            case 25:

                // The whole order is passed as a Parcelable, and the screen is started for result
                // with code 100; the activity reloads when it gets OK back. The cast requires
                // getContext() to be an Activity.
                ARouter.getInstance().build("/telnevik/order/delivery")
                        .withParcelable("KEY_ORDER_ENTITY", order)
                        .navigation((Activity) getContext(), 100);
                break;
        }
    }

    @OnClick
    public void checkDistributionGoods() {

        // Opens the distribution detail by order id; the button is visible only when getHasFenxiao
        // is non-zero.
        ARouter.getInstance().build("/telnevik/order/distribution/detail")
                .withString("KEY_ORDER_ID", order.getOrderId())
                .navigation();
    }
}
