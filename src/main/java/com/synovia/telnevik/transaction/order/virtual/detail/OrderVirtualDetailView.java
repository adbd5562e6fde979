/*
 * Fills a virtual-order detail screen from an Order and a StepGroupDetailBean by writing into
 * public view fields, which this class reads but never assigns, so they must be set before any
 * bind method runs. showOrder writes the header and goods rows, then calls bindOrderExtras, which
 * resets optional rows, sets the pay time and then calls bindOrderStatus; that call may re-show
 * those rows or overwrite the pay time text. showStepGroupDetail fills the group reward card, and
 * showStepGroupDetailAt fills a separate ladder layout inside a given view. Money values arrive in
 * cents and are divided by 100.0 before formatting, and timestamps arrive in seconds and are
 * multiplied by 1000L.
 */
package com.synovia.telnevik.transaction.order.virtual.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.Coupon;
import com.synovia.telnevik.transaction.entity.DiscountStat;
import com.synovia.telnevik.transaction.entity.DiscountStatWrapper;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderBelonger;
import com.synovia.telnevik.transaction.entity.OrderExt;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.order.cashback.CashBackBinder;
import app.activity.stepgroup.StepGroupPresenter;
import app.activity.stepgroup.StepGroupView;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Date;
import java.util.List;

/**
 * Screen binder built on StepGroupPresenter; getString, getColor, getContext and getPresenter used
 * below come from that superclass.
 */
public class OrderVirtualDetailView extends StepGroupPresenter {

    /**
     * Owner section; showOrder hides it when the order has no OrderBelonger.
     */
    public View mViewOrderOwner;
    public TextView mTvOwnerName;
    public TextView mTvOwnerZenridex;

    /**
     * Status header; bindOrderStatus sets the icon, title and description for each known status
     * code.
     */
    public ImageView mIvStatus;
    public TextView mTvStatus;
    public TextView mTvStatusDesc;

    /**
     * Group reward card; showStepGroupDetail writes these fields according to the groupon type.
     */
    public CardView mCvStepGroup;
    public ImageView mIvStepGroupLadder;
    public RelativeLayout mRlHeadReward;
    public TextView mTvOrderHeadReward;
    public TextView mTvOrderLadderRewardFee;
    public TextView mTvStepGroupTotalReturn;
    /**
     * Set visible when total return reaches the stair payment money; nothing in this class hides
     * it again, so it keeps any earlier visible state.
     */
    public ImageView mIvViewTotalReturn;

    public TextView mTvInfoOrderSn;
    public TextView mTvInfoOrderTime;
    public TextView mTvInfoPayAmount;

    public TextView mTvBuyerPhone;

    /**
     * Per-kind discount amounts; each row is hidden when its DiscountStat is null.
     */
    public TextView mTvCouponQuan;
    public TextView mTvCouponGroupback;
    public TextView mTvCouponManjian;

    public TextView mTvBargainFee;
    public TextView mTvTotalCouponFee;
    public TextView mTvInfoCashBack;

    /**
     * Order tags; bindOrderExtras toggles each one from a flag, an ID or the activity type.
     */
    public Label mTvOrderLabelMiao;
    public Label mTvOrderLabelTuan;
    public Label mTvOrderLabelTuanMaster;
    public Label mTvOrderLabelBargain;
    public Label mTvOrderLabelRecommend;
    public Label mTvOrderLabelCashback;
    public LinearLayout mLayoutGoodsRoot;

    /**
     * Row containers toggled together with the matching discount text views above.
     */
    public View mViewCouponQuanRoot;
    public View mViewCouponGroupbackRoot;
    public View mViewCouponManjianRoot;

    public View mViewBargainFee;
    public View mViewTotalCouponFee;
    public View mViewCashBack;

