/*
 * Feeds one RecyclerView with a statistics header at position 0, a fixed sort bar at position 1,
 * and a reward user row for each customer from position 2 on. Click listeners and header text are
 * set on the adapter first and are handed to the header holders when those are created. The
 * adapter keeps both holders so their text can change later without a rebind. setStat refreshes
 * only the header, while setCustomers redraws every row.
 */
package reward.statistic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.entity.RewardStat;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.telnevik.reward.main.RewardManagerHeaderFixedViewHolder;
import com.synovia.telnevik.reward.main.RewardManagerHeaderViewHolder;
import com.synovia.telnevik.reward.main.RewardManagerViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 描述：奖励管理
 */
public class ManagerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Customer rows follow the two fixed rows, so list index i sits at adapter position i + 2.
     */
    public List<RewardUser> customers;
    public OnViewItemClickListener levelClick;
    public RewardStat stat;
    public OnViewItemClickListener typeClick;
    public OnViewItemClickListener searchClick;
    public OnViewItemClickListener balanceClick;
    public OnViewItemClickListener headerClick;
    public RewardManagerHeaderViewHolder headerHolder;
    /**
     * Both are assigned in onCreateViewHolder and stay null until RecyclerView first creates that
     * row, which is why the keyword setters check for null.
     */
    public RewardManagerHeaderFixedViewHolder fixedHolder;

    /**
     * Header date text kept so that a header created after setHeaderKeyword still shows it.
     */
    public String searchText;
    public OnViewItemClickListener fixedRightClick;
    public OnViewItemClickListener fixedLeftClick;

    public ManagerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater();
        switch (viewType) {
            case 2:
                // Listener fields are read only when a holder is created here, so a setter called
                // after that does not reach the existing holder.
                fixedHolder = new RewardManagerHeaderFixedViewHolder(inflater.inflate(R.layout
                        .telnevik_header_reward_manager_fixed, parent, false));
                fixedHolder.setShuffleOrderListener(fixedLeftClick);
                fixedHolder.setShuffleTimeListener(fixedRightClick);
                return fixedHolder;
            case 1:
                // Pairing as called here: headerClick goes to data-date, balanceClick to evaluate,
                // levelClick to balance, typeClick to detail, and searchClick to customer search.
                headerHolder = new RewardManagerHeaderViewHolder(inflater.inflate(R.layout.telnevik_header_reward_manager, parent, false));
                headerHolder.setDataDateListener(headerClick);
                headerHolder.setEvaluateListener(balanceClick);
                headerHolder.setBalanceListener(levelClick);
                headerHolder.setDetailListener(typeClick);
                headerHolder.setSearchCustomersListener(searchClick);
                headerHolder.setDataDateText(searchText);
                return headerHolder;
            default:
                // View type 3, and any type other than 1 or 2, gets a customer row.
                View itemView = getInflater().inflate(R.layout.telnevik_item_reward_customer, parent, false);
                return new RewardManagerViewHolder(itemView);
        }
    }

    // 1：统计头部，2：固定排序栏，3：用户条目
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still shows the two header rows. For example, 5 customers give 7 rows.
        return customers == null ? 2 : 2 + customers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class picks the branch, and the sort bar binds nothing. For example,
        // position 4 binds customers.get(2).
        if (holder instanceof RewardManagerViewHolder) {
            ((RewardManagerViewHolder) holder).bind(customers.get(position - 2));
        } else if (holder instanceof RewardManagerHeaderViewHolder) {
            ((RewardManagerHeaderViewHolder) holder).bindStats(stat);
        }
    }

    public void setCustomers(List<RewardUser> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    public void setBalanceClick(OnViewItemClickListener balanceClick) {
        this.balanceClick = balanceClick;
    }

    public void setLevelClick(OnViewItemClickListener levelClick) {
        this.levelClick = levelClick;
    }

    public void setTypeClick(OnViewItemClickListener typeClick) {
        this.typeClick = typeClick;
    }

    public void setSearchClick(OnViewItemClickListener searchClick) {
        this.searchClick = searchClick;
    }

    public void setFixedLeftClick(OnViewItemClickListener fixedLeftClick) {
        this.fixedLeftClick = fixedLeftClick;
    }

    public void setFixedRightClick(OnViewItemClickListener fixedRightClick) {
        this.fixedRightClick = fixedRightClick;
    }

    public void setStat(RewardStat stat) {
        this.stat = stat;
        // Only position 0 is rebound, so the sort bar and customer rows are left untouched.
        notifyItemChanged(0);
    }

    public void setHeaderClick(OnViewItemClickListener headerClick) {
        this.headerClick = headerClick;
    }

    public void setFixedKeyword(String keyword) {
        if (fixedHolder != null) {
            // A no-op before the fixed bar exists. Nothing is stored, unlike setHeaderKeyword.
            fixedHolder.setShuffleTimeText(keyword);
        }
    }

    public void setHeaderKeyword(String keyword) {
        if (headerHolder != null) {
            headerHolder.setDataDateText(keyword);
        }
        // Stored even when the holder exists, so a header created later shows the latest text.
        searchText = keyword;
    }

    public void setFixedKeywordText(String keyword) {
        if (fixedHolder != null) {
            // Sets the order-side text of the fixed bar. It is a no-op before that holder exists.
            fixedHolder.setShuffleOrderText(keyword);
        }
    }
}
