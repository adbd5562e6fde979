/*
 * Adapts a coupon list into rows that all share one view type, fixed at construction.
 * getItemViewType returns that type for every position, onCreateViewHolder maps 1 to a
 * RecommendCouponViewHolder and any other value to a CouponViewHolder, and onBindViewHolder picks
 * the bind call by holder class.
 */
package app.coupon.unable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.CouponViewHolder;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.manager.RecommendCouponViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from setCoupons; null means no rows.
     */
    private List<Coupon> coupons;
    /**
     * Stays 0 with the one-argument constructor, which yields the default layout.
     */
    private int viewType;

    public CouponAdapter(Context context) {
        super(context);
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
        // Rebinds every row, since no changed range is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            ((CouponViewHolder) holder).bind(coupons.get(position));
        } else if (holder instanceof RecommendCouponViewHolder) {
            ((RecommendCouponViewHolder) holder).bind(coupons.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Any value but 1, including the default 0, gets the default coupon layout.
        if (viewType != 1) {
            return new CouponViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_default, parent,
                false));
        }
        return new RecommendCouponViewHolder(getInflater().inflate(R.layout.telnevik_item_customer_coupon, parent, false));
    }

    public CouponAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }
}
