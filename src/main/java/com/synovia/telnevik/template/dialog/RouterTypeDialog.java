/*
 * Shows a menu of RouterType entries and reports the one the user taps. The caller builds the
 * dialog with create, sets the list and the selection listener through the chained setters, then
 * shows it. onCreate inflates the layout, binds the views and builds the list from whatever
 * routerTypes holds at that moment. A row tap goes from the ViewHolder's clickItem through the
 * adapter's shared OnViewItemClickListener to the lambda in setupRecyclerView, which passes the
 * chosen entry to the listener and dismisses the dialog.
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

import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import ui.dialog.PeekDialog;
import widget.listener.OnViewItemClickListener;

import com.synovia.telnevik.template.entity.RouterType;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 路由跳转页选择菜单.
 */
public class RouterTypeDialog extends PeekDialog implements DialogInterface.OnShowListener {

    public RecyclerView mRecyclerView;

    public OnRouterTypeSelectedListener listener;
    public List<RouterType> routerTypes;

    public RouterTypeDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static RouterTypeDialog create(Context context) {
        return new RouterTypeDialog(context);
    }

    /**
     * The adapter keeps the list reference it is given here, and the click lambda reads the
     * dialog's own field by position. Set routerTypes before the first show: a list set afterwards
     * never reaches the adapter.
     */
    public final void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RouterTypeAdapter adapter = new RouterTypeAdapter(getContext(), routerTypes);
        // Every row shares this one listener, and position is the holder's adapter position.
        // Tapping the third row passes 2 and selects routerTypes.get(2).
        adapter.setItemClickListener((view, position) -> {
            listener.onRouterTypeSelected(routerTypes.get(position));
            dismiss();
        });
        mRecyclerView.setAdapter(adapter);
    }

    public void cancelDialog() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, which looks up recycler_view and
        // view_cancel in this layout and fails if either is missing.
        setContentView(R.layout.telnevik_dialog_template_routertype);
        ButterKnife.bind(this);
        setOnShowListener(this);
        setupRecyclerView();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // This waits for onShow, so it runs after the dialog is displayed rather than during
        // onCreate.
        fitPeekToContent();
    }

    public RouterTypeDialog setOnRouterTypeSelectedListener(OnRouterTypeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public RouterTypeDialog setRouterTypes(List<RouterType> routerTypes) {
        this.routerTypes = routerTypes;
        return this;
    }

    public interface OnRouterTypeSelectedListener {

        /**
         * 路由类型选择回调.
         *
         * @param routerType 路由类型.
         */
        void onRouterTypeSelected(RouterType routerType);
    }

    /**
     * A null list counts as empty, so getItemCount returns 0 and no rows are drawn.
     */
    public static class RouterTypeAdapter extends BaseRecyclerAdapter<ViewHolder> {
        public OnViewItemClickListener itemClickListener;

        public List<RouterType> routerTypes;

        public RouterTypeAdapter(Context context, List<RouterType> routerTypes) {
            super(context);
            this.routerTypes = routerTypes;
        }

        public void setItemClickListener(OnViewItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return routerTypes == null ? 0 : routerTypes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(routerTypes.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.telnevik_dialog_item_default, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // Each new holder gets the listener that is current when it is created. A listener set
            // after holders exist reaches only holders created later.
            holder.setItemClickListener(itemClickListener);
            return holder;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills mTvItem and wires the row's click to clickItem,
     * which forwards the view and the current adapter position to the listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public OnViewItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView mTvItem;

        public void setItemClickListener(OnViewItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void clickItem(View view) {
            itemClickListener.onItemClick(view, getAdapterPosition());
        }

        public void bind(RouterType routerType) {
            mTvItem.setText(routerType.getName());
        }
    }
}