    /**
     * The coupon number and refund time rows are shown and hidden through their parent views, not
     * the text views themselves.
     */
    public TextView mTvInfoCouponNum;
    public TextView mTvInfoRefundTime;
    public TextView mTvInfoPayTime;
    public TextView mTvInfoUseTime;
    /**
     * Hidden in the plain-group case that has a master reward; no code here makes it visible
     * again.
     */
    public RelativeLayout mRlLadderReward;


    /**
     * Passes the activity and StepGroupView straight to StepGroupPresenter; no state is set here.
     */
    public OrderVirtualDetailView(Activity activity, StepGroupView view) {
        super(activity, view);
    }

    /**
     * Fills a ladder layout of up to three levels found inside the passed view. It looks up every
     * child by id, writes the stair totals, fills one price/head-count pair per level, then
     * colours the progress line and price up to the completed level.
     */
    @Override
    public void showStepGroupDetailAt(StepGroupDetailBean stepGroupDetailBean, View view) {
        TextView tvPriceOne = view.findViewById(R.id.tv_fighting_price_one);
        TextView tvPriceTwo = view.findViewById(R.id.tv_fighting_price_two);
        TextView tvPriceThree = view.findViewById(R.id.tv_fighting_price_three);
        TextView tvNumOne = view.findViewById(R.id.tv_one_num_fighting);
        TextView tvNumTwo = view.findViewById(R.id.tv_two_num_fighting);
        TextView tvNumThree = view.findViewById(R.id.tv_three_num_fighting);
        View lineOne = view.findViewById(R.id.view_line_fighting_one);
        View tipsOne = view.findViewById(R.id.view_tips_fighting_one);
        View lineTwo = view.findViewById(R.id.view_line_fighting_two);
        View lineTwoSecond = view.findViewById(R.id.view_line_fighting_two_second);
        View tipsTwo = view.findViewById(R.id.view_tips_fighting_two);
        View lineThree = view.findViewById(R.id.view_line_fighting_three);
        View tipsThree = view.findViewById(R.id.view_tips_fighting_three);
        LinearLayout layoutTwo = view.findViewById(R.id.ll_fighting_two);
        LinearLayout layoutThree = view.findViewById(R.id.ll_fighting_three);
        TextView tvPayAmount = view.findViewById(R.id.tv_stepgroup_pay_amount);
        TextView tvActualAmount = view.findViewById(R.id.tv_actual_group_amount);
        TextView tvFightingNum = view.findViewById(R.id.tv_fighting_num);
        TextView tvLadderReward = view.findViewById(R.id.tv_ladder_reward);

        // Dividing by 100.0 rather than 100 keeps the fraction when the getter returns an integer
        // type: a stair payment of 1990 becomes 19.9 before formatting.
        tvPayAmount.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getStair().getPaymentMoney() / 100.0));
        tvActualAmount.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getStair().getRealMoney() / 100.0));
        tvLadderReward.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getStair().getDiscountMoney() / 100.0));

        // completeLevel is 1-based. Level n reads grouponLevel.get(n - 1), and 0 means no level is
        // reached.
        int completeLevel = stepGroupDetailBean.getStair().getCompleteLevel();
        List<StepGroupDetailBean.StairBean.GrouponLevelBean> grouponLevel = stepGroupDetailBean.getStair().getGrouponLevel();

        // 按阶梯数显示各阶梯的价格和人数
        switch (grouponLevel.size()) {
            case 1:
                tvPriceOne.setText(NumberUtil.formatCurrency(grouponLevel.get(0).getPrice() / 100.0));
                tvNumOne.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(0).getNum()));
                layoutTwo.setVisibility(View.GONE);
                layoutThree.setVisibility(View.GONE);
                lineOne.setVisibility(View.INVISIBLE);
                break;
            case 2:
                lineTwoSecond.setVisibility(View.INVISIBLE);
                layoutThree.setVisibility(View.GONE);
                tvPriceOne.setText(NumberUtil.formatCurrency(grouponLevel.get(0).getPrice() / 100.0));
                tvNumOne.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(0).getNum()));
                tvPriceTwo.setText(NumberUtil.formatCurrency(grouponLevel.get(1).getPrice() / 100.0));
                tvNumTwo.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(1).getNum()));
                break;
            case 3:
                tvPriceOne.setText(NumberUtil.formatCurrency(grouponLevel.get(0).getPrice() / 100.0));
                tvNumOne.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(0).getNum()));
                tvPriceTwo.setText(NumberUtil.formatCurrency(grouponLevel.get(1).getPrice() / 100.0));
                tvNumTwo.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(1).getNum()));
                tvPriceThree.setText(NumberUtil.formatCurrency(grouponLevel.get(2).getPrice() / 100.0));
                tvNumThree.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(2).getNum()));
                break;
            default:
        }

        // 按已完成的阶梯高亮进度
        if (completeLevel == 1) {
            tvPriceOne.setTextColor(getColor(R.color.view_line_red));
            // The head-count text uses the same level index as the red price: completeLevel 1
            // reads grouponLevel.get(0).getNum().
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(0).getNum()));
            lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            lineTwoSecond.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            tipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
        } else if (completeLevel == 2) {
            tvPriceTwo.setTextColor(getColor(R.color.view_line_red));
            // With completeLevel 2 and three levels, only tvPriceTwo turns red, and tvFightingNum
            // shows the second level's head count. Connector colours keep their layout defaults.
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(1).getNum()));
        } else if (completeLevel == 3) {
            tvPriceThree.setTextColor(getColor(R.color.view_line_red));
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(2).getNum()));
            tipsThree.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
        } else if (completeLevel == 0) {
            lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            tipsOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
            lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            lineTwoSecond.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            tipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
        } else {
            lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            tipsOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
            lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            lineTwoSecond.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            tipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
            lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
        }
    }

    /**
     * Binds the parts that depend on status, coupon and discounts. The coupon number and refund
     * rows are hidden first, so a status other than 110 or 120 leaves them hidden even when this
     * runs again after a status change.
     */
    public final void bindOrderExtras(Order order) {
        int status = order.getStatus();

        ((View) mTvInfoCouponNum.getParent()).setVisibility(View.GONE);
        ((View) mTvInfoRefundTime.getParent()).setVisibility(View.GONE);

        // The pay time is written before bindOrderStatus on purpose: status 10 and statuses 60/70
        // replace this text, and doing it the other way round would lose their wording. Seconds
        // times 1000L stay in long range, e.g. 1600000000 becomes 1600000000000 ms.
        if (order.getPayTime() > 0) {
            mTvInfoPayTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        } else {
            mTvInfoPayTime.setText(getString(R.string.telnevik_order_status_no_paytime));
        }

        // Must run after the rows above are hidden, because statuses 110 and 120 make the coupon
        // number and refund time rows visible again.
        bindOrderStatus(order, status);

        // The use time comes from the order's coupon. A missing coupon or a non-positive time
        // falls back to the same text used for a missing pay time.
        if (order.getCoupon() != null && order.getCoupon().getUseTime() > 0) {
            mTvInfoUseTime.setText(DateUtils.format(new Date(order.getCoupon().getUseTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        } else {
            mTvInfoUseTime.setText(getString(R.string.telnevik_order_status_no_paytime));
        }

        // Each tag shows on a non-zero flag or a non-"0" ID. TextUtils.equals treats a null tuan
        // ID as not equal to "0", so that tag shows for null. The bargain tag also hides when the
        // ID is empty, and the cashback tag shows only for activity type 5.
        mTvOrderLabelMiao.setVisibility(order.getHasMiao() == 0 ? View.GONE : View.VISIBLE);
        mTvOrderLabelTuan.setVisibility(TextUtils.equals(order.getTuanId(), "0") ? View.GONE : View.VISIBLE);
        mTvOrderLabelTuanMaster.setVisibility(order.getIsMaster() == 0 ? View.GONE : View.VISIBLE);
        mTvOrderLabelBargain.setVisibility((TextUtils.isEmpty(order.getBargainId()) || TextUtils.equals(order.getBargainId(), "0")) ? View.GONE : View.VISIBLE);
        mTvOrderLabelRecommend.setVisibility(order.getHasZhuan() == 0 ? View.GONE : View.VISIBLE);
        mTvOrderLabelCashback.setVisibility(order.getActivityType() == 5 ? View.VISIBLE : View.GONE);

        // The total discount row appears only for a positive fee, e.g. 350 cents is formatted from
        // 3.5 into the bargain-fee format string.
        if (order.getTotalDiscountFee() > 0) {
            mViewTotalCouponFee.setVisibility(View.VISIBLE);
            mTvTotalCouponFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(order.getTotalDiscountFee() / 100.0)));
        } else {
            mViewTotalCouponFee.setVisibility(View.GONE);
        }

        // The wrapper is dereferenced without a check, so the order must carry one. Its three
        // stats are read in turn into one reused variable, each controlling its own row.
        DiscountStatWrapper discountStatWrapper = order.getDiscountStatWrapper();
        DiscountStat discountStat = discountStatWrapper.getDiscountCoupon();
        if (discountStat == null) {
            mViewCouponQuanRoot.setVisibility(View.GONE);
        } else {
            mViewCouponQuanRoot.setVisibility(View.VISIBLE);
            mTvCouponQuan.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountStat.getDiscount() / 100.0)));
        }

        discountStat = discountStatWrapper.getDiscountTuan();
        if (discountStat == null) {
            mViewCouponGroupbackRoot.setVisibility(View.GONE);
        } else {
            mViewCouponGroupbackRoot.setVisibility(View.VISIBLE);
            mTvCouponGroupback.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountStat.getDiscount() / 100.0)));
        }

        discountStat = discountStatWrapper.getDiscountMeet();
        if (discountStat == null) {
            mViewCouponManjianRoot.setVisibility(View.GONE);
        } else {
            mViewCouponManjianRoot.setVisibility(View.VISIBLE);
            mTvCouponManjian.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountStat.getDiscount() / 100.0)));
        }
    }

    /**
     * Forwards to the presenter's showRefreshEnd; no view state changes here.
     */
    public void contactCustomer() {
        getPresenter().showRefreshEnd();
    }

    /**
     * Routes a click by view id to one presenter call each; ids not listed are ignored.
     */
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.view_total_return:
                // 显示总返利
                getPresenter().showLoading();
                break;
            case R.id.view_total_coupon_manjian:
                // 总卡券返利
                getPresenter().showError();
                break;
            case R.id.view_total_cashback:
                // 总现金返利
                getPresenter().showEmpty();
                break;
            case R.id.view_step_group_ladder:
                // 查看阶梯详情
                getPresenter().showStepGroups();
                break;

            // Tapping the status description opens the cash-back flow through the presenter.
            case R.id.tv_status_des:
                getPresenter().showCashBack();
                break;
            default:
        }
    }

    /**
     * Binds the full order. Header text comes first, then goods rows, then bindOrderExtras, then
     * the bargain, cashback and owner sections.
     */
    @Override
    public void showOrder(Order order) {
        mTvInfoOrderSn.setText(order.getOrderId());
        mTvInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        mTvInfoPayAmount.setText((NumberUtil.formatCurrency(order.getTotalFee() / 100.0)));
        mTvBuyerPhone.setText(order.getBuyerPhone());

        // Clearing first keeps repeated showOrder calls from stacking duplicate goods rows.
        mLayoutGoodsRoot.removeAllViews();
        // 拼团订单
        final String tuan = order.getTuanId();
        // The tuan ID must be a decimal integer string here because Integer.valueOf parses it. A
        // positive ID makes the presenter hide its loading state.
        if (Integer.valueOf(tuan) > 0) {
            getPresenter().hideLoading();
        }
        // Each row is inflated with attachToRoot false so it gets the parent's layout params
        // without being added twice, then added explicitly. A fresh GoodsViewHolder binds each
        // goods item.
        for (OrderGoods goods : order.getServiceGoods()) {
            View child = LayoutInflater.from(mLayoutGoodsRoot.getContext()).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(child);
            GoodsViewHolder holder = new GoodsViewHolder(child);
            holder.bind(goods);
        }

        // Runs after the goods rows but before the sections below, none of which depend on it.
        bindOrderExtras(order);

        // 显示砍价
        if (TextUtils.isEmpty(order.getBargainId()) || TextUtils.equals("0", order.getBargainId())) {
            mViewBargainFee.setVisibility(View.GONE);
        } else {
            mViewBargainFee.setVisibility(View.VISIBLE);
            mTvBargainFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(order.getCutOffPrice() / 100.0)));
        }

        // 现金返利
        if (order.getActivityType() == 5) {
            mViewCashBack.setVisibility(View.VISIBLE);
            mTvInfoCashBack.setText(NumberUtil.formatCurrency(order.getReturnFee() / 100.0));
        } else {
            mViewCashBack.setVisibility(View.GONE);
        }

        // 订单所属人
        OrderBelonger orderBelonger = order.getOrderBelonger();
        if (orderBelonger == null) {
            mViewOrderOwner.setVisibility(View.GONE);
        } else {
            mViewOrderOwner.setVisibility(View.VISIBLE);
            mTvOwnerName.setText(orderBelonger.getSubuserName());
            mTvOwnerZenridex.setText(orderBelonger.getPickSiteName());
        }
    }

    /**
     * A null bean returns without touching any view. Type 1 shows the ladder rewards. Type 0 shows
     * only the master reward or hides the card. Any other type leaves the card unchanged.
     */
    @Override
    public void showStepGroupDetail(StepGroupDetailBean stepGroupDetailBean) {
        if (stepGroupDetailBean == null)
            return;
        int grouponType = stepGroupDetailBean.getGrouponType();
        //1阶梯 0普通
        if (grouponType == 1) {
            mCvStepGroup.setVisibility(View.VISIBLE);
            // The head reward row hides at zero, but its text and the ladder and total amounts are
            // still written below.
            if (stepGroupDetailBean.getMasterReturnMoney() > 0) {
                mRlHeadReward.setVisibility(View.VISIBLE);
            } else {
                mRlHeadReward.setVisibility(View.GONE);
            }
            mTvOrderHeadReward.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getMasterReturnMoney() / 100.0));
            mTvOrderLadderRewardFee.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getStair().getDiscountMoney() / 100.0));
            mTvStepGroupTotalReturn.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getTotalReturnMoney() / 100.0));

            // The icon shows when total return is at least the stair payment, e.g. 2000 against
            // 1990 cents. Equality also counts.
            if (stepGroupDetailBean.getTotalReturnMoney() >= stepGroupDetailBean.getStair().getPaymentMoney()) {
                mIvViewTotalReturn.setVisibility(View.VISIBLE);
            }

        } else if (stepGroupDetailBean.getGrouponType() == 0) {

            // A zero or negative master return hides the whole card. Otherwise the card shows the
            // head reward and total with the ladder row hidden.
            if (stepGroupDetailBean.getMasterReturnMoney() <= 0) {
                mCvStepGroup.setVisibility(View.GONE);
            } else if (stepGroupDetailBean.getMasterReturnMoney() > 0) {
                mCvStepGroup.setVisibility(View.VISIBLE);
                //只显示团长返利
                mRlHeadReward.setVisibility(View.VISIBLE);
                mRlLadderReward.setVisibility(View.GONE);
                mTvOrderHeadReward.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getMasterReturnMoney() / 100.0));
                mTvStepGroupTotalReturn.setText(NumberUtil.formatCurrency(stepGroupDetailBean.getTotalReturnMoney() / 100.0));
            }
        }
    }

    /**
     * Maps a numeric status to icon, title and description. Codes not listed leave all status
     * views as they were, and some cases also re-show rows that bindOrderExtras hid or overwrite
     * its pay time text.
     */
    public final void bindOrderStatus(Order order, int status) {
        switch (status) {
            // Status 10 re-shows the pay time row and replaces its text with a waiting-for-payment
            // message.
            case 10:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                mTvStatusDesc.setVisibility(View.GONE);
                ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
                mTvInfoPayTime.setText(getString(R.string.telnevik_waiting_for_buyers_payment));
                break;
            // Status 35 shows a settle time only when OrderExt is present. It is formatted without
            // the year and gets a question icon on the right of the description.
            case 35:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_unsettle);
                OrderExt orderExt = order.getOrderExt();
                if (orderExt != null) {
                    String settleTime = DateUtils.format(orderExt.getEndTime() * 1000L, "MM-dd HH:mm:ss");
                    mTvStatusDesc.setText(getString(R.string.telnevik_order_detail_status_des_settle, settleTime));
                    mTvStatusDesc.setVisibility(View.VISIBLE);
                    mTvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.telnevik_question_white, 0);
                } else {
                    mTvStatusDesc.setVisibility(View.GONE);
                }
                break;
            // Status 110 shows the coupon number row only when the order has a coupon, filling it
            // with the coupon code.
            case 110:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_used);
                mTvStatusDesc.setVisibility(View.GONE);

                Coupon coupon = order.getCoupon();
                if (coupon != null) {
                    ((View) mTvInfoCouponNum.getParent()).setVisibility(View.VISIBLE);
                    mTvInfoCouponNum.setText(coupon.getCouponCode());
                } else {
                    ((View) mTvInfoCouponNum.getParent()).setVisibility(View.GONE);
                }
                break;
            // Status 120 fills the coupon number row with an error string and shows the refund
            // time taken from the order end time.
            case 120:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_refund_success);
                mTvStatusDesc.setVisibility(View.GONE);

                ((View) mTvInfoCouponNum.getParent()).setVisibility(View.VISIBLE);
                mTvInfoCouponNum.setText(R.string.telnevik_order_coupon_num_error);

                ((View) mTvInfoRefundTime.getParent()).setVisibility(View.VISIBLE);
                mTvInfoRefundTime.setText(DateUtils.format(new Date(order.getEndTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                break;
            case 100:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_deal);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_use);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
            // Statuses 60 and 70 share the closed header and replace the pay time text set earlier
            // in bindOrderExtras.
            case 60:
            case 70:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_closed);
                mTvStatus.setText(R.string.telnevik_order_status_close);
                mTvStatusDesc.setVisibility(View.GONE);

                mTvInfoPayTime.setText(getString(R.string.telnevik_order_timeout_not_pay));
                break;

            case 15:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_tuan);
                mTvStatus.setText(R.string.telnevik_order_status_pintuaning_success);
                mTvStatusDesc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the cash-back progress in a cancelable dialog. The title and content layouts are
     * inflated without a parent, and CashBackBinder fills the content before show is called.
     */
    @Override
    public void showCashBackProgress(CashBackProgress progress) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View viewTitle = inflater.inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView tvTitle = viewTitle.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(getString(R.string.telnevik_orderinfo_totalcashback_format));

        View viewContent = inflater.inflate(R.layout.telnevik_order_stepcashback_detail, null);

        CashBackBinder binder = new CashBackBinder(getContext(), viewContent);
        binder.bindProgress(progress);
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setCustomTitle(viewTitle)
                .setView(viewContent)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    // The listener body is empty, so confirming runs no extra work here.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }

}
