/*
 * Shows an editable list of worker names, one row per string. The adapter holds the caller's list
 * and hands it to each holder in bind. Each row's text watcher writes edits back into that same
 * list at the row's adapter position, so the caller's list changes as the user types. Delete taps
 * go to the listener with the row position, and the first row hides its delete icon.
 */
package com.synovia.telnevik.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

public class WorkerAdapter extends BaseRecyclerAdapter<WorkerAdapter.ViewHolder> {

    private List<String> mWorkers;

    private OnViewItemClickListener mListener;

    public WorkerAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference without copying it, so row edits change the caller's own list.
     */
    public void setWorkers(List<String> workers) {
        this.mWorkers = workers;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mWorkers == null ? 0 : mWorkers.size();
    }

    public void setListener(OnViewItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public WorkerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkerAdapter.ViewHolder holder = new WorkerAdapter.ViewHolder(
                getInflater().inflate(R.layout.telnevik_item_queue_worker, parent, false));
        // Each holder gets a copy of the listener when it is created, so setListener must be
        // called before rows are created.
        holder.listener = mListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkerAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bind(mWorkers, position);
    }

    // ***************************************** InnerClass ***************************************

    static class ViewHolder extends RecyclerView.ViewHolder {

        EditText mEdtName;

        ImageView mIvDelete;

        private List<String> mWorkers;

        private OnViewItemClickListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Write edits straight back into the bound list
            mEdtName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every text change, including the setText in bind, which writes the
                    // bound value back unchanged.
                    mWorkers.set(getAdapterPosition(), s.toString());
                }
            });
        }

        public void onViewClick(View v) {
            switch (v.getId()) {
                //删除
                case R.id.iv_delete:
                    listener.onItemClick(v, getAdapterPosition());
                    break;
            }
        }

        void bind(List<String> workers, int position) {
            // Must be set before the setText below, because changing the text fires the watcher
            // that writes into this list.
            this.mWorkers = workers;

            mEdtName.setText(workers.get(position));
            // The first row never shows a delete icon. With three workers, only rows 1 and 2 can
            // be deleted.
            mIvDelete.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }
    }

}
