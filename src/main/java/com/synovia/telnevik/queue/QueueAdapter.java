/*
 * Lists the waiting codes, one row per code showing its code, phone and service name. The call
 * button and the overflow menu report the clicked row through listeners that QueueView supplies;
 * picking from the menu triggers the cancel listener.
 */
package com.synovia.telnevik.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.queue.entity.Code;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class QueueAdapter extends BaseRecyclerAdapter<QueueAdapter.ViewHolder> {

    /**
     * The list handed in by setCodes, kept as the same object; null means zero rows.
     */
    public java.util.List<Code> codes;

    public OnViewItemClickListener callListener;

    public OnViewItemClickListener cancelListener;

    public QueueAdapter(Context context) {
        super(context);
    }

    public void setCodes(List<Code> codes) {
        // No notify call here; the caller notifies after setting the list, as bindQueue does.
        this.codes = codes;
    }

    public void setCallListener(OnViewItemClickListener callListener) {
        this.callListener = callListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public int getItemCount() {
        return codes == null ? 0 : codes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_queue, parent, false));
        // Listeners are copied into each holder when it is created, so both setters must run
        // before the adapter is attached, as QueueView does.
        viewHolder.cancelListener = cancelListener;
        viewHolder.callListener = callListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(codes.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvCode;

        public TextView mTvPhone;

        public TextView mTvName;

        public OnViewItemClickListener cancelListener;

        public OnViewItemClickListener callListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onViewClick(final View view) {

            if (view.getId() == R.id.btn_call) {

                // The position is read at click time, so it reflects rows removed since binding.
                callListener.onItemClick(view, getAdapterPosition());

            } else if (view.getId() == R.id.iv_overflow) {

                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.telnevik_sub_menu_queue_list);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Any item of the menu leads to the cancel listener; returning true marks
                        // the click handled.
                        cancelListener.onItemClick(view, getAdapterPosition());
                        return true;
                    }
                });
                popupMenu.show();
            }
        }

        public void bind(Code code) {

            mTvCode.setText(code.getCode());
            mTvPhone.setText(code.getPhone());
            mTvName.setText(code.getServiceName());
        }
    }
}
