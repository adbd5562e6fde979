/*
 * Lists the tiered prices of a pin-group activity, one row per PinStepLevel. Each subclass chooses
 * one view type for every row through getViewType. Type 1 builds editable rows whose delete clicks
 * reach the listener; any other value builds DisabledStepViewHolder rows with locked fields and no
 * delete view. Binding labels the row by its position, shows the level's price and person count,
 * then sets delete visibility. After each edit, the text watchers write the parsed values back
 * into the bound level.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;
import java.util.Locale;

/**
 * 拼团阶段价格
 */

public abstract class PinStepAdapter extends BaseRecyclerAdapter<PinStepAdapter.PinStepViewHolder> {

    public OnViewItemClickListener listener;
    public List<PinStepLevel> levels;

    public PinStepAdapter(Context context) {
        super(context);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so onBindViewHolder is never reached without data.
        if (levels == null) return 0;
        return levels.size();
    }

    /**
     * This method is final, so every row in one adapter has the same view type, the one fixed by
     * the subclass.
     */
    @Override
    public final int getItemViewType(int position) {
        return getViewType();
    }

    public abstract int getViewType();

    public void setLevels(List<PinStepLevel> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public PinStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 produces editable rows with a listener. Any other value produces
        // disabled rows, which get no listener.
        switch (viewType) {
            case 1:
                PinStepViewHolder stepViewHolder = new PinStepViewHolder(getInflater().inflate(R.layout.telnevik_item_pin_step, parent, false));
                stepViewHolder.setListener(listener);
                return stepViewHolder;
            default:
                // The same layout is used; DisabledStepViewHolder locks the fields and removes the
                // delete view in its constructor.
                return new DisabledStepViewHolder(getInflater().inflate(R.layout.telnevik_item_pin_step, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PinStepViewHolder holder, int position) {
        // This serves both holder kinds, because DisabledStepViewHolder extends PinStepViewHolder.
        holder.bind(levels.get(position));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter;
     * DisabledStepViewHolder extends it as another inner class.
     */
    public class PinStepViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvStepNum;
        public EditText mEtStepPersonNum;
        public EditText mEtStepPrice;
        public View mViewDelete;

        public PinStepLevel level;
        public OnViewItemClickListener listener;
        public InputFilter[] filters = new InputFilter[]{
                new DecimalInputFilter(5, 2)
        };

        public PinStepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //过滤输入法 限制小数点两位
            mEtStepPrice.setFilters(filters);
            //改变价格
            mEtStepPrice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The setText calls in bind fire this watcher too, which writes the displayed
                    // value back into the level that was just bound.
                    level.setPrice(NumberUtil.parseCents(s.toString()));
                }
            });
            //改变人数
            mEtStepPersonNum.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The person count is parsed from the whole field text after each change.
                    level.setNum(NumberUtil.parseInt(s.toString()));
                }
            });
        }

        public void deleteStep(View view) {
            if (null != listener)
                listener.onItemClick(view, getAdapterPosition());
        }

        public void setListener(OnViewItemClickListener listener) {
            this.listener = listener;
        }

        public void bind(PinStepLevel level) {
            // This must be set before the setText calls below, because the watchers write into
            // level as those calls run.
            this.level = level;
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
            if (getAdapterPosition() > 0) {
                mEtStepPersonNum.setHint(R.string.telnevik_activity_step_quantity_hint);
                mEtStepPrice.setHint(R.string.telnevik_activity_step_price_hint);
            } else {
                mEtStepPersonNum.setHint("");
                mEtStepPrice.setHint("");
            }
            // For example, a stored price of 1999 becomes 19.99 and is formatted with 2 digits. A
            // zero price leaves the field empty so that its hint shows.
            double showPrice = this.level.getPrice() / 100.0;
            if (showPrice == 0) {
                mEtStepPrice.setText("");
            } else {
                mEtStepPrice.setText(NumberUtil.formatDecimal(showPrice, 2));
            }
            int showNum = this.level.getNum();
            if (showNum == 0) {
                mEtStepPersonNum.setText("");
            } else {
                // Formatting an int with %s gives its plain digits, so 3 is shown as "3".
                mEtStepPersonNum.setText(String.format(Locale.US, "%s", showNum));
            }
            // The disabled holder overrides this with a method that does nothing, so binding never
            // shows its delete view again.
            updateDeleteVisibility();
        }

        public void updateDeleteVisibility() {
            // Only position 2, the third tier, can be deleted. Other rows use INVISIBLE so they
            // keep the same spacing.
            mViewDelete.setVisibility(getAdapterPosition() == 2 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class DisabledStepViewHolder extends PinStepViewHolder {

        public DisabledStepViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are disabled once, at creation; bind still fills them, so the values show
            // but cannot be edited.
            mEtStepPersonNum.setEnabled(false);
            mEtStepPrice.setEnabled(false);
            // GONE removes the delete view and its space, unlike the INVISIBLE used in editable
            // rows.
            mViewDelete.setVisibility(View.GONE);
        }

        @Override
        public void updateDeleteVisibility() {
            // 删除按钮始终隐藏
        }
    }
}
