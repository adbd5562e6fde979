/*
 * Renders a verification result screen from an Order. `cancelOrder` and `confirmOrder` each
 * rebuild the goods rows, then fill the codes, phone, ticket, times, amounts, operator, owner and
 * pickup-site fields. Each optional section is shown or hidden by whether the order carries its
 * data. Every view field is assigned from outside by VerifyView_ViewBinding, so the render methods
 * work only after binding and before unbind. The click methods pass the event to the object
 * returned by `getPresenter()`, while `selectStatus`, `reload` and `showAssets` adjust the action
 * button, the result layout and the asset texts.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.store.entity.CustomerAssest;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.transaction.entity.Coupon;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderBelonger;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.core.store.ui.trade.record.CustomerOrderPresenter;
import app.core.store.ui.trade.record.CustomerOrderView;
import app.util.DateUtils;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Date;
import java.util.List;

public class VerifyView extends CustomerOrderPresenter {

    /**
     * Public and non-final so the binder can assign it from outside; like every view field below,
     * it is null before binding and set back to null by unbind.
     */
    public TextView mTvTitleStatus;

    //layout holder
    public View mLayoutResult;
    public LinearLayout mLayoutGoodsRoot;
    public TextView mTvOrderAmount;//总价
    public TextView mTvPayTimeTitle;
    public TextView mTvPayTime;
    public TextView mTvTicketCode;
    public TextView mTvOrderCode;
    public TextView mTvPhoneNumber;//手机号
    public TextView mTvTotalCouponFee;
    public View mViewTotalCouponFee;
    public View mLayoutValid;
    public TextView mTvValid;
    public Button mBtnSubmit;
    public Button mBabyAction;
    public View mViewOperator;
    public TextView mTvOperator;

    public View mViewCustomerAssets;
    public TextView mTvAssetsCoupon;
    public TextView mTvAssetsGift;
    //owner
    public View mViewOrderOwner;
    public TextView mTvOwnerName;
    public TextView mTvOwnerZenridex;

    public View mViewCustomerZenridex;
    public TextView mTvCustomerZenridexName;
    public TextView mTvCustomerZenridexPhone;
    public TextView mTvCustomerZenridexAddress;


    /**
     * Only hands both arguments to the superclass; the view fields stay null here until a
     * VerifyView_ViewBinding is built for this object.
     */
    public VerifyView(Activity baseActivity, CustomerOrderView loadView) {
        super(baseActivity, loadView);
    }

    @Override
    public void cancelOrder(Order order, String ticket) {
        // The title gets the verify-success text whatever the order's status is.
        mTvTitleStatus.setText(R.string.telnevik_order_verify_success_order);

        List<OrderGoods> orderGoodsList = order.getOrderGoods();
        // Clearing first drops the rows of an earlier render, so calling this twice does not stack
        // goods rows.
        mLayoutGoodsRoot.removeAllViews();
        // A null or empty goods list leaves the root empty. Otherwise each item gets its own
        // inflated row: attachToRoot is false, so the row is added by addView, while passing the
        // root still gives the inflater its layout params.
        if (orderGoodsList != null && !orderGoodsList.isEmpty()) {
            for (OrderGoods orderGoods : orderGoodsList) {
                View vGoods = LayoutInflater.from(getActivity()).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
                mLayoutGoodsRoot.addView(vGoods);
                new GoodsViewHolder(vGoods).bind(orderGoods);
            }
        }

        mTvOrderCode.setText(order.getOrderId());
        mTvPhoneNumber.setText(order.getBuyerPhone());
        mTvTicketCode.setText(ticket);
        // The getter's seconds are turned into milliseconds for Date. The long literal 1000L makes
        // the multiplication run in long even if the getter returns int, so for example 90 seconds
        // becomes 90000 ms.
        mTvPayTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        // The cast comes before dividing so the cents survive: 1999 gives 19.99, while integer
        // 1999 / 100 would give 19.
        mTvOrderAmount.setText(NumberUtil.formatCurrency((double) order.getTotalFee() / 100));

        // Status 20 or 25 shows the submit button. Any other status hides it, relabels the time
        // row and overwrites the pay time just written with the use time.
        if (order.getStatus() == 20
                || order.getStatus() == 25) {
            mBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
            mTvPayTimeTitle.setText(R.string.telnevik_orderinfo_verify_time);
            mTvPayTime.setText(DateUtils.format(new Date(order.getUseTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        }

        // TextUtils.isEmpty is true for both null and "", so the operator row is shown only for a
        // real name.
        if (TextUtils.isEmpty(order.getOperatorName())) {
            mViewOperator.setVisibility(View.GONE);
        } else {
            mViewOperator.setVisibility(View.VISIBLE);
            mTvOperator.setText(order.getOperatorName());
        }

        // The discount row appears only for a strictly positive fee; zero or a negative value
        // hides it. The fee is scaled by the same divide by 100 as the total.
        if (order.getTotalDiscountFee() > 0) {
            mViewTotalCouponFee.setVisibility(View.VISIBLE);
            mTvTotalCouponFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format,
                    NumberUtil.formatCurrency((double) order.getTotalDiscountFee() / 100)));
        } else {
            mViewTotalCouponFee.setVisibility(View.GONE);
        }
        //subuser
        OrderBelonger belonger = order.getOrderBelonger();
        // Without a belonger the owner section is hidden and its texts keep whatever an earlier
        // render left.
        if (belonger == null) {
            mViewOrderOwner.setVisibility(View.GONE);
        } else {
            mViewOrderOwner.setVisibility(View.VISIBLE);
            mTvOwnerName.setText(belonger.getSubuserName());
            mTvOwnerZenridex.setText(belonger.getPickSiteName());
        }

        ZenriDex zenriDex = order.getZenriDex();
        // A null pickup site hides the whole section. Otherwise the address text is built from
        // area name and address, and the phone line is hidden on its own when the mobile is empty,
        // so the section can show without a phone.
        if (null == zenriDex) {
            mViewCustomerZenridex.setVisibility(View.GONE);
        } else {
            mViewCustomerZenridex.setVisibility(View.VISIBLE);
            mTvCustomerZenridexName.setText(zenriDex.getName());
            mTvCustomerZenridexAddress.setText(
                    getActivity().getString(R.string.telnevik_self_address_fomat, zenriDex.getAreaName(), zenriDex.getAddress()));
            if (TextUtils.isEmpty(zenriDex.getMobile())) {
                mTvCustomerZenridexPhone.setVisibility(View.GONE);
            } else {
                mTvCustomerZenridexPhone.setVisibility(View.VISIBLE);
                mTvCustomerZenridexPhone.setText(zenriDex.getMobile());
            }
        }
    }

    @Override
    public void confirmOrder(Order order, String ticket) {
        // This reads the service goods, not the order goods, and renders only the first entry,
        // ignoring the rest. With an empty or null list no row is added and mLayoutValid keeps its
        // earlier visibility.
        List<OrderGoods> orderGoodsList = order.getServiceGoods();
        mLayoutGoodsRoot.removeAllViews();
        if (CollectionUtils.isNotEmpty(orderGoodsList)) {
            OrderGoods orderGood = orderGoodsList.get(0);
            mLayoutValid.setVisibility(View.VISIBLE);
            // Start and end are seconds turned into milliseconds and formatted as dates without
            // time, then put into the valid-period text.
            String start = DateUtils.format(new Date(orderGood.getStartTime() * 1000L), "yyyy-MM-dd");
            String end = DateUtils.format(new Date(orderGood.getEndTime() * 1000L), "yyyy-MM-dd");
            mTvValid.setText(getString(R.string.telnevik_order_coupon_valid_duration_format, start, end));

            View mGoodsView = LayoutInflater.from(getActivity()).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(mGoodsView);
            new GoodsViewHolder(mGoodsView).bind(orderGood);
        }

        mTvOrderCode.setText(order.getOrderId());
        mTvPhoneNumber.setText(order.getBuyerPhone());
        mTvTicketCode.setText(ticket);
        mTvPayTime.setText(DateUtils.format(new Date(order.getPayTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        mTvOrderAmount.setText(NumberUtil.formatCurrency((double) order.getTotalFee() / 100));
        // When the first service item has status 110, the submit button is hidden and the time row
        // shows the coupon's use time. Otherwise submit is shown.
        if (CollectionUtils.isNotEmpty(orderGoodsList) && orderGoodsList.get(0).getStatus() == 110) {
            mBtnSubmit.setVisibility(View.GONE);
            mTvPayTimeTitle.setText(R.string.telnevik_orderinfo_verify_time);
            Coupon coupon = order.getCoupon();
            mTvPayTime.setText(DateUtils.format(new Date(coupon.getUseTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        } else {
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
        // From here on the operator, discount, owner and pickup-site sections follow the same
        // rules as in cancelOrder.
        if (TextUtils.isEmpty(order.getOperatorName())) {
            mViewOperator.setVisibility(View.GONE);
        } else {
            mViewOperator.setVisibility(View.VISIBLE);
            mTvOperator.setText(order.getOperatorName());
        }

        if (order.getTotalDiscountFee() > 0) {
            mViewTotalCouponFee.setVisibility(View.VISIBLE);
            mTvTotalCouponFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format,
                    NumberUtil.formatCurrency((double) order.getTotalDiscountFee() / 100)));
        } else {
            mViewTotalCouponFee.setVisibility(View.GONE);
        }
        //subuser
        OrderBelonger belonger = order.getOrderBelonger();
        if (belonger == null) {
            mViewOrderOwner.setVisibility(View.GONE);
        } else {
            mViewOrderOwner.setVisibility(View.VISIBLE);
            mTvOwnerName.setText(belonger.getSubuserName());
            mTvOwnerZenridex.setText(belonger.getPickSiteName());
        }

        ZenriDex zenriDex = order.getZenriDex();
        if (null == zenriDex) {
            mViewCustomerZenridex.setVisibility(View.GONE);
        } else {
            mViewCustomerZenridex.setVisibility(View.VISIBLE);
            mTvCustomerZenridexName.setText(zenriDex.getName());
            mTvCustomerZenridexAddress.setText(
                    getActivity().getString(R.string.telnevik_self_address_fomat, zenriDex.getAreaName(), zenriDex.getAddress()));
            if (TextUtils.isEmpty(zenriDex.getMobile())) {
                mTvCustomerZenridexPhone.setVisibility(View.GONE);
            } else {
                mTvCustomerZenridexPhone.setVisibility(View.VISIBLE);
                mTvCustomerZenridexPhone.setText(zenriDex.getMobile());
            }
        }
    }

    @Override
    public void showAssets(CustomerAssest assest) {
        // Each count is placed into its own format text, one for coupons and one for gifts.
        mTvAssetsCoupon.setText(getString(R.string.telnevik_code_verify_customer_coupon, assest.getCouponNum()));
        mTvAssetsGift.setText(getString(R.string.telnevik_code_verify_customer_gift, assest.getFreebieNum()));
    }

    @Override
    public void reload() {
        // Hides submit and reveals the result layout and the assets section; every other section
        // keeps its current state.
        mBtnSubmit.setVisibility(View.GONE);
        mLayoutResult.setVisibility(View.VISIBLE);

        mViewCustomerAssets.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectStatus(int status) {
        // The button is always made visible. Status 0 selects the add text and any other value
        // selects the check text.
        mBabyAction.setVisibility(View.VISIBLE);
        if (status == 0) {
            mBabyAction.setText(R.string.telnevik_code_verify_add_baby);
        } else {
            mBabyAction.setText(R.string.telnevik_code_verify_check_baby);
        }
    }

    /**
     * Shared by the submit, resume and baby buttons through the binder and told apart by view id.
     * An id matching no case does nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                getPresenter().showLoading();
                break;
            case R.id.btn_resume:
                getPresenter().showContent();
                break;

            case R.id.btn_baby:
                //已关联 以关联宝宝 未关联创建宝宝
                getPresenter().showEmpty();
                // The analytics event is recorded after the presenter call, and only for the baby
                // button.
                Analytics.trackHomeChecksuccessAddbaby();
                break;
        }
    }

    /**
     * Bound by the binder to clicks on the order code text.
     */
    public void orderDetail() {
        getPresenter().showSuccess();
    }

    /**
     * Shared by the two asset views, told apart by id; any other id is ignored.
     */
    public void dispatchAssetsAction(View v) {
        switch (v.getId()) {
            case R.id.view_assets_coupon:
                getPresenter().showNoMore();
                break;
            case R.id.view_assets_gift:
                getPresenter().hideLoading();
                break;
        }
    }

    /**
     * Bound by the binder to clicks on the pickup-site phone text.
     */
    public void callPhone() {
        getPresenter().showError();
    }
}
