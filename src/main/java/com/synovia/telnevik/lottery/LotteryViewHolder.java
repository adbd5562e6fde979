/*
 * Renders one prize slot of the lottery grid and reports taps on it. The constructor binds the
 * slot's stubs, placeholder and delete view, then sends taps on the whole item to clickListener,
 * and taps on the delete view (through dispatchAction) to deleteListener, each with the slot
 * index. bind and bindForEdit choose what the slot shows from its object type: placeholder text
 * for type 0, otherwise a picture or a coupon summary. showPic and showCoupon inflate their
 * ViewStubs lazily and hide each other's stub, so a slot shows only one of the two.
 */
package com.synovia.telnevik.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

public class LotteryViewHolder {

    public Context context;
    /**
     * Slot index given by the owner. The click lambdas read this field when a tap happens, so both
     * listeners receive its current value.
     */
    public int position;
    public View itemView;
    public OnViewItemClickListener clickListener;
    public OnViewItemClickListener deleteListener;

    public ViewStub mViewStubPic;
    public ViewStub mViewStubCoupon;
    public ViewStub mViewStubQuantityEmpty;
    public View mViewDelete;
    public TextView mTvPlaceHolder;

    /**
     * Stays null until the first showPic or showCoupon call inflates its stub. That null check
     * tells the show methods whether to inflate or just re-show the stub.
     */
    public View picLayout;
    public View couponLayout;
    public TextView tvCouponDesc;
    public ImageView picImage;

    public LotteryViewHolder(Context context, View itemView, int position) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        // ButterKnife fills mViewStubPic, mViewStubCoupon, mViewStubQuantityEmpty, mViewDelete and
        // mTvPlaceHolder, and wires the delete view's click to dispatchAction. It must run before
        // bind or bindForEdit touch those fields.
        ButterKnife.bind(this, itemView);
        this.itemView.setOnClickListener(v -> {
            // The listener may be set after construction, so it is checked at tap time; taps
            // before setClickListener are ignored.
            if (null != clickListener)
                clickListener.onItemClick(v, this.position);
        });
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void dispatchAction(View view) {
        int viewId = view.getId();
        // Only the delete view is routed here; deleteListener gets the same slot index that
        // clickListener would.
        if (viewId == R.id.view_delete) {
            if (null != deleteListener)
                deleteListener.onItemClick(view, position);
        }
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Display-only binding: unlike bindForEdit it never shows the delete view, but it marks slots
     * whose quantity is zero.
     */
    public void bind(LotteryType data) {
        if (data.getObjectType() == 0) {
            mTvPlaceHolder.setVisibility(View.VISIBLE);
            mTvPlaceHolder.setText(R.string.telnevik_lottery_setting_noprize);
            mViewStubPic.setVisibility(View.GONE);
            mViewStubCoupon.setVisibility(View.GONE);
        } else {
            mTvPlaceHolder.setVisibility(View.GONE);
            String picUrl = data.getPicUrl();
            // A slot's own picUrl wins over its type, so even a coupon slot with its own picture
            // shows the picture. Only without one does the type decide, and any other non-zero
            // type draws nothing here.
            if (TextUtils.isEmpty(picUrl)) {
                switch (data.getObjectType()) {
                    case 1:
                        if (data.getGift() != null)
                            showPic(data.getGift().getPicUrl());
                        break;

                    case 2:
                        showCoupon(data.getCoupon());
                        break;
                }
            } else
                showPic(picUrl);

            // Setting VISIBLE on a ViewStub inflates it the first time; nothing in this class sets
            // it back to GONE.
            if (data.getQuantity() == 0) {
                mViewStubQuantityEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Edit-mode binding. Type 0 shows a prompt to set a prize, or the no-prize text when the slot
     * is locked as the last empty one, and hides the delete view; any prize slot shows the delete
     * view.
     */
    public void bindForEdit(LotteryType data) {
        if (data.getObjectType() == 0) {
            mTvPlaceHolder.setVisibility(View.VISIBLE);
            if (data.isUnEditable()) {
                mTvPlaceHolder.setText(R.string.telnevik_lottery_setting_noprize);
            } else
                mTvPlaceHolder.setText(R.string.telnevik_lottery_setting_text);
            mViewDelete.setVisibility(View.GONE);
            mViewStubPic.setVisibility(View.GONE);
            mViewStubCoupon.setVisibility(View.GONE);
        } else {
            mTvPlaceHolder.setVisibility(View.GONE);
            mViewDelete.setVisibility(View.VISIBLE);
            String picUrl = data.getPicUrl();
            if (TextUtils.isEmpty(picUrl)) {
                switch (data.getObjectType()) {
                    case 1:
                        if (data.getGift() != null)
                            showPic(data.getGift().getPicUrl());
                        break;

                    case 2:
                        showCoupon(data.getCoupon());
                        break;
                }
            } else
                showPic(picUrl);
        }
    }

    public final void showCoupon(Coupon coupon) {
        mViewStubPic.setVisibility(View.GONE);
        // inflate() may be called only once per ViewStub. After that, setVisibility on the stub is
        // passed on to the inflated layout, so later calls just re-show it.
        if (couponLayout == null) {
            couponLayout = mViewStubCoupon.inflate();
            tvCouponDesc = couponLayout.findViewById(R.id.tv_coupon_desc);
        } else
            mViewStubCoupon.setVisibility(View.VISIBLE);

        // Amounts are in cents; whole amounts are shown without decimals
        String meetMoney, subMoney;
        // Example: meetMoney 2000 is passed as 20.0 with 0 decimals and 1050 as 10.5 with 1
        // decimal, and the two results fill the meet/sub string.
        if (coupon.getMeetMoney() % 100 == 0) {
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100D, 0);
        } else
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100D, 1);
        if (coupon.getSubMoney() % 100 == 0) {
            subMoney = NumberUtil.formatDecimal(coupon.getSubMoney() / 100D, 0);
        } else
            subMoney = NumberUtil.formatDecimal(coupon.getSubMoney() / 100D, 1);
        String text = context.getString(R.string.telnevik_coupon_meet_sub, meetMoney, subMoney);
        tvCouponDesc.setText(text);
    }

    public final void showPic(String url) {
        mViewStubCoupon.setVisibility(View.GONE);
        if (picLayout == null) {
            picLayout = mViewStubPic.inflate();
            picImage = picLayout.findViewById(R.id.iv_lottery_pic);
        } else
            mViewStubPic.setVisibility(View.VISIBLE);

        // The same drawable is shown while the image loads and again if loading fails.
        DrawableRequestBuilder request = Glide.with(context).load(url);
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(picImage);
    }

}
