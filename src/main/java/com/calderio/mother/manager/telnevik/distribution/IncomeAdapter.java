/*
 * Feeds an ExpandableListView with DayIncome groups and their OrderIncome children from the list
 * given to setDayIncomeList. Each level inflates its own row layout or reuses the convert view.
 * Each bind fills the texts and attaches a click listener that reports the positions to the
 * matching listener; group rows also set the expand indicator.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.calderio.mother.manager.base.listener.OnChildClickListener;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DayIncome;
import com.calderio.mother.manager.telnevik.distribution.entity.OrderIncome;

import java.util.Date;
import java.util.List;

import app.util.DateUtils;

/**
 * Days of the income month (date and the day's profit), each opening to its orders (number,
 * time, amount and profit). Amounts are in fen.
 */
public class IncomeAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * Null until set; the adapter then reports no groups.
     */
    private List<DayIncome> dayIncomeList;
    private OnItemClickListener onGroupClickListener;
    private OnChildClickListener onChildClickListener;

    public IncomeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setDayIncomeList(List<DayIncome> dayIncomeList) {
        this.dayIncomeList = dayIncomeList;
    }

    public void setOnGroupClickListener(OnItemClickListener listener) {
        this.onGroupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    @Override
    public int getGroupCount() {
        return dayIncomeList == null ? 0 : dayIncomeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<OrderIncome> orders = dayIncomeList.get(groupPosition).getOrderIncomeList();
        // A day without an order list counts as having no orders.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public DayIncome getGroup(int groupPosition) {
        return dayIncomeList.get(groupPosition);
    }

    @Override
    public OrderIncome getChild(int groupPosition, int childPosition) {
        // Called only for positions the child count allowed, so the order list is present here.
        return dayIncomeList.get(groupPosition).getOrderIncomeList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated views; only its content and listener are set again
        // below.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.telnevik_item_distribution_income_day, parent, false);
        // The day's profit is divided by 100.0 before formatting, so 12345 fen becomes 123.45.
        DayIncome day = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.tv_date)).setText(day.getDate());
        ((TextView) view.findViewById(R.id.tv_profit)).setText(PriceFormatter.formatPrice(day.getAllProfit() / 100.0));
        // The indicator's selected state follows the expanded state, so its drawable can show open
        // or closed.
        view.findViewById(R.id.iv_indicator).setSelected(isExpanded);
        // A fresh listener on each bind keeps the captured groupPosition right for a recycled row.
        // The row takes the tap itself, so what a tap on a day does, such as expanding, is up to
        // onGroupClickListener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupClickListener != null) {
                    onGroupClickListener.onItemClick(v, groupPosition);
                }
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.telnevik_item_distribution_income_order, parent, false);
        // createdAt is treated as seconds and multiplied by 1000 for Date, then shown as hours and
        // minutes. Both amounts go through the same / 100.0 as the day profit.
        OrderIncome order = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_order_code)).setText(order.getOrderId());
        ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.format(new Date(order.getCreatedAt() * 1000), "HH:mm"));
        ((TextView) view.findViewById(R.id.tv_amount)).setText(PriceFormatter.formatPrice(order.getOrderAmount() / 100.0));
        ((TextView) view.findViewById(R.id.tv_profit)).setText(PriceFormatter.formatPrice(order.getProfit() / 100.0));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
