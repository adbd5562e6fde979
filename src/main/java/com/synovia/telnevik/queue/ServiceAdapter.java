/*
 * Shows an editable list of services. Typing into a row's name, duration or concurrent-count field
 * writes straight into that row's Service object. The adapter reads the list given to setServices
 * without copying it, so edits change the caller's Service objects. The delete button is hidden on
 * the first row and reports its row position to the listener set with setListener.
 */
package com.synovia.telnevik.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.synovia.telnevik.queue.entity.Service;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

public class ServiceAdapter extends BaseRecyclerAdapter<ServiceAdapter.ViewHolder> {

    public List<Service> services;
    public OnViewItemClickListener listener;

    public ServiceAdapter(Context context) {
        super(context);
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.telnevik_item_queue_category, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is copied into each holder when it is created, so setListener must be
        // called before rows exist. A later call does not reach existing holders.
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Service service = services.get(position);
        holder.bind(service);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public EditText mEdtName;
        public EditText mEdtDuration;
        public EditText mEdtSameTimeCount;
        public Button mBtnDelete;

        public Service service;

        public OnViewItemClickListener listener;

        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Reports the holder's current adapter position, which follows insertions and
                    // removals, not the position it had when bound.
                    listener.onItemClick(view, getAdapterPosition());
                    break;
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each watcher is added once per holder and writes into whichever Service is bound at
            // the time it fires.
            mEdtName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    service.setName(s.toString());
                }
            });
            mEdtSameTimeCount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String result = s.toString();
                    // An empty field is stored as 0.
                    if (TextUtils.isEmpty(result)) {
                        service.setConcurrentCount(0);
                    } else {
                        // Integer.parseInt throws NumberFormatException for text that does not fit
                        // an int, such as 3000000000.
                        service.setConcurrentCount(Integer.parseInt(result));
                    }
                }
            });
            mEdtDuration.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String result = s.toString();
                    if (TextUtils.isEmpty(result)) {
                        service.setDuration(0);
                    } else {
                        service.setDuration(Integer.parseInt(result));
                    }
                }
            });
        }

        public void bind(Service service) {
            // Must come before the setText calls below, because they fire the watchers. Those
            // watchers then write into this Service, not into the one bound before.
            this.service = service;
            mEdtName.setText(service.getName());
            int duration = service.getDuration();
            // Only positive values are written into the fields. Zero or below clears the field.
            if (duration > 0) {
                mEdtDuration.setText(Integer.toString(duration));
            } else {
                // Clearing the field fires the duration watcher, which stores 0. A stored duration
                // of -5 therefore becomes 0 after bind.
                mEdtDuration.setText("");
            }
            int sameTimeCount = service.getConcurrentCount();
            if (sameTimeCount > 0) {
                mEdtSameTimeCount.setText(Integer.toString(sameTimeCount));
            } else {
                mEdtSameTimeCount.setText("");
            }

            // The first row never shows a delete button, so the list always keeps at least that
            // one row.
            mBtnDelete.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
