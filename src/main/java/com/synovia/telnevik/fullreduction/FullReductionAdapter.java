/*
 * Shows a list of FullReductionData in a RecyclerView, one row per item. setData swaps in a new
 * list and redraws everything; a null or empty list gives no rows. Each holder gets the adapter's
 * current click listener when it is created, and its bind method fills the name, a start-to-end
 * time range and a status that decides which buttons show. Clicks on a row's buttons go back out
 * through that listener with the row's adapter position.
 */
package com.synovia.telnevik.fullreduction;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class FullReductionAdapter extends BaseRecyclerAdapter<FullReductionAdapter.FullReductionViewHolder> {

    /**
     * May be null until setData is called; getItemCount treats null as empty so nothing indexes
     * into it.
     */
    public List<FullReductionData> dataList;
    /**
     * Copied into each holder only when the holder is created, so holders made earlier keep
     * whatever listener was set then.
     */
    public OnViewItemClickListener itemClickListener;

    public FullReductionAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the caller's list reference itself; changes the caller makes later show up only after
     * another notify call.
     */
    public void setData(List<FullReductionData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public FullReductionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        FullReductionViewHolder holder = new FullReductionViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_full_reduction, parent, false));
        holder.listener = itemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FullReductionViewHolder holder, int position) {
        // Only called for positions below getItemCount, so dataList is non-null here.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty is true for both null and an empty list.
        if (CollectionUtils.isEmpty(dataList)) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Set this before the list is shown; holders that already exist keep their old listener.
     */
    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class FullReductionViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public TextView mTvTime;

        public TextView mTvPayAmount;

        public TextView mTvStatus;

        public AppCompatButton mBtnDelete;

        public AppCompatButton mBtnAgainDo;

        public AppCompatButton mBtnActivityRule;

        public AppCompatButton mBtnShare;

        public View mViewMore;

        public ImageView mImageView;

        public OnViewItemClickListener listener;

        public FullReductionViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the view fields through the generated binding and throws if a
            // required view is missing.
            ButterKnife.bind(this, itemView);
            itemView.getResources();
        }

        /**
         * Holders are reused across rows, so every visibility and text this method relies on is
         * set again on each call; an unknown status leaves the previous row's button states and
         * status text in place.
         */
        public void bind(FullReductionData data) {
            mTvName.setText(data.getName());

            /**
             * 时间处理
             */
            String time = DateUtils.format(data.getStartTime() * 1000L, "yyyy-MM-dd HH:mm")
                    + " ~ " +
                    DateUtils.format(data.getEndTime() * 1000L, "yyyy-MM-dd HH:mm");
            mTvTime.setText(time);


            // Cleared first because only the ended case sets a payment text; without this a reused
            // holder would show another row's amount.
            mTvPayAmount.setText("");
            // Status 0 and 1 show share, activity rule and more, and hide delete and do-again;
            // status 2 does the reverse.
            switch (data.getStatus()) {
                // 待开始
                case 0:
                    mBtnDelete.setVisibility(View.GONE);
                    mBtnShare.setVisibility(View.VISIBLE);
                    mBtnActivityRule.setVisibility(View.VISIBLE);
                    mViewMore.setVisibility(View.VISIBLE);
                    mBtnAgainDo.setVisibility(View.GONE);

                    mTvStatus.setText(R.string.telnevik_activity_status_will);
                    break;
                // 进行中
                case 1:
                    mBtnDelete.setVisibility(View.GONE);
                    mBtnShare.setVisibility(View.VISIBLE);
                    mViewMore.setVisibility(View.VISIBLE);
                    mBtnAgainDo.setVisibility(View.GONE);
                    mBtnActivityRule.setVisibility(View.VISIBLE);

                    mTvStatus.setText(R.string.telnevik_activity_status_ing);
                    break;
                // 已结束
                case 2:
                    mBtnShare.setVisibility(View.GONE);
                    mViewMore.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.VISIBLE);
                    mBtnAgainDo.setVisibility(View.VISIBLE);
                    mBtnActivityRule.setVisibility(View.GONE);

                    /**
                     * xx: 元
                     */
                    String value = NumberUtil.formatCurrency(data.getPayment() / 100.00d);
                    // The amount is appended to the label string, so the label's resource text
                    // must contain its own separator.
                    mTvPayAmount.setText(itemView.getContext().getString(R.string.telnevik_activity_full_payment_format) + value);
                    mTvStatus.setText(R.string.telnevik_activity_status_ed);
                    break;
                default:
                    break;
            }
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed,
         * and the listener receives it unchanged.
         */
        public void onViewClickListener(View view) {
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
