/*
 * Shows the header of a customer detail list: avatar, name, phone, join date and total spend, then
 * one row per address and one per baby, and passes taps on to listeners the owner sets. The
 * constructor binds views and click handlers through ButterKnife; bind then runs user info,
 * addresses and babies in that order. Address and baby binding empty their containers before
 * inflating rows, so rebinding the same holder replaces rows instead of adding to them. Baby row
 * callbacks report the baby's index in the list, while the header actions report a fixed 0 or -1.
 */
package com.synovia.telnevik.store.customer.detail;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.synovia.telnevik.store.entity.Customer;
import com.synovia.telnevik.store.entity.CustomerAddress;
import com.synovia.telnevik.store.entity.CustomerAddressItem;
import com.synovia.telnevik.store.entity.CustomerDetail;
import com.synovia.telnevik.store.entity.CustomerUserInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.util.ColorUtil;
import app.util.DateUtils;
import app.util.NumberUtil;

import widget.listener.OnViewItemClickListener;

import app.glide.CircleCropTransformation;

import java.util.Date;
import java.util.List;

public class CustomerHeaderViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvPhone;
    public TextView mTvTime;
    public TextView mTvTotalConsume;
    public LinearLayout mRootAddress;
    public View mViewAddressInfo;
    public View mViewBabyContainer;
    public View mActionAddBaby;
    public LinearLayout mBabyInfoContainer;
    public View mViewEmptyBaby;

    /**
     * Listeners are public and also have setters; addBaby and copyPhone skip a null listener, but
     * the three shortcut views handled in onClickView need theirs set before any tap.
     */
    public OnViewItemClickListener addBabyListener;
    public OnViewItemClickListener copyPhoneListener;
    public OnViewItemClickListener assetsListener;
    public OnViewItemClickListener couponListener;
    public OnViewItemClickListener giftListener;
    public OnViewItemClickListener babyEditListener;
    public OnViewItemClickListener babyDetailListener;

    /**
     * ButterKnife.bind fills every view field and attaches the click handlers, so it has to finish
     * before any bind method touches those fields.
     */
    public CustomerHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called from the add-baby view's click handler; the position is always 0 because there is
     * only one such action.
     */
    public void addBaby(View v) {
        if (addBabyListener != null) {
            addBabyListener.onItemClick(v, 0);
        }
    }

    public void setCopyPhoneListener(OnViewItemClickListener copyPhoneListener) {
        this.copyPhoneListener = copyPhoneListener;
    }

    public void copyPhone(View view) {
        if (copyPhoneListener != null) {
            copyPhoneListener.onItemClick(view, 0);
        }
    }

    public void setCouponListener(OnViewItemClickListener couponListener) {
        this.couponListener = couponListener;
    }

    public void setBabyEditListener(OnViewItemClickListener babyEditListener) {
        this.babyEditListener = babyEditListener;
    }

    public void setBabyDetailListener(OnViewItemClickListener babyDetailListener) {
        this.babyDetailListener = babyDetailListener;
    }

    public void setGiftListener(OnViewItemClickListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Tells the assets, coupon and gift views apart by id and reports position -1; any other id
     * does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_assets:
                assetsListener.onItemClick(view, -1);
                break;
            case R.id.tv_coupon:
                couponListener.onItemClick(view, -1);
                break;
            case R.id.tv_gift:
                giftListener.onItemClick(view, -1);
                break;
        }
    }

    public void setAddBabyListener(OnViewItemClickListener addBabyListener) {
        this.addBabyListener = addBabyListener;
    }

    public void setAssetsListener(OnViewItemClickListener assetsListener) {
        this.assetsListener = assetsListener;
    }

    /**
     * Requires a non-null user info and user inside the detail; the phone number goes through a
     * formatting string resource.
     */
    public final void bindUserInfo(CustomerDetail customerDetail) {
        Resources resources = itemView.getContext().getResources();
        CustomerUserInfo customerUserInfo = customerDetail.getUserInfo();
        Customer user = customerUserInfo.getUser();
        mTvName.setText(user.getName());
        mTvPhone.setText(resources.getString(R.string.telnevik_customer_phone, user.getMobile()));
        // createdAt is in seconds
        mTvTime.setText(DateUtils.format(new Date(customerDetail.getCreatedAt() * 1000L), "yyyy-MM-dd"));
        // Total amount is divided by 100.0 before formatting, so 12345 becomes 123.45; the double
        // division keeps the fraction.
        mTvTotalConsume.setText(NumberUtil.formatCurrency(customerUserInfo.getTotalAmount() / 100.0));
        // Each call configures the same request and into starts the load: the default avatar shows
        // while loading and on failure, and the result is cropped to a circle.
        DrawableRequestBuilder requestBuilder = Glide.with(mIvImage.getContext())
                .load(user.getAvatar());
        requestBuilder.placeholder(R.drawable.default_failed_avatar);
        requestBuilder.error(R.drawable.default_failed_avatar);
        requestBuilder.bitmapTransform(new CircleCropTransformation(mIvImage.getContext()));
        requestBuilder.into(mIvImage);
    }

    public void bind(CustomerDetail customerDetail) {
        // A null detail returns early and leaves whatever was bound before on screen.
        if (customerDetail == null) return;
        bindUserInfo(customerDetail);
        bindAddress(customerDetail);
        bindBabyInfo(customerDetail);
    }


    /**
     * The section hides when there is no address info, or when it has neither a default address
     * nor a non-empty list; otherwise the default comes first and marked, then every list entry,
     * so a default plus two listed addresses gives three rows.
     */
    public final void bindAddress(CustomerDetail customerDetail) {
        mRootAddress.removeAllViews();
        CustomerAddress addressInfo = customerDetail.getAddressInfo();
        if (addressInfo == null || (addressInfo.getDefaultAddress() == null && (addressInfo.getAddressList() == null || addressInfo.getAddressList().isEmpty()))) {
            mViewAddressInfo.setVisibility(View.GONE);
        } else {
            mViewAddressInfo.setVisibility(View.VISIBLE);
            CustomerAddressItem defaultAddress = addressInfo.getDefaultAddress();
            if (defaultAddress != null) {
                addAddressView(defaultAddress, true);
            }
            List<CustomerAddressItem> addressList = addressInfo.getAddressList();
            if (addressList != null) {
                for (CustomerAddressItem item : addressList) {
                    addAddressView(item, false);
                }
            }
        }
    }

    public final void bindBabyInfo(CustomerDetail customerDetail) {
        mBabyInfoContainer.removeAllViews();

        List<BabyInfo> babyInfo = customerDetail.getBabyInfo();

        // With no babies both the add action and the empty placeholder show.
        if (babyInfo == null || babyInfo.isEmpty()) {
            mActionAddBaby.setVisibility(View.VISIBLE);
            mViewEmptyBaby.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < babyInfo.size(); i++) {
                // The anonymous listeners below can only capture a final local, so each iteration
                // copies the loop index here.
                final int babyIndex = i;
                BabyInfo info = babyInfo.get(i);
                // Inflated against the container for its layout params but not attached; the row
                // is added at the end of the iteration.
                View itemView = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.telnevik_item_customer_baby, mBabyInfoContainer, false);
                BabyViewHolder babyViewHolder = new BabyViewHolder(itemView);
                babyViewHolder.bind(getAdapterPosition(), info);
                // The row's delete callback goes to babyEditListener and its edit callback to
                // babyDetailListener, both with the list index rather than the row's own position
                // argument.
                babyViewHolder.setDeleteListener(new OnViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (babyEditListener != null) {
                            babyEditListener.onItemClick(view, babyIndex);
                        }
                    }
                });

                babyViewHolder.setEditListener(new OnViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (babyDetailListener != null) {
                            babyDetailListener.onItemClick(view, babyIndex);
                        }
                    }
                });

                mBabyInfoContainer.addView(itemView);
            }
            // The add action stays only while fewer than three babies are listed: two babies keep
            // it visible, three or more hide it.
            mActionAddBaby.setVisibility(babyInfo.size() >= 3 ? View.GONE : View.VISIBLE);
            mViewEmptyBaby.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one address segment into mRootAddress showing receiver, phone, and the area name
     * joined directly to the street address with no separator.
     */
    public final void addAddressView(CustomerAddressItem item, boolean isDefault) {
        View segment_addressinfo = LayoutInflater.from(itemView.getContext()).inflate(R.layout.telnevik_segment_customeraddress, mRootAddress, false);
        TextView tv_address = segment_addressinfo.findViewById(R.id.tv_address);
        TextView tv_receiver_phone = segment_addressinfo.findViewById(R.id.tv_receiver_phone);
        TextView tv_receiver_user = segment_addressinfo.findViewById(R.id.tv_receiver_user);

        tv_receiver_phone.setText(item.getMobile());
        tv_receiver_user.setText(item.getConsignee());
        if (isDefault) {
            // For the default address the bracketed prefix is colored from index 0 to its length,
            // which is 4 characters.
            tv_address.setText(ColorUtil.colorSpan("[默认]" + item.getAreaName() + item.getAddress(), 0, "[默认]".length(), ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarked)));
        } else {
            tv_address.setText(item.getAreaName() + item.getAddress());
        }
        mRootAddress.addView(segment_addressinfo);
    }
}
