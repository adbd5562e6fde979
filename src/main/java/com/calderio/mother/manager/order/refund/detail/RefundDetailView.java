/*
 * Draws a refund order and drives its actions. showOrder stores the order, picks the sections,
 * status texts and primary button from the refund status and the goods status, rebuilds the goods
 * list and fills the info rows through showOrderInfo. A main-thread Handler runs a once-per-second
 * countdown that rewrites the status description from the stored order until the remaining time
 * reaches zero. The footer buttons either confirm and call submitAgreeRefund on the listener or,
 * using the same status branches as showOrder, open the order detail or the refuse screen; all of
 * these read the stored order, so showOrder must run before any of them.
 */
package com.calderio.mother.manager.order.refund.detail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.entity.RefundOrder;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundDetailView extends RefundDetailContract.DetailView {

    @BindView(R.id.view_root_layout)
    LinearLayout mViewRootLayout;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;
    @BindView(R.id.view_refund_introduce)
    View mViewRefundIntroduce;

    @BindView(R.id.tv_info_order_status)
    TextView mTvInfoOrderStatus;
    @BindView(R.id.tv_info_refund_pay_money)
    TextView mTvInfoRefundPayMoney;
    @BindView(R.id.tv_info_refund_order_sn)
    TextView mTvInfoRefundOrderSn;
    @BindView(R.id.tv_info_refund_promotion)
    TextView mTvInfoRefundPromotion;
    @BindView(R.id.tv_info_refund_money)
    TextView mTvInfoRefundMoney;
    @BindView(R.id.tv_info_refund_reason)
    TextView mTvInfoRefundReason;
    @BindView(R.id.tv_info_refund_desc)
    TextView mTvInfoRefundDesc;
    @BindView(R.id.tv_info_refund_sn)
    TextView mTvInfoRefundSn;
    @BindView(R.id.tv_info_refund_date)
    TextView mTvInfoRefundDate;

    /**
     * 退款订单详情
     */
    private RefundOrder refundOrder;

    /**
     * Bound to the main looper so each countdown tick updates views on the UI thread, whichever
     * thread creates this view.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Re-enters startCountdown, which reposts this same task, so the tick chain continues until
     * the time runs out or the callbacks are removed.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            startCountdown();
        }
    };

    public RefundDetailView(Activity activity, RefundDetailContract.DetailListener listener) {
        super(activity, listener);
    }

    /**
     * Reads the remaining time from the stored order, shows it multiplied by 1000 through
     * formatCountdown, decrements the stored value and schedules the next tick a second later.
     * Starting at 2, it shows the text for 2000, then for 1000, and on the third run finds 0,
     * hides the description and stops reposting.
     */
    private void startCountdown() {
        long timeoutHandleTime = refundOrder.getTimeoutHandleTime();
        if (timeoutHandleTime <= 0) {
            mTvStatusDesc.setVisibility(View.GONE);
        } else {
            mTvStatusDesc.setVisibility(View.VISIBLE);
            String timeText = PriceFormatter.formatCountdown(getContext(), timeoutHandleTime * 1000);
            mTvStatusDesc.setText(getString(R.string.app_order_refund_countdown_format, timeText));
            // The decrement is written back into the order object, which is where the next tick
            // reads the remaining time from.
            refundOrder.setTimeoutHandleTime(timeoutHandleTime - 1);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    @Override
    public void showOrder(RefundOrder refundOrder) {

        // Kept for the countdown, the click handlers and showOrderInfo, which all read it later.
        this.refundOrder = refundOrder;

        // Stops any countdown left from a previous order so a reload never runs two tick chains at
        // once; only the pending-refund branch below starts a new one.
        handler.removeCallbacks(countdownTask);

        // Refund statuses 10, 20 and 30 share one layout with the action buttons and history
        // entry; 40, 50 and 60 hide those and the countdown text and differ only in status text,
        // with 60 also showing the refunded amount; any other status hides the status line too.
        switch (refundOrder.getStatus()) {
            case 10:
            case 20:
            case 30:
                ((View) mTvRefundMoney.getParent()).setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_goods_status_refund_apply);
                mViewRootLayout.setVisibility(View.VISIBLE);
                mViewRefundIntroduce.setVisibility(View.VISIBLE);

                OrderDetailsGoods detailsGoods = refundOrder.getOrderDetailsGoods();
                // Without goods the primary button is hidden and no countdown starts.
                if (detailsGoods != null) {
                    mBtnPrimary.setVisibility(View.VISIBLE);
                    // Goods statuses 10, 20 and 25 start the countdown and make the button open
                    // the order detail for shipping; every other goods status makes it a refuse
                    // button. onPrimaryAction repeats this split, so both places must change
                    // together.
                    switch (detailsGoods.getStatus()) {
                        case 10:
                        case 20:
                        case 25:
                            startCountdown();
                            //现在的商家发货
                            mBtnPrimary.setText(R.string.app_refundinfo_delivery);
                            mBtnPrimary.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.app_refund_delivery, 0, 0, 0);
                            break;
                        default:
                            //现在的商家审核
                            mBtnPrimary.setText(R.string.app_refundinfo_refuse);
                            mBtnPrimary.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.app_refund_refuse, 0, 0, 0);
                            break;
                    }
                } else {
                    mBtnPrimary.setVisibility(View.GONE);
                }

                break;
            case 40:
                ((View) mTvRefundMoney.getParent()).setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_goods_status_refund_buyer_dealing);
                mViewRootLayout.setVisibility(View.GONE);
                mViewRefundIntroduce.setVisibility(View.GONE);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
            case 50:
                ((View) mTvRefundMoney.getParent()).setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_goods_refund_status_closed);
                mViewRootLayout.setVisibility(View.GONE);
                mViewRefundIntroduce.setVisibility(View.GONE);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
            case 60:
                mTvStatus.setText(R.string.app_order_goods_refund_status_success);
                ((View) mTvRefundMoney.getParent()).setVisibility(View.VISIBLE);
                // The refund fee is stored in hundredths: 1250 is passed to the formatter as 12.5.
                mTvRefundMoney.setText(PriceFormatter.format(refundOrder.getRefundFee() / 100d));
                mViewRootLayout.setVisibility(View.GONE);
                mViewRefundIntroduce.setVisibility(View.GONE);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
            default:
                mTvStatus.setVisibility(View.GONE);
                ((View) mTvRefundMoney.getParent()).setVisibility(View.GONE);
                mViewRootLayout.setVisibility(View.GONE);
                mViewRefundIntroduce.setVisibility(View.GONE);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
        }

        mTvBuyerName.setText(refundOrder.getUserName());
        // The row is inflated without attaching and added only after the old children are removed,
        // so each call shows at most one goods row plus one divider.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.app_item_order_goods, mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.removeAllViews();
        if (refundOrder.getOrderDetailsGoods() != null) {
            mLayoutGoodsRoot.addView(root);
            // bind is reached only when goods exist, which OrderGoodsViewHolder needs.
            new OrderGoodsViewHolder(root).bind(refundOrder);
        }

        // The one-dp divider is added even when there are no goods, so the list ends with it
        // either way.
        View segmentation = new View(getContext());
        segmentation.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dpToPx(1.0F)
        ));
        segmentation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dividerLineColor));
        mLayoutGoodsRoot.addView(segmentation);

        showOrderInfo();
        mTvInfoRefundMoney.setText(PriceFormatter.format(refundOrder.getRefundFee() / 100d));
        mTvInfoRefundReason.setText(refundOrder.getReason());
        mTvInfoRefundDesc.setText(refundOrder.getDescription());
        mTvInfoRefundSn.setText(refundOrder.getId());
        // createdAt is treated as seconds; multiplying by 1000L gives the milliseconds Date needs
        // and keeps the product in long arithmetic.
        mTvInfoRefundDate.setText(DateUtils.format(new Date(refundOrder.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 填充商品订单信息
     */
    private void showOrderInfo() {
        // The goods status decides the order-status text; 70 hides the whole row, and statuses not
        // listed leave the text from the previous call. With no goods, none of the three order
        // rows is touched.
        OrderDetailsGoods detailsGoods = refundOrder.getOrderDetailsGoods();
        if (detailsGoods != null) {
            switch (detailsGoods.getStatus()) {
                case 10:
                    mTvInfoOrderStatus.setText(R.string.app_order_details_status_pay);
                    break;
                case 20:
                case 25:
                    mTvInfoOrderStatus.setText(R.string.app_order_status_ship_wait);
                    break;
                case 30:
                    mTvInfoOrderStatus.setText(R.string.app_order_status_ship_has);
                    break;
                case 40:
                case 110:
                    mTvInfoOrderStatus.setText(R.string.app_order_status_finish);
                    break;
                case 50:
                    mTvInfoOrderStatus.setText(R.string.app_order_status_close);
                    break;
                case 70:
                    ((View) mTvInfoOrderStatus.getParent()).setVisibility(View.GONE);
                    break;
                case 120:
                case 130:
                    mTvInfoOrderStatus.setText(R.string.app_order_status_finish);
                    break;
            }

            // Discount and total are in hundredths like other prices, so a discount of 300 reaches
            // the formatter as 3.0 before going into the promotion text.
            mTvInfoRefundPromotion.setText(getString(R.string.app_refundinfo_promotion_format, PriceFormatter.format(detailsGoods.getDivideDiscountFee() / 100d)));
            mTvInfoRefundPayMoney.setText(PriceFormatter.format(detailsGoods.getTotalFee() / 100d));
            mTvInfoRefundOrderSn.setText(detailsGoods.getOrderId());
        }
    }

    @OnClick(R.id.view_refund_introduce)
    public void checkRefundHistory() {
        // Uses the stored order's id, which RefundDetailActivity set from the intent.
        ARouter.getInstance()
                .build("/app/order/refundorder/history")
                .withString("KEY_REFUND_ID", refundOrder.getId())
                .navigation();
    }

    /**
     * btn_aider confirms agreement in a dialog before calling submitAgreeRefund; what btn_primary
     * does depends on the current statuses.
     */
    @OnClick({R.id.btn_aider, R.id.btn_primary})
    public void onFooterActionClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aider:
                com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getContext())
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.app_order_refund_agree_title)
                        .setPositiveButton(R.string.confirm, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                getPresenter().submitAgreeRefund();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                            // Cancel sends no request.
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                            }
                        })
                        .show();
                break;
            case R.id.btn_primary:
                onPrimaryAction();
                break;
        }
    }

    private void onPrimaryAction() {
        // Only refund statuses 10, 20 and 30 act; for other statuses, and when goods are missing,
        // the click does nothing.
        switch (refundOrder.getStatus()) {
            case 10:
            case 20:
            case 30:
                OrderDetailsGoods detailsGoods = refundOrder.getOrderDetailsGoods();
                if (detailsGoods != null) {
                    switch (detailsGoods.getStatus()) {
                        case 10:
                        case 20:
                        case 25:
                            //现在的商家发货
                            ARouter.getInstance()
                                    .build("/app/order/detail")
                                    .withString("KEY_ORDER_ID", refundOrder.getOrderDetailsGoods().getOrderId())
                                    .navigation();

                            break;
                        // Opens the action screen with type 1, which it treats as refuse, under
                        // request code 10, which RefundDetailActivity.onActivityResult watches to
                        // reload; the cast needs getContext() to be an Activity.
                        default:
                            //现在的商家审核
                            ARouter.getInstance()
                                    .build("/app/order/refundorder/action")
                                    .withInt("KEY_REFUND_ACTION_TYPE", 1)
                                    .withString("KEY_REFUND_ID", refundOrder.getId())
                                    .navigation((Activity) getContext(), 10);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the countdown from touching views after the screen is
        // gone.
        handler.removeCallbacks(countdownTask);
    }
}
