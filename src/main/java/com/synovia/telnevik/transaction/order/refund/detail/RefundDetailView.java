/*
 * Presenter that paints the refund detail screen from a RefundOrder and turns button taps into
 * actions. auditRefund stores the order and redraws each section. checkOrder and verifyRefund use
 * that stored order to open other screens. contactService and refusedRefund call back into the
 * RefundAuditView, which RefundDetailActivity implements. Because auditRefund can run again on the
 * same views, the goods and picture sections are emptied before each refill.
 */
package com.synovia.telnevik.transaction.order.refund.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.refund.audit.RefundAuditPresenter;
import app.refund.audit.RefundAuditView;
import app.mvp.BasePresenter;
import app.util.DateUtils;
import app.util.NumberUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.entity.RefundImage;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.calderio.mother.manager.R;

import java.util.Date;
import java.util.List;

public class RefundDetailView extends RefundAuditPresenter {

    public RefundOrder order;

    public Button mBtnPrimary;

    public ImageView mIvStatus;

    public TextView mTvStatus;

    public TextView mTvStatusDes;

    public TextView mTvBuyerPhone;

    public TextView mTvRefundType;

    public TextView mTvRefundReason;

    public TextView mTvRefundAmount;

    public TextView mTvRefundRemark;

    public TextView mTvRefundOrdersn;

    public TextView mTvRefundTime;

    public LinearLayout mLayoutGoodsRoot;

    public LinearLayout mLayoutPicsRoot;

    public RelativeLayout mRlOrderInfoProcessingTime;

    public TextView mTvOrderInfoProcessingTime;

    public View mViewOrderDispatch;

    public View mViewRefundActualAmount;

    public TextView mTvRefundActualAmount;

    public RefundDetailView(Activity activity, RefundAuditView refundAuditView) {
        super(activity, refundAuditView);
    }

    @Override
    public void auditRefund(RefundOrder refundOrder) {
        this.order = refundOrder;

        int status = refundOrder.getStatus();
        // Both views start hidden on every call, so a reload never keeps them from an earlier
        // status. Only status 10 shows the dispatch view, and only 60 shows the description.
        mTvStatusDes.setVisibility(View.GONE);
        mViewOrderDispatch.setVisibility(View.GONE);
        switch (status) {
            // Status 10 is the only case that changes the primary button's label.
            case 10:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_deal);
                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_dealing));
                mBtnPrimary.setText(getString(R.string.telnevik_order_refund_action_verify_refund));

                mViewOrderDispatch.setVisibility(View.VISIBLE);
                mViewRefundActualAmount.setVisibility(View.GONE);
                break;
            case 50:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_closed);
                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_closed));
                mViewRefundActualAmount.setVisibility(View.GONE);
                break;
            // Only status 60 shows the remark, the processing time and the actual refunded amount.
            case 60:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(getString(R.string.telnevik_order_refund_status_finished2));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvStatusDes.setText(this.order.getRemark());

                mRlOrderInfoProcessingTime.setVisibility(View.VISIBLE);
                // Multiplying by 1000L makes the product a long in milliseconds, as Date expects:
                // 90 seconds becomes 90000.
                mTvOrderInfoProcessingTime.setText(DateUtils.format(new Date(refundOrder.getUpdatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));

                mViewRefundActualAmount.setVisibility(View.VISIBLE);
                // Shows getRefundFee, while the row further down shows getApplyRefundFee. Both
                // divide by 100.0, so 899 reads as 8.99 before formatting.
                mTvRefundActualAmount.setText(NumberUtil.formatCurrency(refundOrder.getRefundFee() / 100.0));
                break;
            default:
                mViewRefundActualAmount.setVisibility(View.GONE);
                break;
        }

        mTvBuyerPhone.setText(refundOrder.getBuyerPhone());
        int type = refundOrder.getType();
        switch (type) {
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
                break;
        }

        mTvRefundReason.setText(refundOrder.getReason());
        mTvRefundAmount.setText(NumberUtil.formatCurrency(refundOrder.getApplyRefundFee() / 100.0));

        String remark = refundOrder.getRefundDesc();
        // An empty description leaves whatever text the view already had.
        if (!TextUtils.isEmpty(remark)) {
            mTvRefundRemark.setText(remark);
        }

        mTvRefundTime.setText(DateUtils.format(new Date(refundOrder.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));

        // Without a linked order, the order number view keeps its previous text.
        if (refundOrder.getOrder() != null) {
            mTvRefundOrdersn.setText(refundOrder.getOrder().getId());
        }

        OrderGoods orderGoods = refundOrder.getOrderGoods();
        // Emptied first so that a reload does not stack a second goods row.
        mLayoutGoodsRoot.removeAllViews();
        if (orderGoods != null) {
            // Inflated with attachToRoot false so the parent's layout params apply, then added
            // explicitly.
            View itemView = LayoutInflater.from(mLayoutGoodsRoot.getContext()).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(itemView);
            new GoodsViewHolder(itemView).bind(orderGoods);
        }

        List<RefundImage> images = refundOrder.getRefundImages();
        mLayoutPicsRoot.removeAllViews();
        // getRefundImages must not return null, or the for-each throws. An empty list leaves the
        // picture row empty; otherwise one item view is inflated per image.
        for (RefundImage image : images) {
            View itemView = LayoutInflater.from(mLayoutPicsRoot.getContext()).inflate(R.layout.telnevik_item_refund_pics, mLayoutPicsRoot, false);
            mLayoutPicsRoot.addView(itemView);
            new RefundImageViewHolder(itemView).bindImage(image);
        }
    }

    public void checkOrder() {
        // Needs both the loaded refund and its linked order, so the tap does nothing before the
        // first successful load.
        if (this.order != null && this.order.getOrder() != null) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
            postcard.withString("KEY_ORDER_ID", this.order.getOrder().getId());
            postcard.navigation();
        }
    }

    public void contactService() {
        // In RefundDetailActivity, hideProgress dials the buyer's phone once the refund has
        // loaded.
        getPresenter().hideProgress();
    }

    public void refusedRefund() {
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_refuse_refund_dialog_tips, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int which) {
                // Only the confirm button sends the refusal, through
                // RefundDetailActivity.showProgress; the cancel listener is empty.
                getPresenter().showProgress();
            }
        }, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int which) {}
        });
    }

    public void verifyRefund() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/approval");
        // ApprovalRefundActivity reads this parcelable under the same key.
        postcard.withParcelable("KEY_ORDER_ENTITY", this.order);
        // RefundDetailActivity.onActivityResult checks for request code 100 before reloading.
        // getContext() must be an Activity for this cast to succeed.
        postcard.navigation((Activity) getContext(), 100);
    }

}
