/*
 * Binds a list of cash-back customers to a RecyclerView, one row per customer, all built from a
 * single item layout. setCustomers replaces the list and refreshes every row. Each new view holder
 * gets the current itemType, so rows created together share one display mode.
 */
package app.cashback.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.cashback.detail.DetailViewHolder;
import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 返现详情客户列表
 */
public class CashBackCustomerAdapter2 extends BaseRecyclerAdapter<DetailViewHolder> {

    public List<CashBackCustomer> customers;

    public int itemType;

    public CashBackCustomerAdapter2(Context context, int itemType) {
        super(context);
        this.itemType = itemType;
    }

    public void setCustomers(List<CashBackCustomer> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setCustomers call, gives zero rows instead of failing.
        return customers == null ? 0 : customers.size();
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailViewHolder(getInflater().inflate(R.layout.telnevik_item_cashback_customer, parent, false),
                itemType);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        holder.bind(customers.get(position));
    }

}
