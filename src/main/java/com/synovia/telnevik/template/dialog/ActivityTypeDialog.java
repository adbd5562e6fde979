/*
 * Shows a bottom sheet that lists activity types and reports the one tapped. The caller sets types
 * and listener through the chained setters before showing the sheet. onCreate builds a vertical
 * list whose adapter reads the outer types field on every call. Once the sheet is shown, its peek
 * height is fitted to the content.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.entity.ActivityType;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import ui.dialog.PeekDialog;

/**
 * 活动类型选择菜单: one row per activity type; a picked row goes to the listener, then the sheet
 * closes.
 */
public class ActivityTypeDialog extends PeekDialog implements DialogInterface.OnShowListener {

    /**
     * Called from the row click handler when a row is tapped, so it must be set before any row is
     * tapped.
     */
    public OnTypeSelectListener listener;
    /**
     * Read directly by the adapter, so a null list gives an empty sheet. Replacing the list after
     * onCreate does not notify the adapter.
     */
    public List<ActivityType> types;

    public ActivityTypeDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static ActivityTypeDialog newInstance(Context context) {
        return new ActivityTypeDialog(context);
    }

    public ActivityTypeDialog setTypes(List<ActivityType> types) {
        this.types = types;
        return this;
    }

    public ActivityTypeDialog setListener(OnTypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_dialog_template_routertype);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TypeAdapter(getContext()));
        // Registers the dialog as its own show listener, so onShow runs each time the sheet
        // appears.
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fitPeekToContent();
    }

    public interface OnTypeSelectListener {
        void onSelect(ActivityType activityType);
    }

    public class TypeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

        public TypeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return types == null ? 0 : types.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.telnevik_dialog_item_default, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and the row
            // needs no extra fields.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            view.findViewById(R.id.tv_item).setOnClickListener(v -> {
                // The position comes from the holder at tap time rather than at creation, so a
                // recycled holder picks the type it now shows.
                listener.onSelect(types.get(holder.getAdapterPosition()));
                dismiss();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_item)).setText(types.get(position).getName());
        }
    }
}
