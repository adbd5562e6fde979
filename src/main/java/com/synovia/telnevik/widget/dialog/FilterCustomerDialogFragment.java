/*
 * Shows filter groups in a full-screen dialog, with one list row per group and that group's
 * options laid out as tappable chips in a flexbox. The groups arrive as a Parcelable list in the
 * fragment arguments and are read back in onActivityCreated before going to the adapter. From then
 * on the fragment, adapter and view holders all work on the same FilterItem objects and record
 * choices by flipping their selected flags. Confirming walks those flags and reports one chosen
 * index per group to the listener. A time option instead opens a date range picker and stores the
 * checked range on its item.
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

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.DateUtils;
import app.util.ScreenUtil;
import app.calendar.picker.DateTimeRangeDialog;
import app.ui.adapter.BaseRecyclerAdapter;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterCustomerDialogFragment extends DialogFragment {

    private static final String FILTER_DATA = "FILTER_DATA";

    public SwipeRecyclerView mRecyclerView;

    public FilterAdapter adapter;

    public List<FilterData> filterData;

    public OnConfirmListener listener;

    public Unbinder unbinder;

    /**
     * Keeps the groups in the arguments bundle, which survives fragment recreation, rather than in
     * a field. loadFilterData is the only reader.
     */
    public static FilterCustomerDialogFragment newInstance(ArrayList<FilterData> filterData) {
        Bundle args = new Bundle();
        FilterCustomerDialogFragment fragment = new FilterCustomerDialogFragment();
        args.putParcelableArrayList(FILTER_DATA, filterData);
        fragment.setArguments(args);
        return fragment;
    }

    public FilterCustomerDialogFragment setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Transparent_NotFloating);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the bound views exist. The data must be loaded before
        // setData, or the adapter would receive null.
        loadFilterData();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLayoutManager(manager);
        adapter = new FilterAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to style.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        // On API 21 and above, the dialog window draws behind a transparent status bar and its
        // content is laid out full screen beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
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
        // Binds this fragment's annotated views to the inflated layout; onDestroy releases the
        // returned Unbinder.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Builds one entry per group: the index of its first selected item, or -1 when none is
     * selected. For groups [A, B*, C] and [D, E], the listener receives [1, -1]. The dialog
     * dismisses whether or not a listener is set.
     */
    public void confirmFilter() {
        if (listener != null) {
            List<Integer> indexes = new ArrayList<>();
            for (int filterIndex = 0; filterIndex < filterData.size(); filterIndex++) {
                FilterData filterDatum = filterData.get(filterIndex);
                indexes.add(-1);
                for (int itemIndex = 0; itemIndex < filterDatum.getFilterContent().size(); itemIndex++) {
                    FilterItem filterItem = filterDatum.getFilterContent().get(itemIndex);
                    if (filterItem.isSelected()) {
                        indexes.set(filterIndex, itemIndex);
                        break;
                    }
                }
            }
            listener.onConfirm(indexes);
        }
        dismiss();
    }

    /**
     * Only clears selected flags, so any start time, end time and date name a picker wrote into a
     * time item stay on it. notifyDataSetChanged makes every row rebuild its chips from the flags.
     */
    public void resetFilter() {
        for (FilterData filterDatum : filterData) {
            for (FilterItem filterItem : filterDatum.getFilterContent()) {
                filterItem.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the dialog without calling the listener, so selections remain on the items but are
     * not reported.
     */
    public void shadowClicked() {
        dismiss();
    }

    public final void loadFilterData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterData = bundle.getParcelableArrayList(FILTER_DATA);
        }
    }

    public interface OnConfirmListener {
        /**
         * 确定筛选
         * indexes依次存储每个type下选中的index
         *
         * @param indexes 所有的选中列表
         */
        void onConfirm(List<Integer> indexes);
    }

    /**
     * Keeps the exact list reference passed to setData, so selection changes made by the holders
     * are what confirmFilter and resetFilter later read. A null list shows no rows.
     */
    public static class FilterAdapter extends BaseRecyclerAdapter<FilterViewHolder> {

        public List<FilterData> filterData;

        public FilterAdapter(Context context) {
            super(context);
        }

        public void setData(List<FilterData> filterData) {
            this.filterData = filterData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return filterData == null ? 0 : filterData.size();
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterViewHolder(getInflater().inflate(R.layout.telnevik_dialog_filter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            FilterData filterDatum = filterData.get(position);
            holder.bind(filterDatum);
        }

    }

    /**
     * Row holder for one group. The inflater is taken once from the item's context and reused for
     * every chip.
     */
    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView mFilterTitle;

        public FlexboxLayout mFlContent;

        public LayoutInflater inflater;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inflater = LayoutInflater.from(itemView.getContext());
        }

        public void bind(FilterData filterDatum) {
            mFilterTitle.setText(filterDatum.getFilterTitle());
            // Holders are recycled between groups, so old chips are removed before this group's
            // are added. Chip i then always matches content item i, which the click handler relies
            // on.
            mFlContent.removeAllViews();
            for (FilterItem filterItem : filterDatum.getFilterContent()) {
                TextView itemView = (TextView) inflater.inflate(R.layout.telnevik_dialog_filter_text, mFlContent, false);
                itemView.setText(filterItem.getName());
                itemView.setSelected(filterItem.isSelected());
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                );
                lp.setMargins(0, 0, ScreenUtil.dpToPx(12.0F), ScreenUtil.dpToPx(12.0F));
                itemView.setLayoutParams(lp);

                // Gives single choice per group: the handler reads the chip's toggled state,
                // clears every item in the group, then sets the tapped item. Tapping a selected
                // ordinary chip therefore leaves the group with nothing selected, while a time
                // chip is always selected and opens the picker.
                itemView.setOnClickListener(v -> {
                    boolean selected = !itemView.isSelected();
                    for (FilterItem inFilterItem : filterDatum.getFilterContent()) {
                        if (inFilterItem.isSelected()) {
                            inFilterItem.setSelected(false);
                        }
                    }

                    // 如果是时间筛选
                    if (filterItem.isTimeClicked()) {
                        filterItem.setSelected(true);
                        showTimePicker(itemView, filterItem);
                    } else {
                        filterItem.setSelected(selected);
                    }

                    // Syncs every chip's selected state from the items by index, since clearing
                    // the group may have deselected chips other than the tapped one.
                    for (int i = 0; i < mFlContent.getChildCount(); i++) {
                        mFlContent.getChildAt(i).setSelected(filterDatum.getFilterContent().get(i).isSelected());
                    }
                });
                mFlContent.addView(itemView);
            }
        }

        public void showTimePicker(final TextView itemView, final FilterItem filterItem) {
            long startTime;
            long endTime;
            // Without a stored range (either end is 0), the picker opens on a default range. It
            // ends at the DateUtils.getTodayEnd() time and starts six days earlier at
            // 00:00:00.000, so for an end on the 10th the start is midnight on the 4th.
            if (filterItem.getStartTime() == 0 || filterItem.getEndTime() == 0) {
                endTime = DateUtils.getTodayEnd();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endTime);
                calendar.add(Calendar.DATE, -6);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                startTime = calendar.getTimeInMillis();
            } else {
                startTime = filterItem.getStartTime();
                endTime = filterItem.getEndTime();
            }
            DateTimeRangeDialog dateTimeDialog = DateTimeRangeDialog.create(this.itemView.getContext());
            dateTimeDialog.setTimeRange(startTime, endTime);
            dateTimeDialog.setListener((dialog, startYear, startMonth, startDay, startTime1, endYear,
                                        endMonth, endDay, endTime1, endTime2) -> {

                // The three checks run in order, and each returns early after its toast, leaving
                // the picker open so the range can be corrected. Only a range that passes all of
                // them is stored.
                if (!isNotFuture(startTime1)) {
                    return;
                }

                if (!isNotFuture(endTime2)) {
                    return;
                }

                if (!isValidRange(startTime1, endTime2)) {
                    return;
                }

                dialog.dismiss();
                filterItem.setStartTime(startTime1);
                filterItem.setEndTime(endTime2);
                // Both dates are formatted as MM.dd into the string resource, and the result
                // becomes the item's name, so a later rebind of this row shows the range as the
                // chip text.
                String formatDate = this.itemView.getContext().getString(R.string.telnevik_yun_date_format,
                        DateUtils.format(new Date(startTime1), "MM.dd"),
                        DateUtils.format(new Date(endTime2), "MM.dd"));
                filterItem.setName(formatDate);
                itemView.setText(formatDate);
            });
            dateTimeDialog.show();
        }

        /**
         * Rejects a time later than DateUtils.now() with a toast; a time equal to now passes.
         */
        public final boolean isNotFuture(long start) {
            if (start > DateUtils.now()) {
                ToastUtils.showToast(itemView.getContext(), R.string.telnevik_statistics_time_over_null);
                return false;
            }

            return true;
        }

        /**
         * The checks run in order: a zero endpoint, then a span above 7,776,000,000 ms (90 ×
         * 86,400,000), then a non-negative span under 86,399,000 ms (one second short of
         * 86,400,000), then end before start. The first failure shows its toast and returns false.
         * Start equal to end is rejected as too short. A reversed range never trips the span
         * limit, because end - start is then negative.
         */
        public final boolean isValidRange(long start, long end) {
            if (start == 0 || end == 0) {
                ToastUtils.showToast(itemView.getContext(), R.string.telnevik_statistics_time_needstwo);
                return false;
            }

            if (end - start > 7776000_000L) {
                ToastUtils.showToast(itemView.getContext(), R.string.telnevik_statistics_time_over_90);
                return false;
            }

            if (end >= start && end - start < 86399_000) {
                ToastUtils.showToast(itemView.getContext(), R.string.telnevik_statistics_time_lessthan_1);
                return false;
            }

            if (end < start) {
                ToastUtils.showToast(itemView.getContext(), R.string.telnevik_statistics_time_start_over_end);
                return false;
            }

            return true;
        }
    }
}
