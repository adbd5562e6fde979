/*
 * Shows StaffShare records in a RecyclerView, one card per record. The caller sets the list with
 * setData and then notifies the adapter. onBindViewHolder hands each record to
 * StaffShareViewHolder.bind, which fills in the name, amount, image, date range, counts and an
 * activity-type label.
 */
package com.synovia.telnevik.statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.synovia.telnevik.statistics.entity.StaffShare;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class StaffShareAdapter extends BaseRecyclerAdapter<StaffShareAdapter.StaffShareViewHolder> {

    public List<StaffShare> staffShares;

    public StaffShareAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the reference; the caller must call a notify method afterwards, as showShareList
     * does.
     */
    public void setData(List<StaffShare> staffShares) {
        this.staffShares = staffShares;
    }

    @NonNull
    @Override
    public StaffShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StaffShareViewHolder(getInflater().inflate(R.layout.telnevik_item_staff_sahre
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StaffShareViewHolder holder, int position) {
        holder.bind(staffShares.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so onBindViewHolder is not reached before
        // setData supplies records.
        return CollectionUtils.isEmpty(staffShares) ? 0 : staffShares.size();
    }

    public static class StaffShareViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView mTvName;
        public TextView mTvType;
        public TextView mTvTime;
        public TextView mTvOrderAmount;
        public TextView mTvOrderPieces;
        public TextView mTvOrderNum;
        public ImageView mIvGoods;

        public StaffShareViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // ButterKnife.bind fills the m-prefixed fields through the generated binding, so they
            // are set before bind is called.
            ButterKnife.bind(this, rootView);
        }

        public void bind(StaffShare staffShare) {
            mTvName.setText(staffShare.getName());
            // Payment is divided by 100 before formatting, so 12345 becomes 123.45.
            mTvOrderAmount.setText(NumberUtil.formatCurrency((double) staffShare.getPayment() / 100));
            DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext())
                    .load(staffShare.getThumb());
            // The same drawable serves as placeholder and error image, so a missing thumbnail
            // looks the same as one still loading.
            requestBuilder.error(R.drawable.default_failed_goods);
            requestBuilder.placeholder(R.drawable.default_failed_goods);
            requestBuilder.centerCrop();
            requestBuilder.into(mIvGoods);

            // Start and end are multiplied by 1000 to turn second timestamps into milliseconds for
            // DateUtils; for example, 86400 becomes 86400000.
            mTvTime.setText(DateUtils.format(staffShare.getStartTime() * 1000L, "yyyy.MM.dd") + "~" + DateUtils.format(staffShare.getEndTime() * 1000L, "yyyy.MM.dd"));
            mTvOrderPieces.setText(staffShare.getGoodsCount() + rootView.getResources().getString(R.string.telnevik_shipping_weight));
            mTvOrderNum.setText(staffShare.getOrderCount() + rootView.getResources().getString(R.string.telnevik_share_stroke));
            // Both views are reset to visible first, because a recycled holder may still carry
            // GONE from an earlier record.
            mTvType.setVisibility(View.VISIBLE);
            mTvTime.setVisibility(View.VISIBLE);
            // Codes 20 through 55 only change the label text. Code 10 also hides the date range,
            // and any other code hides the label and leaves the dates shown.
            switch (staffShare.getActiviyType()) {
                case 10:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_general_merchandise));
                    mTvTime.setVisibility(View.GONE);
                    break;
                case 20:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_fight));
                    break;
                case 30:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_spike));
                    break;
                case 40:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_bargain));
                    break;
                case 50:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_recommended_reward));
                    break;
                case 55:
                    mTvType.setText(rootView.getResources().getString(R.string.telnevik_group_cash_back));
                    break;
                default:
                    mTvType.setVisibility(View.GONE);
            }
        }

    }


}
