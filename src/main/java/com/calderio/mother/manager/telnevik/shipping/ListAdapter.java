/*
 * Adapts a list of Shipping entries for a RecyclerView, showing each entry's name in a row with
 * edit and delete icons. The owner sets the list and both click listeners. The listeners must be
 * set before rows are created, because onCreateViewHolder copies them into each holder. A tap on
 * an icon reports the holder's current adapter position to the matching listener.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the owner makes show up after a notify call; a null list means
     * no rows.
     */
    private List<Shipping> mShippingList;
    private OnItemClickListener editListener;
    private OnItemClickListener deleteListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setShippingList(List<Shipping> mShippingList) {
        this.mShippingList = mShippingList;
    }

    public void setEditListener(OnItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.mtelnevik_item_shipping_list,
                parent, false));

        // Each holder keeps the listeners it was created with, so setting a listener later does
        // not reach rows that already exist.
        holder.deleteListener = deleteListener;
        holder.editListener = editListener;

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(mShippingList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before the first data arrives.
        return mShippingList == null ? 0 : mShippingList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_edit)
        ImageView mIvEdit;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        private OnItemClickListener editListener;
        private OnItemClickListener deleteListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The holder itself handles clicks on both icons and tells them apart in onClick.
            mIvEdit.setOnClickListener(this);
            mIvDelete.setOnClickListener(this);
        }

        void bind(Shipping item) {
            mTvName.setText(item.getName());
        }

        @Override
        public void onClick(View view) {
            if (view == mIvEdit) {
                // getAdapterPosition gives the row's current position, which can differ from the
                // one it was bound at after inserts or removals.
                editListener.onItemClick(view, getAdapterPosition());
            } else if (view == mIvDelete) {
                deleteListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
