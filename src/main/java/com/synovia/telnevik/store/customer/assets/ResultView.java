/*
 * Presents the outcome of an assets action as a status line, a second text line, and one list that
 * shows either gift rows or coupon rows. Each show call builds a fresh adapter, hands it the list
 * and installs it on the same RecyclerView, which replaces whatever list was shown before. Both
 * nested adapters treat a null list as empty and pass every row to their holder. The holder's bind
 * methods turn stored cent amounts and second-based timestamps into display text through string
 * resources.
 */
package com.synovia.telnevik.store.customer.assets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.mvp.BaseView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import app.customer.assets.AssetsParentPresenter;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.List;

public class ResultView extends AssetsParentPresenter {

    public TextView mTvSucceed;
    public TextView mTvType;
    public RecyclerView mRecyclerView;
    /**
     * Keeps a second divider decoration from stacking on the shared RecyclerView when gifts are
     * shown more than once; once added, the divider also stays for any later coupon list.
     */
    private boolean mDividerAdded;

    public ResultView(Activity activity, BaseView view) {
        super(activity, view);
        // The layout manager is set once here, while adapters are swapped by later show calls.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void showError(String message) {
        // Errors reuse the status line and replace whatever text it held.
        mTvSucceed.setText(message);
    }

    @Override
    public void showMessage(String message) {
        mTvType.setText(message);
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        // The divider thickness comes from a dimension resource converted to whole pixels.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        if (!mDividerAdded) {
            mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, dividerHeight));
            mDividerAdded = true;
        }

        // A new adapter on each call rebuilds the list from scratch rather than updating rows in
        // place.
        GiftAdapter adapter = new GiftAdapter(getContext());
        adapter.setGifts(gifts);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        CouponAdapter adapter = new CouponAdapter(getContext());
        adapter.setCoupons(coupons);
        mRecyclerView.setAdapter(adapter);
    }

    public static class GiftAdapter extends BaseRecyclerAdapter<GiftAdapter.ViewHolder> {

        public List<Gift> gifts;

        public GiftAdapter(Context context) {
            super(context);
        }

        public void setGifts(List<Gift> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is not reached before setGifts
            // supplies data.
            return gifts == null ? 0 : gifts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bindGift(gifts.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
            // row still gets the parent's layout params.
            return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_customer_gift, parent, false));
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView mIvImage;
            public TextView mTvName;
            public TextView mTvDate;
            public TextView mTvPrice;
            public ImageView mIvStatus;

            public Resources resources;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills the view fields through the generated binding class, so
                // it must run before mIvStatus is used below.
                ButterKnife.bind(this, itemView);
                resources = itemView.getResources();
                // The status icon is hidden once here, and no bind method shows it, so gift rows
                // never display it.
                mIvStatus.setVisibility(View.GONE);
            }

            public void bindGift(Gift gift) {
                GoodsInfo goods = gift.getGoods();
                // Glide loads the goods image and uses the failed-goods drawable both while
                // loading and on error, with no animation.
                DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(goods.getImageUrl());
                request.error(R.drawable.default_failed_goods);
                request.placeholder(R.drawable.default_failed_goods);
                request.dontAnimate();
                request.into(mIvImage);
                mTvName.setText(goods.getName());
                mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid, gift.getExpireDay()));

                // Prices are stored in cents
                double price = goods.getSalesPrice() / 100.0D;
                // For example, a sales price of 1999 cents becomes 19.99 before currency
                // formatting and insertion into the price string.
                String p = NumberUtil.formatCurrency(price);
                mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, p));
            }
        }
    }

    public static class CouponAdapter extends BaseRecyclerAdapter<CouponAdapter.ViewHolder> {

        public List<Coupon> coupons;

        public CouponAdapter(Context context) {
            super(context);
        }

        public void setCoupons(List<Coupon> coupons) {
            this.coupons = coupons;
        }

        @Override
        public int getItemCount() {
            return coupons == null ? 0 : coupons.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_customer_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position is always in range because getItemCount reports the size of this same list.
            holder.bindCoupon(coupons.get(position));
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvMoney;
            public TextView mTvLimit;
            public TextView mTvName;
            public TextView mTvType;
            public TextView mTvTime;
            public ImageView mIvStatus;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Coupon rows also keep the status icon hidden from the start.
                mIvStatus.setVisibility(View.GONE);
            }

            /**
             * Fills each text field in turn from the same coupon; every helper sets its field's
             * text, so no text from a recycled row is left behind.
             */
            public void bindCoupon(Coupon coupon) {
                bindMoney(mTvMoney, coupon);
                bindLimit(mTvLimit, coupon);
                bindName(mTvName, coupon);
                bindType(mTvType, coupon);
                bindTime(mTvTime, coupon);
            }

            public void bindMoney(TextView textView, Coupon coupon) {
                String m;
                // Whole amounts are shown without decimals
                if (coupon.getSubMoney() % 100 == 0) {
                    // For example, 500 cents gives 5.0, which is formatted with 0 decimal places;
                    // 550 cents fails the test and gives 5.5, which is formatted with 1.
                    double money = coupon.getSubMoney() / 100D;
                    m = NumberUtil.formatDecimal(money, 0);
                } else {
                    double money = coupon.getSubMoney() / 100D;
                    m = NumberUtil.formatDecimal(money, 1);
                }
                textView.setText(m);
            }

            public void bindLimit(TextView textView, Coupon coupon) {
                String m;
                // The meet amount follows the same cent rule as bindMoney; for example, 10000
                // cents gives 100, which is then placed into the meet-sub string.
                if (coupon.getMeetMoney() % 100 == 0) {
                    double money = coupon.getMeetMoney() / 100D;
                    m = NumberUtil.formatDecimal(money, 0);
                } else {
                    double money = coupon.getMeetMoney() / 100D;
                    m = NumberUtil.formatDecimal(money, 1);
                }
                textView.setText(itemView.getResources().getString(R.string.telnevik_coupon_meet_sub_, m));
            }

            public void bindName(TextView textView, Coupon coupon) {
                textView.setText(coupon.getName());
            }

            public void bindType(TextView textView, Coupon coupon) {
                String type;
                // Types 1 and 2 pick their own labels; any other type leaves the first slot empty,
                // while the visibility label is still filled in.
                switch (coupon.getType()) {
                    case 1:
                        type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                        break;
                    case 2:
                        type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                        break;
                    default:
                        type = "";
                        break;
                }

                // Only an isHided value of 1 picks the hide label; every other value, including 0,
                // picks the visible one.
                String hide = coupon.getIsHided() == 1 ? itemView.getContext().getString(R.string.telnevik_coupon_type_hide) : itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
                textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, type, hide));
            }

            public void bindTime(TextView textView, Coupon coupon) {
                // Status 10 shows the validity period, -10 marks the coupon invalid
                switch (coupon.getStatus()) {
                    case 10:
                        // Expire type 2 has a fixed start and end date
                        if (coupon.getExpireType() == 2) {
                            String timeStart = DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd");
                            String timeEnd = DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd");
                            String time = timeStart + " - " + timeEnd;
                            textView.setText(time);
                        } else {
                            // Any other expire type shows the expire-day count through the
                            // valid-time string instead of dates.
                            textView.setText(itemView.getResources().getString(R.string.telnevik_coupon_valid_time_text, coupon.getExpireDay()));
                        }
                        break;
                    case -10:
                        textView.setText(R.string.telnevik_coupon_status_invalid);
                        break;
                    default:
                        // Any other status clears the text, so a recycled holder does not keep the
                        // previous coupon's time.
                        textView.setText("");
                        break;
                }
            }
        }
    }
}
