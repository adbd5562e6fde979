/*
 * Lists customers awaiting pickup, one row per entry with no header, binding each entry by its
 * position. The single action listener is attached as each holder is created, so it must be set
 * before rows are first built.
 */
package store.pickup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.store.customer.pickup.PickupViewHolder;
import com.synovia.telnevik.store.entity.CustomerPickup;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

import widget.listener.OnViewItemClickListener;

/**
 * 待取货客户的适配器。
 */
public class PickupAdapter extends BaseRecyclerAdapter<PickupViewHolder> {

    public OnViewItemClickListener pickupActionListener;
    /**
     * Replaced as a whole by setPickups, which redraws every row; null means an empty list.
     */
    public List<CustomerPickup> pickups;

    public PickupAdapter(Context context) {
        super(context);
    }

    public void setPickups(List<CustomerPickup> pickups) {
        this.pickups = pickups;
        notifyDataSetChanged();
    }

    public void setPickupActionListener(OnViewItemClickListener pickupActionListener) {
        this.pickupActionListener = pickupActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return pickups == null ? 0 : pickups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PickupViewHolder holder, int position) {
        holder.bind(pickups.get(position));
    }

    @NonNull
    @Override
    public PickupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickupViewHolder pickupViewHolder = new PickupViewHolder(getInflater().inflate(R.layout.telnevik_item_pickup, parent, false));
        // Captured at creation, so a later setPickupActionListener call does not reach holders
        // already built.
        pickupViewHolder.setListener(pickupActionListener);
        return pickupViewHolder;
    }
}
