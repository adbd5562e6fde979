/*
 * RecyclerView adapter that shows a list of Customer rows: setCustomers keeps the given list and
 * redraws every row, each row view is inflated from the customer item layout, and binding hands
 * the customer at that position to its CustomerViewHolder. The click listener is given to each
 * holder only when the holder is created.
 */
package app.recommend.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.recommend.customer.CustomerViewHolder;
import com.synovia.telnevik.recommend.entity.Customer;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CustomerAdapter extends BaseRecyclerAdapter<CustomerViewHolder> {

    public List<Customer> customers;
    public OnViewItemClickListener listener;

    public CustomerAdapter(Context context) {
        super(context);
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any customers are
        // set.
        return customers == null ? 0 : customers.size();
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomerViewHolder holder = new CustomerViewHolder(getInflater().inflate(R.layout.telnevik_item_recommend_customer, parent, false));
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        holder.bind(customers.get(position));
    }
}
