/*
 * Lists a customer's detail header followed by one row per order. The header row always exists at
 * position 0, even before any detail or orders arrive, and later rows map to orders shifted by
 * one. Click listeners are stored in fields and attached to each view holder when it is created.
 * They must therefore be set before the list first creates its rows, because setting them later
 * does not reach holders that already exist.
 */
package store.customerdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.store.customer.detail.CustomerHeaderViewHolder;
import com.synovia.telnevik.store.entity.CustomerDetail;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.material.list.MaterialListViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class CustomerDetailAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Orders shown below the header; null is treated as no orders.
     */
    public List<Order> orders;
    /**
     * Null until setDetail runs, yet the header row is bound regardless, so the header holder
     * receives null until then.
     */
    public CustomerDetail detail;
    public OnViewItemClickListener headerEditClick;
    public OnViewItemClickListener headerTagClick;
    public OnViewItemClickListener headerMoreClick;
    public OnViewItemClickListener headerCallClick;
    public OnViewItemClickListener headerNoteClick;
    public OnViewItemClickListener headerPhoneClick;
    public OnViewItemClickListener headerAvatarClick;
    public OnViewItemClickListener materialItemClick;
    public OnViewItemClickListener materialDetailClick;
    public OnViewItemClickListener materialLongClick;
    public OnViewItemClickListener materialBuyClick;

    public CustomerDetailAdapter(Context context) {
        super(context);
    }

    public void setDetail(CustomerDetail detail) {
        this.detail = detail;
        // Only the header row is redrawn, since the detail affects nothing else.
        notifyItemChanged(0);
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
        // Redraws every row, including the header.
        notifyDataSetChanged();
    }

    public void setHeaderAvatarClick(OnViewItemClickListener headerAvatarClick) {
        this.headerAvatarClick = headerAvatarClick;
    }

    public void setHeaderEditClick(OnViewItemClickListener headerEditClick) {
        this.headerEditClick = headerEditClick;
    }

    public void setHeaderPhoneClick(OnViewItemClickListener headerPhoneClick) {
        this.headerPhoneClick = headerPhoneClick;
    }

    public void setHeaderTagClick(OnViewItemClickListener headerTagClick) {
        this.headerTagClick = headerTagClick;
    }

    public void setHeaderNoteClick(OnViewItemClickListener headerNoteClick) {
        this.headerNoteClick = headerNoteClick;
    }

    public void setHeaderMoreClick(OnViewItemClickListener headerMoreClick) {
        this.headerMoreClick = headerMoreClick;
    }

    public void setHeaderCallClick(OnViewItemClickListener headerCallClick) {
        this.headerCallClick = headerCallClick;
    }

    public void setMaterialItemClick(OnViewItemClickListener materialItemClick) {
        this.materialItemClick = materialItemClick;
    }

    public void setMaterialDetailClick(OnViewItemClickListener materialDetailClick) {
        this.materialDetailClick = materialDetailClick;
    }

    public void setMaterialLongClick(OnViewItemClickListener materialLongClick) {
        this.materialLongClick = materialLongClick;
    }

    public void setMaterialBuyClick(OnViewItemClickListener materialBuyClick) {
        this.materialBuyClick = materialBuyClick;
    }

    @Override
    public int getItemCount() {
        // The header row is counted even with no orders, so null gives 1 and two orders give 3.
        return orders != null ? orders.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the view type rather than the holder class, so the type returned here must
        // agree with the holder built in onCreateViewHolder.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            CustomerHeaderViewHolder customerHeaderViewHolder = (CustomerHeaderViewHolder) holder;
            customerHeaderViewHolder.bind(detail);
        } else {
            MaterialListViewHolder materialListViewHolder = (MaterialListViewHolder) holder;
            // Position 1 reads orders.get(0), skipping the header.
            materialListViewHolder.bindOrder(orders.get(position - 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Header listeners are wired under different names: the edit, tag, avatar, phone,
            // note, more and call listeners go to the baby detail, baby edit, add baby, copy
            // phone, assets, coupon and gift setters respectively.
            CustomerHeaderViewHolder customerHeaderViewHolder = new CustomerHeaderViewHolder(getInflater().inflate(R.layout.telnevik_item_customer_detail_header, parent, false));
            customerHeaderViewHolder.setBabyDetailListener(headerEditClick);
            customerHeaderViewHolder.setBabyEditListener(headerTagClick);
            customerHeaderViewHolder.setAddBabyListener(headerAvatarClick);
            customerHeaderViewHolder.setCopyPhoneListener(headerPhoneClick);
            customerHeaderViewHolder.setAssetsListener(headerNoteClick);
            customerHeaderViewHolder.setCouponListener(headerMoreClick);
            customerHeaderViewHolder.setGiftListener(headerCallClick);
            return customerHeaderViewHolder;
        } else {
            // Order rows pass the item, long, detail and buy clicks to the pay, delete, deliver
            // and logistics setters respectively.
            MaterialListViewHolder materialListViewHolder = new MaterialListViewHolder(getInflater().inflate(R.layout.telnevik_item_order_customer, parent, false));
            materialListViewHolder.setPayListener(materialItemClick);
            materialListViewHolder.setDeleteListener(materialLongClick);
            materialListViewHolder.setDeliverListener(materialDetailClick);
            materialListViewHolder.setLogisticsListener(materialBuyClick);
            return materialListViewHolder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the header row; all other positions are order rows.
        if (position == 0) return 0;
        return 1;
    }
}
