/*
 * Shows a list of Sku rows in a RecyclerView, each row drawn by one of eight holder kinds chosen
 * by the single view type a subclass returns. onCreateViewHolder inflates the layout for that type
 * and hands the adapter's listener and stockHidden flag to the editable holders; onBindViewHolder
 * gives each holder its Sku and calls bindData, which writes names, cent amounts and counts into
 * the views. Editable holders attach text watchers once, at creation, that parse user input back
 * into whichever Sku is currently bound and, for totals, report the change to the listener with
 * the row's adapter position.
 */
package com.synovia.telnevik.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.OnEditableChangeListener;
import widget.listener.SimpleTextWatcher;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply only getSkuViewType; the list, stock flag and listener must be set before rows
 * are created, since holders copy the flag and listener at creation.
 */
public abstract class SkuAdapter extends BaseRecyclerAdapter<SkuAdapter.SkuViewHolder> {

    /**
     * Held by reference: holders read from and write edits into these same Sku objects, so the
     * caller sees user input in its own list.
     */
    public List<Sku> skuList;

    /**
     * Copied into each editable holder when it is created; changing it later affects only holders
     * made afterwards, not ones already in use or recycled.
     */
    public boolean stockHidden;

    public OnEditableChangeListener listener;

    public SkuAdapter(Context context) {
        super(context);
    }

    public void setListener(OnEditableChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder, which reads the list without a null
        // check, is not reached.
        return skuList == null ? 0 : skuList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so one adapter shows one kind of row.
        return getSkuViewType();
    }

    public abstract int getSkuViewType();

