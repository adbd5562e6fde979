/*
 * Shows one customer's record as a single RecyclerView list: a header row for the customer, then
 * one row per coupon, then one row per gift. setCustomer fills the three fields and redraws
 * everything. getItemCount and getItemViewType work out the layout from the list sizes, and
 * onCreateViewHolder inflates a row for each view type. onBindViewHolder maps an adapter position
 * back into the coupon or gift list by subtracting the header row and the coupon rows.
 */
package app.course.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.telnevik.course.user.UserCouponViewHolder;
import com.synovia.telnevik.course.user.UserGiftViewHolder;
import com.synovia.telnevik.course.user.UserHeaderViewHolder;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import java.util.ArrayList;

public class CourseUserAdapter extends BaseRecyclerAdapter {

    /**
     * Public and read on every count and bind. Before setCustomer runs, all three fields are null
     * and the list shows no rows.
     */
    public CourseCustomer customer;
    public ArrayList<Coupon> coupons;
    public ArrayList<Gift> gifts;

    public CourseUserAdapter(Context context) {
        super(context);
    }

    /**
     * The customer must not be null. Its coupon and gift lists may be null, and the other methods
     * count a null list as empty.
     */
    public void setCustomer(CourseCustomer customer) {
        this.customer = customer;
        this.coupons = customer.getCouponList();
        this.gifts = customer.getGiftList();
        // Forces a full rebind, because the header, coupon and gift row ranges can all shift at
        // once.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        int giftCount = gifts == null ? 0 : gifts.size();
        int couponCount = coupons == null ? 0 : coupons.size();
        int headerCount = customer == null ? 0 : 1;
        // For example, a customer with 2 coupons and 3 gifts gives 2 + 3 + 1 = 6 rows.
        return couponCount + giftCount + headerCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header row.
        if (position == 0) {
            return 0;
        } else if (position <= (coupons == null ? 0 : coupons.size())) {
            // Positions 1 up to the coupon count are coupons. With 2 coupons, positions 1 and 2
            // are type 1 and position 3 onward is type 2.
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserHeaderViewHolder) {
            ((UserHeaderViewHolder) holder).bindCustomer(customer);
        } else if (holder instanceof UserCouponViewHolder) {
            // Subtracting 1 skips the header, so position 1 maps to coupon index 0.
            Coupon coupon = coupons.get(position - 1);
            ((UserCouponViewHolder) holder).bindCoupon(coupon);
        } else if (holder instanceof UserGiftViewHolder) {
            // Skips the header and every coupon row. With 2 coupons, position 3 maps to gift index
            // 0.
            Gift gift = gifts.get(position - 1 - (coupons == null ? 0 : coupons.size()));
            ((UserGiftViewHolder) holder).bindGift(gift);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type numbers here must match the ones returned by getItemViewType.
        switch (viewType) {
            case 0:
                return new UserHeaderViewHolder(getInflater().inflate(R.layout.telnevik_header_course_user, parent, false));
            case 1:
                return new UserCouponViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_user, parent, false));
            case 2:
                return new UserGiftViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_user, parent, false));
        }

        // Any other view type falls back to an empty row.
        return new EmptyViewHolder(getInflater().inflate(R.layout.telnevik_item_empty, parent, false));
    }
}
