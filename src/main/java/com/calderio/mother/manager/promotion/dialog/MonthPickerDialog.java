/*
 * Shows a year-and-month picker as two vertical scrolling wheels in a dialog. newInstance stores
 * the starting year and month in the arguments. After ButterKnife binds the view,
 * onActivityCreated reads the arguments and fills the year list from 2017 up to the current year
 * and the month list from a string array. It then attaches adapters that pad each list with two
 * blank rows at both ends, scrolls each wheel to the starting value and snaps wheels to whole rows
 * when scrolling stops. On confirm, the row two below the first visible one on each wheel is
 * parsed to numbers and passed to the listener.
 */
package com.calderio.mother.manager.promotion.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.SlowScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MonthPickerDialog extends DialogFragment {
    @BindView(R.id.recyclerview_year) RecyclerView mRecyclerViewYear;
    @BindView(R.id.recyclerview_month) RecyclerView mRecyclerViewMonth;

    private Unbinder unbinder;

    /**
     * loadItems appends years to yearList but replaces monthList with an Arrays.asList view, which
     * is fixed-size from then on.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();

    /**
     * These come from the arguments and only set the wheels' first position; scrolling does not
     * update them.
     */
    private int selectedYear;
    private int selectedMonth;

    /**
     * Kept so the scroll listeners and the confirm handler can ask which adapter position is first
     * visible.
     */
    private SlowScrollLinearLayoutManager yearLayoutManager;
    private SlowScrollLinearLayoutManager monthLayoutManager;

    /**
     * This is optional: confirm skips the callback when it is null but still dismisses.
     */
    private MonthSelectedListener listener;

    public MonthPickerDialog() {
    }

    /**
     * The month is later matched against the month strings by its decimal text, so 3 only finds an
     * entry that reads exactly "3".
     */
    public static MonthPickerDialog newInstance(int year, int month) {
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        monthPickerDialog.setArguments(args);
        return monthPickerDialog;
    }

    /**
     * Returns this so the call can chain after newInstance. The listener is only a field and is
     * not stored in the arguments.
     */
    public MonthPickerDialog setListener(MonthSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate; STYLE_NO_TITLE removes the title area.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogStyle);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_dialog_month_pick, container, false);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fills the two recycler fields that onActivityCreated uses, and keeps the unbinder
        // for onDestroy.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments and both lists must be ready before the adapters below are built on them.
        readArguments();
        loadItems();

        yearLayoutManager = new SlowScrollLinearLayoutManager(getContext());
        yearLayoutManager.updateSpeedForDensity();

        mRecyclerViewYear.setLayoutManager(yearLayoutManager);
        mRecyclerViewYear.setAdapter(new YearAdapter(getContext(), yearList));

        monthLayoutManager = new SlowScrollLinearLayoutManager(getContext());
        monthLayoutManager.updateSpeedForDensity();

        mRecyclerViewMonth.setLayoutManager(monthLayoutManager);
        mRecyclerViewMonth.setAdapter(new MonthAdapter(getContext(), monthList));

        // Once scrolling stops, snap to the nearest whole item
        mRecyclerViewYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The threshold is half of 50dp, which is 25dp. If the first row's top is at
                    // −30dp, it is mostly scrolled away, so the wheel moves to the next position.
                    // At −20dp, the wheel returns to show that row.
                    int firstVisibleItemPosition = yearLayoutManager.findFirstVisibleItemPosition();
                    float firstVisibleItemTop = yearLayoutManager.findViewByPosition(firstVisibleItemPosition).getTop();
                    if (Math.abs(firstVisibleItemTop) > ScreenUtil.dpToPx(50.0F) / 2) {
                        mRecyclerViewYear.smoothScrollToPosition(firstVisibleItemPosition + 1);
                    } else {
                        mRecyclerViewYear.smoothScrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });

        // Applies the same snapping rule to the month wheel, using its own layout manager.
        mRecyclerViewMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = monthLayoutManager.findFirstVisibleItemPosition();
                    float firstVisibleItemTop = monthLayoutManager.findViewByPosition(firstVisibleItemPosition).getTop();
                    if (Math.abs(firstVisibleItemTop) > ScreenUtil.dpToPx(50.0F) / 2) {
                        mRecyclerViewMonth.smoothScrollToPosition(firstVisibleItemPosition + 1);
                    } else {
                        mRecyclerViewMonth.smoothScrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });

        // scrollToPosition puts adapter position p at the top, and the value at list index p is
        // shown two rows lower, which is the row confirm reads. A year outside the list, such as
        // one before 2017, leaves the wheel at its start.
        if (yearList.contains(String.valueOf(selectedYear))) {
            int position = yearList.indexOf(String.valueOf(selectedYear));
            mRecyclerViewYear.scrollToPosition(position);
        }

        // A month with no exactly matching string leaves the month wheel at its start.
        if (monthList.contains(String.valueOf(selectedMonth))) {
            int position = monthList.indexOf(String.valueOf(selectedMonth));
            mRecyclerViewMonth.scrollToPosition(position);
        }
    }

    private void loadItems() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The lower bound is fixed, so the current year is always the last entry, and the list is
        // empty if the current year is before 2017.
        for (int year = 2017; year <= currentYear; year++) {
            yearList.add(String.valueOf(year));
        }
        // Arrays.asList wraps the resource array in a fixed-size list.
        monthList = Arrays.asList(getContext().getResources().getStringArray(R.array.app_date_month));
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Bundle.getInt returns 0 for a missing key, and 0 matches no year or month string, so the
        // wheels would simply start at the top.
        selectedYear = args.getInt("year");
        selectedMonth = args.getInt("month");
    }

    @OnClick(R.id.view_cancel) public void onDialogCanceled() {
        dismiss();
    }

    /**
     * The value read sits two rows below the first visible row. If adapter position 1, a blank
     * row, is first visible, yearList.get(1) is used, which the adapter shows at position 3.
     * Integer.valueOf needs every year and month string to be a plain number.
     */
    @OnClick(R.id.view_confirm) public void onDialogCinfirmed() {
        if (listener != null) {
            int firstVisibleItemPosition = yearLayoutManager.findFirstVisibleItemPosition();
            int monthFirstVisibleItemPosition = monthLayoutManager.findFirstVisibleItemPosition();
            listener.onMonthSelected(Integer.valueOf(yearList.get(firstVisibleItemPosition)), Integer.valueOf(monthList.get(monthFirstVisibleItemPosition)));
        }
        dismiss();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            // The run-time version check guards these calls. The window must draw system bar
            // backgrounds for the transparent status bar color to apply, and the two layout flags
            // let the dialog extend under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Releases the view fields and click listeners that were bound in onViewCreated.
        unbinder.unbind();
    }

    /**
     * Receives numbers parsed from the chosen year and month strings.
     */
    public interface MonthSelectedListener {
        void onMonthSelected(int year, int month);
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        public MonthViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class YearViewHolder extends RecyclerView.ViewHolder {

        public YearViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Two blank items pad each end so every value can reach the middle of the wheel
    static class MonthAdapter extends BaseRecyclerAdapter {

        /**
         * Holds the dialog's month list itself and reads it by index with an offset of two.
         */
        private List<String> items;

        MonthAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMonthHolder((MonthViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createMonthHolder(parent, viewType);
        }

        public MonthViewHolder createMonthHolder(ViewGroup parent, int viewType) {
            return new MonthViewHolder(getInflater().inflate(R.layout.app_item_monthpicker, parent, false));
        }

        public void bindMonthHolder(MonthViewHolder holder, int position) {
            int itemViewType = getItemViewType(position);
            // Type 1 is a value row, where adapter position p shows items.get(p − 2). With 12
            // months, position 2 shows the first month and position 13 shows the last. Padding
            // rows get no text here.
            if (itemViewType == 1) {
                TextView tvTitle = (TextView) holder.itemView;
                tvTitle.setText(items.get(position - 2));
            }
        }

        @Override
        public int getItemCount() {
            // Two blank rows before and two after means 12 months give 16 positions.
            return items.size() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 1 and every position from items.size() + 2 upward are padding, so with
            // 12 months, positions 14 and 15 are blank.
            if (position == 0 || position == 1 || position >= items.size() + 2) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * Applies MonthAdapter's padding to the year list: with three years there are 7 positions, and
     * positions 2 to 4 show the years.
     */
    static class YearAdapter extends BaseRecyclerAdapter {
        private List<String> items;

        YearAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindYearHolder((YearViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createYearHolder(parent, viewType);
        }

        public YearViewHolder createYearHolder(ViewGroup parent, int viewType) {
            return new YearViewHolder(getInflater().inflate(R.layout.app_item_monthpicker, parent, false));
        }

        public void bindYearHolder(YearViewHolder holder, int position) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == 1) {
                TextView tvTitle = (TextView) holder.itemView;
                // Position 2 maps to index 0, the first year, which is 2017.
                tvTitle.setText(items.get(position - 2));
            }
        }

        @Override
        public int getItemCount() {
            // The four extra positions are the blank rows, two at each end.
            return items.size() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == 1 || position >= items.size() + 2) {
                return 2;
            }
            return 1;
        }
    }
}
