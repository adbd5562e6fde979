/*
 * Adapts a list of Lottery objects for a RecyclerView so each row can be picked; rows use
 * SelectLotteryViewHolder.
 */
package app.lottery.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.select.SelectLotteryViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class LotteryAdapter extends BaseRecyclerAdapter<SelectLotteryViewHolder> {

    /**
     * Null until setLotteries is first called; getItemCount treats null as an empty list.
     */
    public List<Lottery> lotteries;

    public LotteryAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list rather than a copy, then redraws every row.
     */
    public void setLotteries(List<Lottery> lotteries) {
        this.lotteries = lotteries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list set yet, for example right after construction, this returns 0, so
        // onBindViewHolder is not reached.
        return lotteries == null ? 0 : lotteries.size();
    }

    @NonNull
    @Override
    public SelectLotteryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates the select-row layout without attaching it, so the RecyclerView can attach it
        // itself.
        return new SelectLotteryViewHolder(getInflater().inflate(R.layout.telnevik_item_lottery_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectLotteryViewHolder viewHolder, int index) {
        // The holder draws the Lottery at the same index, so the index has to be below
        // getItemCount.
        viewHolder.bind(lotteries.get(index));
    }

}
