/*
 * Lists the tiered prices of a group-buy activity in a RecyclerView, one row per GroupBackLevel.
 * setLevels stores the caller's list and redraws. onCreateViewHolder inflates a row and gives it
 * the adapter's current listener. onBindViewHolder points the row's holder at its level and fills
 * the label, hints, price and quantity. Edits travel back the other way: the holder's text
 * watchers parse what is typed and write it straight into the bound level object. A click on the
 * delete icon passes the view and the row position to the listener, which handles the removal.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.GroupBackLevel;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 团购阶段价格
 */

public class GruoupStepAdapter extends BaseRecyclerAdapter<GruoupStepAdapter.GroupStepViewHolder> {
    public List<GroupBackLevel> levels;
    public OnViewItemClickListener listener;

    public GruoupStepAdapter(Context context) {
        super(context);
    }

    /**
     * Only the reference is stored, so the watchers' edits change the objects in the caller's own
     * list.
     */
    public void setLevels(List<GroupBackLevel> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never indexes a null list.
        return CollectionUtils.isEmpty(levels) ? 0 : levels.size();
    }

    @NonNull
    @Override
    public GroupStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupStepViewHolder groupStepViewHolder = new GroupStepViewHolder(getInflater().inflate(R.layout.telnevik_item_group, parent, false));
        // The listener is copied into each holder when it is created, so setListener affects only
        // holders created afterwards.
        groupStepViewHolder.listener = listener;
        return groupStepViewHolder;
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupStepViewHolder holder, int position) {
        holder.bind(levels.get(position));
    }

    public static class GroupStepViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvDelete;
        public AppCompatEditText mEtSoldNum;
        public AppCompatEditText mEtStepPrice;
        public TextView mTvStepNum;

        public GroupBackLevel level;
        public OnViewItemClickListener listener;
        /**
         * Each holder gets its own filter array, which the constructor applies to the price field
         * only.
         */
        public InputFilter[] filters = new InputFilter[]{
                new DecimalInputFilter(5, 2)
        };

        public GroupStepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //过滤输入法 限制小数点两位
            mEtStepPrice.setFilters(filters);
            //改变数量
            mEtSoldNum.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Every keystroke in the quantity field updates the level bound most recently
                    // by bind.
                    level.setNum(NumberUtil.parseInt(s.toString()));
                }
            });

            //改变价格
            mEtStepPrice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The price is stored in hundredths of the typed amount, which matches the
                    // division by 100.0 in bind.
                    level.setPrice(NumberUtil.parseCents(s.toString()));
                }
            });
        }

        public void onViewClickListener(View view) {
            // The position is read at click time, so the listener gets the row's current index
            // even after rows above it have moved.
            if (null != listener)
                listener.onItemClick(view, getAdapterPosition());
        }

        public void bind(GroupBackLevel level) {
            // This must be assigned before the setText calls below, because those calls fire the
            // text watchers, and the watchers write into level.
            this.level = level;
            // Only positions 0 to 2 set a label; any later position leaves the label as it was.
            switch (getAdapterPosition()) {
                case 0:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_one);
                    break;
                case 1:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_two);
                    break;
                case 2:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_three);
                    break;
            }
            // The first row shows no hints; every later row shows the sold-quantity and cash-back
            // hints.
            if (getAdapterPosition() > 0) {
                mEtSoldNum.setHint(R.string.telnevik_activity_group_sold_num_hint);
                mEtStepPrice.setHint(R.string.telnevik_activity_group_back_cash_hint);
            } else {
                mEtSoldNum.setHint("");
                mEtStepPrice.setHint("");
            }
            // On row 0 the delete icon is INVISIBLE rather than GONE, so it keeps its space and
            // the rows stay aligned.
            if (getAdapterPosition() == 0)
                mIvDelete.setVisibility(View.INVISIBLE);
            else
                mIvDelete.setVisibility(View.VISIBLE);

            // For example, a stored price of 1250 is passed as 12.5 to formatDecimal with 2
            // digits. A zero price leaves the field empty so that its hint shows.
            if (level.getPrice() != 0) {
                mEtStepPrice.setText(NumberUtil.formatDecimal(level.getPrice() / 100.0, 2));
            } else {
                mEtStepPrice.setText("");
            }
            // A quantity of zero or below leaves the field empty instead of showing "0".
            if (level.getNum() > 0) {
                mEtSoldNum.setText(String.valueOf(level.getNum()));
            } else {
                mEtSoldNum.setText("");
            }
        }

    }
}
