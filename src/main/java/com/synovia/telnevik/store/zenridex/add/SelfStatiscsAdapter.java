/*
 * Shows SelfSales records as rows with order id, creation time, amount and a status label.
 * setSales swaps in a new list and redraws every row. getItemCount reports zero for a null or
 * empty list, so onBindViewHolder only runs once a non-empty list is set. Each holder gets its
 * TextViews from Butter Knife when created and fills them from one record in bind.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.SelfSales;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelfStatiscsAdapter extends BaseRecyclerAdapter<SelfStatiscsAdapter.SelfStatiscsViewholder> {

    /**
     * Stores the caller's list itself, without copying; null until setSales is first called.
     */
    public List<SelfSales> salesList;

    public SelfStatiscsAdapter(Context context) {
        super(context);
    }

    public void setSales(List<SelfSales> salesList) {
        this.salesList = salesList;
        // Every row is redrawn; no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a null list gives 0 rows and a three-element list gives 3.
        return CollectionUtils.isEmpty(salesList) ? 0 : salesList.size();
    }

    @Override
    @NonNull
    public SelfStatiscsViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        return new SelfStatiscsViewholder(getInflater().inflate(R.layout.telnevik_item_self_statiscs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelfStatiscsViewholder holder, int position) {
        holder.bind(salesList.get(position));
    }

    public static class SelfStatiscsViewholder extends RecyclerView.ViewHolder {

        public TextView mTvOrderNum;
        public TextView mTvOrderTime;
        public TextView mTvOrderAmount;
        public TextView mTvOrderStatus;

        /**
         * Looked up once per holder, for the status strings in bind.
         */
        public final Resources resources;

        public SelfStatiscsViewholder(@NonNull View itemView) {
            super(itemView);
            // Must run before any bind call, since it assigns the four TextViews that bind writes
            // to.
            ButterKnife.bind(this, itemView);

            resources = itemView.getResources();
        }

        public void bind(final SelfSales item) {
            mTvOrderNum.setText(item.getFundOrderId());
            // Payment is stored in hundredths, so 1999 becomes 19.99 before currency formatting.
            mTvOrderAmount.setText(NumberUtil.formatCurrency(item.getPayment() / 100.0));
            // createdAt is in seconds. Multiplying by the long literal 1000 turns it into
            // milliseconds in long arithmetic, e.g. 60 becomes 60000.
            mTvOrderTime.setText(DateUtils.format(item.getCreatedAt() * 1000l, "MM-dd HH:mm:ss"));
            // 20/25 and 50/120 share a label, matching the combined codes the sales filter sends.
            // A status with no case clears the text this reused holder last showed.
            switch (item.getStatus()) {
                // Each status code here matches one the sales filter sends; for example, 15 is
                // what filter index 3 selects.
                case 15:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_zalvifen_ing));
                    break;
                case 20:
                case 25:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_remain));
                    break;
                case 30:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_goods_shipped));
                    break;
                case 40:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_finish));
                    break;
                case 50:
                case 120:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_has_refund));
                    break;
                case 100:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_remain_used));
                    break;
                case 110:
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_order_has_used));
                    break;
                default:
                    mTvOrderStatus.setText("");
                    break;
            }
        }
    }
}
