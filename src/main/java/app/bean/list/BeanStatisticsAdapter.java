/*
 * Lists a statistics header at position 0 followed by one row per proxy order. getItemViewType
 * gives 0 for the header and 1 for every other row, onCreateViewHolder picks the layout from that
 * type, and onBindViewHolder picks the binding by the holder's class. Statistics and orders are
 * set separately, and each setter refreshes only what it changed.
 */
package app.bean.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.bean.BeanStatisticsHeaderViewHolder;
import com.synovia.telnevik.activity.bean.BeanStatisticsViewHolder;
import com.synovia.telnevik.activity.entity.BeanStatistics;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * A statistics header followed by the proxy orders.
 */
public class BeanStatisticsAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public List<ProxyOrder> orders;
    public BeanStatistics statistics;
    public OnViewItemClickListener clickListener;

    public void setOrders(List<ProxyOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public BeanStatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The header always counts, so null orders give one header row and three orders give four
        // rows.
        return orders == null ? 1 : 1 + orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Order rows are shifted by the header, so position 2 binds orders.get(1).
        if (holder instanceof BeanStatisticsViewHolder) {
            ((BeanStatisticsViewHolder) holder).bindOrder(orders.get(position - 1));
        } else if (holder instanceof BeanStatisticsHeaderViewHolder) {
            ((BeanStatisticsHeaderViewHolder) holder).bindStatistics(statistics);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BeanStatisticsHeaderViewHolder(getInflater().inflate(R.layout.telnevik_header_bean_statistics, parent, false));
        }

        BeanStatisticsViewHolder holder = new BeanStatisticsViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_proxy_income, parent, false));
        // The listener is read only when a row holder is created, so it must be set before orders
        // arrive to reach every row.
        holder.setListener(clickListener);
        return holder;
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setStatistics(BeanStatistics statistics) {
        this.statistics = statistics;
        // Only the header row is redrawn; before the first call it is bound with a null statistics
        // value.
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
