/*
 * Renders a fetched refund order on the detail screen and turns taps into presenter calls or
 * navigation. bindOrder first hides the status-dependent widgets, then sets icon, title, action
 * button and description by status. It fills the buyer and refund fields, and rebuilds the goods
 * and refund-picture rows from scratch on each call. The generated binding wires the taps: the
 * primary button opens approval for a result, the contact button confirms before asking the
 * presenter to call the buyer, and another view opens the parent order's detail.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.app.Activity;
import com.yanzhenjie.alertdialog.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.entity.RefundImage;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;

import java.util.Date;
import java.util.List;

public class RefundDetailView extends RefundDetailContract.View2 {

    @BindView(R.id.layout_btn_root)
    View mRootLayout;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;

    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_des)
    TextView mTvStatusDes;

    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_contact_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.tv_orderinfo_type)
    TextView mTvRefundType;
    @BindView(R.id.tv_orderinfo_reason)
    TextView mTvRefundReason;
    @BindView(R.id.tv_orderinfo_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_orderinfo_remark)
    TextView mTvRefundRemark;

    @BindView(R.id.tv_orderinfo_ordersn)
    TextView mTvRefundOrdersn;
    @BindView(R.id.tv_orderinfo_applytime)
    TextView mTvRefundTime;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.layout_refund_pics)
    LinearLayout mLayoutPicsRoot;

    /**
     * Set on each bindOrder; the tap handlers read from it, and two of them return early while it
     * is null.
     */
    private RefundOrder refundOrder;

    public RefundDetailView(Activity activity, RefundDetailContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void bindOrder(RefundOrder order) {
        this.refundOrder = order;

        int status = order.getStatus();
        // Hiding these first lets each branch turn on only what it needs, so a rebind never keeps
        // widgets left over from an earlier status.
        mIvStatus.setVisibility(View.GONE);
        mTvStatusDes.setVisibility(View.GONE);
        mRootLayout.setVisibility(View.GONE);

        switch (status) {
            // Only status 10 shows the button row and labels the primary button for verifying the
            // refund.
            case 10:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_unsend);

                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_dealing));
                mRootLayout.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(getString(R.string.telnevik_order_refund_action_verify_refund));
                break;
            // Status 50 changes only the title; icon, description and buttons stay hidden.
            case 50:
                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_closed));
                break;
            // Status 60 shows the success icon and the order's remark as the description.
            case 60:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);

                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_finished2));

                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvStatusDes.setText(refundOrder.getRemark());
                break;
            // Any other status leaves the title text as it was and shows no icon, description or
            // buttons.
            default:
                break;
        }

        //refund detail
        mTvBuyerName.setText(getString(R.string.telnevik_order_refund_detail_buyname_format,
                order.getBuyerName()));
        mTvBuyerPhone.setText(getString(R.string.telnevik_order_refund_detail_phone_format,order.getBuyerPhone()));
        // Same type rule as the approval screen: 10 and 20 pick a label, and anything else hides
        // the row.
        switch (order.getType()) {
            case 10:
                ((View) mTvRefundType.getParent()).setVisibility(View.VISIBLE);
                mTvRefundType.setText(getString(R.string.telnevik_order_refund_detail_type_money));
                break;
            case 20:
                ((View) mTvRefundType.getParent()).setVisibility(View.VISIBLE);
                mTvRefundType.setText(getString(R.string.telnevik_order_refund_detail_type_goodsmoney));
                break;
            default:
                ((View) mTvRefundType.getParent()).setVisibility(View.GONE);
        }
        mTvRefundReason.setText(order.getReason());
        // The fee is stored in hundredths, so 1250 is shown as the formatted value of 12.5.
        mTvRefundAmount.setText(PriceFormatter.format(order.getApplyRefundFee() / 100.0));
        mTvRefundRemark.setText(order.getRefundDesc());

        // created time is in seconds
        mTvRefundTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        // The order number is written only when the parent order is present; otherwise the field
        // keeps its earlier text.
        if (order.getOrder() != null) {
            mTvRefundOrdersn.setText(order.getOrder().getId());
        }

        //商品详情
        OrderGoods orderGoods = order.getOrderGoods();
        // Cleared first so repeated binds, such as the reload after approval, do not stack rows;
        // at most one goods row is added.
        mLayoutGoodsRoot.removeAllViews();
        if (orderGoods != null) {
            View view = LayoutInflater.from(mLayoutGoodsRoot.getContext())
                    .inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);
            new GoodsViewHolder(view).bind(orderGoods);
        }

        //退款凭证
        List<RefundImage> refundImages = order.getRefundImages();
        mLayoutPicsRoot.removeAllViews();
        // One row is inflated per refund image, each with its own holder that loads the picture.
        for (RefundImage item : refundImages) {
            View view = LayoutInflater.from(mLayoutPicsRoot.getContext())
                    .inflate(R.layout.mtelnevik_item_refund_pics, mLayoutPicsRoot, false);
            mLayoutPicsRoot.addView(view);
            new RefundImageViewHolder(view).bind(item);
        }
    }

    /**
     * Asks for confirmation, with the buyer phone in the title, before the presenter places the
     * call.
     */
    @OnClick
    public void contactService() {
        if (refundOrder == null) {
            return;
        }
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(getString(R.string.telnevik_order_refund_contact_customer_format,
                        refundOrder.getBuyerPhone()))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().callBuyer();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @OnClick
    public void verifyRefund() {
        // Passes the whole order to the approval screen and starts it with request code 100, the
        // code the activity checks to reload. getContext must be the hosting activity for the cast
        // to hold.
        ARouter.getInstance().build("/telnevik/order/refund/approval")
                .withParcelable("KEY_ORDER_ENTITY",refundOrder)
                .navigation((Activity) getContext(), 100);
    }

    @OnClick
    public void checkOrder() {
        // Needs both the refund and its parent order, since the detail route is given the parent
        // order's id.
        if (refundOrder == null || refundOrder.getOrder() == null) {
            return;
        }
        ARouter.getInstance().build("/telnevik/order/material/detail")
                .withString("KEY_ORDER_ID", refundOrder.getOrder().getId())
                .navigation();
    }
}