    /**
     * Only swaps the reference; the caller must trigger a refresh, such as notifyDataSetChanged,
     * for the rows to change.
     */
    public final void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 8 pick the layout and holder; types 1 and 5 share a layout, as do 2 and 6,
        // and the second holder in each pair only hides a view.
        switch (viewType) {
            // editable pin sku
            case 1: {
                PinViewHolder viewHolder = new PinViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_edit_pin_sku, parent, false));
                // Only the editable holders for types 1, 5 and 7 receive the listener and stock
                // flag; their total watchers call the listener, so it needs setting before these
                // rows are made.
                viewHolder.listener = listener;
                viewHolder.stockHidden = stockHidden;
                return viewHolder;
            }
            // editable pin sku without price input
            case 5: {
                PinViewHolder viewHolder = new PinNoPriceViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_edit_pin_sku, parent, false));
                viewHolder.listener = listener;
                viewHolder.stockHidden = stockHidden;
                return viewHolder;
            }
            // read-only pin sku
            case 2: {
                return new ViewPinViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_view_pin_sku, parent, false));
            }
            // read-only pin sku without sku price
            case 6: {
                return new ViewPinNoSkuPriceViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_view_pin_sku, parent, false));
            }
            // editable award sku
            case 3: {
                return new AwardViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_edit_award_sku, parent, false));
            }
            // read-only award sku
            case 4: {
                return new ViewAwardViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_activity_view_award_sku, parent, false));
            }
            // editable group back sku
            case 7: {
                GroupBackViewHolder holder = new GroupBackViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_layout_gropu_back, parent, false));
                holder.listener = listener;
                holder.stockHidden = stockHidden;
                return holder;
            }
            // group back step
            case 8: {
                return new GroupBackStepViewHolder(getInflater()
                        .inflate(R.layout.telnevik_item_layout_group_back_step, parent, false));
            }
        }
        // Any type outside 1 to 8 fails here when the first row is created.
        throw new IllegalStateException("ViewType is error.");
    }

    /**
     * Sets the same price, in cents, and total on every Sku, then redraws all rows so editable
     * fields show the new values; a null list is left alone.
     */
    public void updatePriceAndTotal(long price, int total) {
        if (skuList == null) {
            return;
        }

        for (Sku sku : skuList) {
            sku.setPrice(price);
            sku.setTotal(total);
        }

        notifyDataSetChanged();
    }

    public void setStockHidden(boolean stockHidden) {
        this.stockHidden = stockHidden;
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        // The Sku must be set before bindData, which reads it, and the watchers added at creation
        // also write into whichever Sku was set last.
        holder.setSku(skuList.get(position));
        holder.bindData();
    }

    /**
     * Editable group back row: shows spec, stock and sales price, and lets the user type a total
     * count.
     */
    public static class GroupBackViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvStock;

        public AppCompatEditText mEdtTotal;

        public TextView mTvPrice;

        public boolean stockHidden;

        public OnEditableChangeListener listener;

        public GroupBackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder; because it reads the sku field at event time, typing
            // updates the currently bound Sku even after recycling.
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    sku.setTotal(NumberUtil.parseInt(s.toString()));
                    // Also fires when bindData sets the text, so the listener hears of each bind,
                    // not just of typing.
                    listener.onTextChanged(s, getAdapterPosition());
                }
            });
        }

        @Override
        public void bindData() {
            String sepcStr = formatProps(sku.getPropsStr());
            mTvName.setText(sepcStr);
            mTvStock.setVisibility(stockHidden ? View.GONE : View.VISIBLE);
            mTvStock.setText(resources.getString(
                    R.string.telnevik_activity_sku_stock, sku.getQuantity()));
            // Sales price is kept in cents: 1999 becomes 19.99 before currency formatting.
            String priceStr = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(
                    R.string.telnevik_activity_sku_price, priceStr));

            int total = sku.getTotal();
            // A zero total leaves the field empty instead of showing 0.
            if (total == 0) {
                mEdtTotal.setText("");
            } else {
                mEdtTotal.setText(String.format(Locale.US, "%s", total));
            }
        }
    }

    /**
     * Read-only group back step row; unlike GroupBackViewHolder it puts getTotal in the stock line
     * and getQuantity in the total view.
     */
    public static class GroupBackStepViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvStock;

        public TextView mTvSkuTotal;

        public TextView mTvPrice;

        public GroupBackStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData() {
            String sepcStr = formatProps(sku.getPropsStr());
            mTvName.setText(sepcStr);
            mTvStock.setText(resources.getString(
                    R.string.telnevik_activity_sku_stock, sku.getTotal()));
            mTvSkuTotal.setText(String.format(Locale.US, "%s", sku.getQuantity()));
            String priceStr = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(
                    R.string.telnevik_activity_sku_price, priceStr));
        }
    }

    /**
     * Read-only award row showing the three bonus amounts, all stored in cents.
     */
    public static class ViewAwardViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvPrice;

        public TextView mTvStock;

        public TextView mTvAllAmount;

        public TextView mTvOneAmount;

        public TextView mTvTwoAmount;

        public ViewAwardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData() {
            String s = formatProps(sku.getPropsStr());
            mTvName.setText(s);

            s = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(R.string.telnevik_activity_sku_price, s));

            int inventory = sku.getQuantity();
            // Stock is shown only when the quantity is positive; zero or negative hides the line
            // entirely.
            if (inventory > 0) {
                mTvStock.setVisibility(View.VISIBLE);
                mTvStock.setText(resources.getString(R.string.telnevik_activity_sku_stock, inventory));
            } else {
                mTvStock.setVisibility(View.GONE);
            }

            mTvAllAmount.setText(NumberUtil.formatDecimal(sku.getTotalBonus() / 100d, 2));
            mTvOneAmount.setText(NumberUtil.formatDecimal(sku.getOneBonus() / 100d, 2));
            mTvTwoAmount.setText(NumberUtil.formatDecimal(sku.getTwoBonus() / 100d, 2));
        }
    }

    /**
     * Editable award row: the user enters two bonus amounts and the row keeps their sum as the
     * total bonus.
     */
    public static class AwardViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvPrice;

        public TextView mTvStock;

        public EditText mEdtOneAmount;

        public EditText mEdtTwoAmount;

        public TextView mTvAllAmount;

        public AwardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Both amount fields share this holder's single filter array.
            mEdtOneAmount.setFilters(filters);
            mEdtOneAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    long price = NumberUtil.parseCents(s.toString());
                    // The total combines this input with the other field's stored value: if the
                    // input parses to 150 cents and the stored two-bonus is 250, the total becomes
                    // 400 and the label shows 4.0 formatted to two decimals.
                    long total = sku.getTwoBonus() + price;
                    sku.setOneBonus(price);
                    sku.setTotalBonus(total);
                    mTvAllAmount.setText(NumberUtil.formatDecimal(total / 100d, 2));
                }
            });

            mEdtTwoAmount.setFilters(filters);
            mEdtTwoAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    long price = NumberUtil.parseCents(s.toString());
                    // Mirror of the first watcher: the new two-bonus is added to the stored
                    // one-bonus, so whichever field changes last leaves the stored total equal to
                    // their sum.
                    long total = sku.getOneBonus() + price;
                    sku.setTwoBonus(price);
                    sku.setTotalBonus(total);
                    mTvAllAmount.setText(NumberUtil.formatDecimal(total / 100d, 2));
                }
            });

        }

        @Override
        public void bindData() {
            String s = formatProps(sku.getPropsStr());
            mTvName.setText(s);

            s = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(R.string.telnevik_activity_sku_price, s));

            mTvStock.setText(resources.getString(
                    R.string.telnevik_activity_sku_stock, sku.getQuantity()));

            // Zero amounts show as empty fields. Setting the two edit texts below fires their
            // watchers, which recompute and redraw the total from the stored bonuses.
            double a = sku.getTotalBonus() / 100d;
            if (a == 0d) {
                mTvAllAmount.setText("");
            } else {
                mTvAllAmount.setText(NumberUtil.formatDecimal(a, 2));
            }

            a = sku.getOneBonus() / 100d;
            if (a == 0d) {
                mEdtOneAmount.setText("");
            } else {
                mEdtOneAmount.setText(NumberUtil.formatDecimal(a, 2));
            }

            a = sku.getTwoBonus() / 100d;
            if (a == 0d) {
                mEdtTwoAmount.setText("");
            } else {
                mEdtTwoAmount.setText(NumberUtil.formatDecimal(a, 2));
            }
        }
    }

    /**
     * Read-only pin row that hides the whole container around the sku price view, not just the
     * text.
     */
    public static class ViewPinNoSkuPriceViewHolder extends ViewPinViewHolder {

        public ViewPinNoSkuPriceViewHolder(View itemView) {
            super(itemView);
            ((View) mTvSkuPrice.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Read-only pin row; getTotal goes to the stock line and getQuantity to the total view, and
     * the per-sku price is shown from cents.
     */
    public static class ViewPinViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvPrice;

        public TextView mTvStock;

        public TextView mTvSkuPrice;

        public TextView mTvSkuTotal;

        public ViewPinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData() {
            String s = formatProps(sku.getPropsStr());
            mTvName.setText(s);

            s = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(R.string.telnevik_activity_sku_price, s));

            mTvStock.setText(resources.getString(
                    R.string.telnevik_activity_sku_stock, sku.getTotal()));

            mTvSkuPrice.setText(NumberUtil.formatDecimal(sku.getPrice() / 100d, 2));

            mTvSkuTotal.setText(String.format(Locale.US, "%s", sku.getQuantity()));
        }
    }

    /**
     * Editable pin row without a price input: the price field is hidden, but its watcher stays
     * attached, so bound prices still pass through it.
     */
    public static class PinNoPriceViewHolder extends PinViewHolder {

        public PinNoPriceViewHolder(View itemView) {
            super(itemView);
            mEdtPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Editable pin row where the user sets a per-sku price and a total count.
     */
    public static class PinViewHolder extends SkuViewHolder {

        public TextView mTvName;

        public TextView mTvPrice;

        public TextView mTvStock;

        public EditText mEdtPrice;

        public EditText mEdtTotal;

        public OnEditableChangeListener listener;

        public boolean stockHidden;

        public PinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mEdtPrice.setFilters(filters);
            mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Price text is stored in cents on the bound Sku; no listener is told of price
                    // changes, only of totals.
                    sku.setPrice(NumberUtil.parseCents(s.toString()));
                }
            });
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    sku.setTotal(NumberUtil.parseInt(s.toString()));
                    // Reports the change with the holder's current adapter position so the
                    // listener can find the row.
                    listener.onTextChanged(s, getAdapterPosition());
                }
            });
        }

        @Override
        public void bindData() {
            String s = formatProps(sku.getPropsStr());
            mTvName.setText(s);

            s = NumberUtil.formatCurrency(sku.getSalesPrice() / 100d);
            mTvPrice.setText(resources.getString(R.string.telnevik_activity_sku_price, s));

            mTvStock.setVisibility(stockHidden ? View.GONE : View.VISIBLE);
            mTvStock.setText(resources.getString(
                    R.string.telnevik_activity_sku_stock, sku.getQuantity()));

            // Zero price and zero total show as empty fields; setting text here runs both
            // watchers, so the listener is also called during binding.
            double a = sku.getPrice() / 100d;
            if (a == 0d) {
                mEdtPrice.setText("");
            } else {
                mEdtPrice.setText(NumberUtil.formatDecimal(a, 2));
            }

            int q = sku.getTotal();
            if (q == 0) {
                mEdtTotal.setText("");
            } else {
                mEdtTotal.setText(String.format(Locale.US, "%s", q));
            }
        }
    }

    /**
     * Base for all rows: holds the bound Sku, the row's Resources for string lookups, and a
     * decimal input filter for the amount fields.
     */
    public static abstract class SkuViewHolder extends RecyclerView.ViewHolder {

        public Resources resources;

        /**
         * A new array per holder, shared by that holder's amount fields; DecimalInputFilter is
         * configured with 5 and 2.
         */
        public InputFilter[] filters = new InputFilter[]{new DecimalInputFilter(5, 2)};

        public Sku sku;

        public SkuViewHolder(View itemView) {
            super(itemView);
            resources = itemView.getResources();
        }

        /**
         * Final so subclasses cannot skip storing the Sku that bindData and the watchers read.
         */
        public final void setSku(Sku sku) {
            this.sku = sku;
        }

        public abstract void bindData();

        /**
         * Joins the values of "key:value" pairs separated by ';' into a readable spec text.
         */
        public String formatProps(String propsStr) {
            if (TextUtils.isEmpty(propsStr)) {
                return "";
            }

            // Example: "color:red;size:L" gives "red; L", a part without ':' such as "x" is
            // dropped, and "a:b:c" keeps only "b".
            String[] sepcs = propsStr.split(";");
            StringBuilder sb = new StringBuilder();
            // A string of separators only, such as ";;", splits into an empty array and yields an
            // empty result.
            if (sepcs.length > 0) {
                for (String sepc : sepcs) {
                    String[] s = sepc.split(":");
                    if (s.length > 1) {
                        // The separator goes between values, never before the first one.
                        if (sb.length() > 0) {
                            sb.append("; ");
                        }
                        sb.append(s[1]);
                    }
                }
            }
            return sb.toString();
        }
    }

}
