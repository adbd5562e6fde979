/*
 * Shows a full-screen dialog that lists filter groups, each with a title and a row of selectable
 * text chips, and reports which chip was chosen in each group. newInstance stores the groups in
 * the arguments. onActivityCreated reads them back into filterList and hands that same list to
 * FilterAdapter, so chip clicks in FilterViewHolder change the FilterItem objects that resetFilter
 * and confirmFilter later read. Clicking keeps at most one item selected per group. confirmFilter
 * turns the selection into one index per group, with -1 where nothing is chosen, gives it to the
 * ConfirmListener if one is set, and dismisses the dialog.
 */
package com.synovia.telnevik.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹窗
 */
public class FilterDialogFragment extends DialogFragment {
    /**
     * Filled by the generated binding when onViewCreated binds this fragment.
     */
    public SwipeRecyclerView mRecyclerView;

    /**
     * Returned by ButterKnife.bind; onDestroy calls unbind on it.
     */
    public Unbinder unbinder;

    /**
     * The adapter holds this same list, not a copy, so selections made in the rows are visible
     * here when resetting or confirming.
     */
    public List<FilterData> filterList;

    public FilterAdapter adapter;

    public ConfirmListener confirmListener;

    /**
     * The groups travel in the arguments bundle under "FILTER_DATA", which loadArguments reads
     * back, including for a fragment the system recreates.
     */
    public static FilterDialogFragment newInstance(ArrayList<FilterData> data) {
        Bundle bundle = new Bundle();
        FilterDialogFragment fragment = new FilterDialogFragment();
        bundle.putParcelableArrayList("FILTER_DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title area, and the given style resource supplies the
        // dialog's theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Transparent_NotFloating);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, leaving no window to
        // style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Status bar colouring exists from API 21. These flags let the content draw under a
        // transparent status bar, and LAYOUT_STABLE keeps the layout insets steady.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && null != window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_dialog_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds mRecyclerView and the reset, confirm and background click handlers through
        // FilterDialogFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be loaded before the adapter is given filterList below.
        loadArguments();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new FilterAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * With no arguments, filterList stays null, and the adapter then reports zero rows.
     */
    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterList = bundle.getParcelableArrayList("FILTER_DATA");
        }
    }

    public void resetFilter() {
        // Clears every item in every group, then redraws all rows so each chip's selected state is
        // rebuilt from the data.
        for (FilterData filterData : filterList) {
            List<FilterItem> itemList = filterData.getFilterContent();
            for (FilterItem itemData : itemList) {
                itemData.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void confirmFilter() {
        if (confirmListener != null) {
            // 顺序回调选中筛选项下标
            List<Integer> filterIndexList = new ArrayList<>();
            // For groups [a,b] and [c,d,e] with b and e selected, the result is [1, 2]; with
            // nothing selected in the second group it is [1, -1]. The break keeps only the first
            // selected item of a group.
            for (int i = 0; i < filterList.size(); i++) {
                FilterData filterData = filterList.get(i);
                // 默认未选中条件
                filterIndexList.add(-1);
                for (int j = 0; j < filterData.getFilterContent().size(); j++) {
                    FilterItem filterItem = filterData.getFilterContent().get(j);
                    if (filterItem.isSelected()) {
                        // 设置实际选中的筛选条件
                        filterIndexList.set(i, j);
                        // i筛选条件已选中
                        break;
                    }
                }
            }
            confirmListener.onConfirm(filterIndexList);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    public void shadowClicked() {
        dismiss();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public FilterDialogFragment setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * One row per FilterData; setData stores the caller's list by reference and refreshes every
     * row.
     */
    public static class FilterAdapter extends BaseRecyclerAdapter<FilterViewHolder> {
        public List<FilterData> data;

        public FilterAdapter(Context context) {
            super(context);
        }

        public void setData(List<FilterData> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Reports no rows until setData is called with a non-null list.
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public FilterDialogFragment.FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.telnevik_dialog_filter_item, parent, false);
            return new FilterDialogFragment.FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterDialogFragment.FilterViewHolder holder, int position) {
            // bind rebuilds the row's chips from scratch, so a recycled holder shows none of its
            // previous group's chips.
            holder.bind(data.get(position));
        }
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView mFilterTitle;
        public FlexboxLayout mFlContent;

        /**
         * Created once per holder and reused for every chip this holder inflates.
         */
        public LayoutInflater inflater;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inflater = LayoutInflater.from(itemView.getContext());
        }

        public void bind(FilterData data) {
            mFilterTitle.setText(data.getFilterTitle());

            // Removes the chips of the previously bound group before adding this group's chips.
            mFlContent.removeAllViews();
            for (FilterItem item : data.getFilterContent()) {
                TextView textView = (TextView) inflater.inflate(R.layout.telnevik_dialog_filter_text, mFlContent, false);
                textView.setText(item.getName());
                textView.setSelected(item.isSelected());
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each chip gets a 12 dp gap on its right and below it, so wrapped chips stay
                // apart.
                params.setMargins(0, 0, ScreenUtil.dpToPx(12.0F), ScreenUtil.dpToPx(12.0F));
                textView.setLayoutParams(params);
                // 选中之后同组条件中其他条件取消选中
                textView.setOnClickListener(v -> {
                    // The new state is read from the view before the data changes, so clicking an
                    // already selected chip deselects it and leaves the group with nothing
                    // selected.
                    final boolean selected = !textView.isSelected();
                    for (FilterItem rowItem : data.getFilterContent()) {
                        if (rowItem.isSelected()) {
                            rowItem.setSelected(false);
                        }
                    }
                    item.setSelected(selected);
                    // 重置View属性
                    for (int i = 0; i < mFlContent.getChildCount(); i++) {
                        mFlContent.getChildAt(i).setSelected(data.getFilterContent().get(i).isSelected());
                    }
                });
                mFlContent.addView(textView);
            }
        }
    }

    /**
     * Receives one index per group from confirmFilter, in group order, where -1 marks a group with
     * nothing selected.
     */
    public interface ConfirmListener {

        /**
         * 选中条件确认
         */
        void onConfirm(List<Integer> indexList);
    }
}
