/*
 * A recycler adapter showing one row per Shipping: its name, an edit icon, a delete icon and a
 * checkbox. The checkbox is ticked, and the delete icon hidden, only for the status-3 entry. The
 * owner passes in the list by reference and sets the three listeners; row taps report the holder's
 * adapter position through them.
 */
package com.synovia.telnevik.shipping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {
    /**
     * Held by reference; the owner changes this list itself and then sends the matching notify
     * call.
     */
    public List<Shipping> shippings;

    public OnViewItemClickListener editListener, deleteListener, checkListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setShippings(List<Shipping> shippings) {
        this.shippings = shippings;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return shippings == null ? 0 : shippings.size();
    }

    public void setEditListener(OnViewItemClickListener listener) {
        this.editListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setCheckListener(OnViewItemClickListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are copied into each holder when it is created, so setting them later does not
        // reach existing holders.
        ListAdapter.ViewHolder viewHolder = new ListAdapter.ViewHolder(getInflater().inflate(R.layout.telnevik_item_shipping_list, parent, false));
        viewHolder.deleteListener = deleteListener;
        viewHolder.editListener = editListener;
        viewHolder.checkListener = checkListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
        holder.bind(shippings.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.iv_edit)
        public ImageView mIvEdit;
        @BindView(R.id.iv_delete)
        public ImageView mIvDelete;
        @BindView(R.id.check_box)
        public CheckBox mCheckBox;

        public OnViewItemClickListener editListener, deleteListener, checkListener;

        /**
         * While false, the checkbox listener ignores changes. bind and the revert path clear it
         * around their own setChecked calls, so those calls are not taken for user taps.
         */
        public boolean checkSuppressed;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvEdit.setOnClickListener(this);
            mIvDelete.setOnClickListener(this);
            // Unchecking is reverted; only checking an item is reported.
            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!checkSuppressed) {
                    return;
                }
                // Unticking is undone with the flag cleared, so the undo is not reported as a new
                // tick.
                if (!isChecked) {
                    checkSuppressed = false;
                    buttonView.setChecked(true);
                    checkSuppressed = true;
                } else {
                    // A tick stays visible until the owner rebinds the row from the entry's
                    // status.
                    checkListener.onItemClick(buttonView, getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v == mIvEdit) {
                editListener.onItemClick(v, getAdapterPosition());
            } else if (v == mIvDelete) {
                deleteListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(Shipping shipping) {
            mTvName.setText(shipping.getName());
            // Status 3 marks the ticked entry, and its delete icon is hidden.
            boolean checked = shipping.getStatus() == 3;
            mIvDelete.setVisibility(checked ? View.GONE : View.VISIBLE);
            // A recycled holder may show another entry's state, so the tick is set here without
            // being reported.
            checkSuppressed = false;
            mCheckBox.setChecked(checked);
            checkSuppressed = true;
        }
    }
}
