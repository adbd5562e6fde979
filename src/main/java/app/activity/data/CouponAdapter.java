/*
 * Shows a list of coupons in a RecyclerView, one default coupon item layout per entry, with each
 * holder binding its own coupon.
 */
package app.activity.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.CouponViewHolder;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Adapter for a list of coupons.
 */
public class CouponAdapter extends BaseRecyclerAdapter<CouponViewHolder> {

    public List<Coupon> coupons;

    public CouponAdapter(Context context) {
        super(context);
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
        // Replacing the list redraws every row, so callers pass the full new list and not a change
        // to the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any coupons arrive.
        return coupons == null ? 0 : coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Only called for positions below getItemCount, so the list is non-null here.
        holder.bind(coupons.get(position));
    }
}
