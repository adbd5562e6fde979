/*
 * Shows a list of logistics companies in a title-less dialog whose window draws behind a
 * transparent status bar, and reports the company the user confirms. Callers build it through
 * newInstance, which stores the list in the fragment arguments, and may attach a listener with
 * setListener. onActivityCreated reads the list back and installs the adapter. It also adds a
 * scroll listener that settles the list on a whole row once scrolling stops. CompanyAdapter pads
 * the list with two empty rows at each end. Confirming reads the first visible position, hands the
 * list entry at that index to the listener when it is in range, and always dismisses.
 */
package com.calderio.mother.manager.telnevik.transaction.order.dialog;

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

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.SlowScrollLinearLayoutManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Logistics;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyPickerDialog extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the company list and readArguments reads it back.
     */
    private static final String KEY_LOGISTICS_COMPANY = "KEY_LOGISTICS_COMPANY";


    /**
     * Filled from the arguments in onActivityCreated; the adapter holds this same list, and the
     * confirm handler indexes into it.
     */
    private List<Logistics> logisticsList;
    private Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Kept as a field because both the scroll listener and the confirm handler ask it for the
     * first visible position.
     */
    private SlowScrollLinearLayoutManager layoutManager;
    private CompanyAdapter adapter;
    /**
     * Optional, and held only in this field rather than in the arguments Bundle, so each new
     * instance needs its own setListener call.
     */
    private OnCompanySelectedListener listener;

    public static LogisticsCompanyPickerDialog newInstance(List<Logistics> logisticsList) {
        Bundle arguments = new Bundle();
        // The raw cast means the list passed in must be an ArrayList at run time; any other List
        // type throws a ClassCastException here.
        arguments.putParcelableArrayList(KEY_LOGISTICS_COMPANY, (ArrayList) logisticsList);

        LogisticsCompanyPickerDialog fragment = new LogisticsCompanyPickerDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    public LogisticsCompanyPickerDialog setListener(OnCompanySelectedListener listener) {
        // Returns this so the call can be chained straight after newInstance.
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built; STYLE_NO_TITLE
        // drops the title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyleNotFloating);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and the window changes
        // are then skipped.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // On API 21 and above, the window draws the system bar background, makes the status
            // bar transparent and lays content out behind it; older versions keep the default
            // window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mtelnevik_dialog_logisticcompany_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding here fills mRecyclerView and wires the cancel and confirm clicks before
        // onActivityCreated uses them; the returned Unbinder is released in onDestroy.
        this.unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the adapter is built, since the adapter is handed logisticsList.
        readArguments();

        layoutManager = new SlowScrollLinearLayoutManager(getContext());
        layoutManager.updateSpeedForDensity();
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CompanyAdapter(getContext(), logisticsList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // snap to the row that is more than half visible
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int top = layoutManager.findViewByPosition(firstVisiblePosition).getTop();
                    int abs = Math.abs(top);
                    // The row's offset is compared with half of 50 dp. For example, at 2 px per dp
                    // the limit is 50 px, so top = -60 gives 60 > 50 and the list moves on one
                    // position, while top = -30 keeps the current one.
                    if (abs > ScreenUtil.dpToPx(50.0F) / 2) {
                        mRecyclerView.smoothScrollToPosition(firstVisiblePosition + 1);
                    } else {
                        mRecyclerView.smoothScrollToPosition(firstVisiblePosition);
                    }
                }
            }
        });
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // The key is only filled by newInstance; if it is absent the list comes back null and the
        // adapter then reports zero rows.
        logisticsList = arguments.getParcelableArrayList(KEY_LOGISTICS_COMPANY);
    }

    /**
     * LogisticsCompanyPickerDialog_ViewBinding attaches this to view_cancel; it dismisses without
     * calling the listener.
     */
    @OnClick
    public void onDialogCanceled() {
        dismiss();
    }

    @OnClick
    public void onDialogCinfirmed() {
        // With no listener the dialog still dismisses; with one, only a position inside the list's
        // bounds is passed on.
        if (listener != null) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition >= 0 && firstVisiblePosition < logisticsList.size()) {
                Logistics company = logisticsList.get(firstVisiblePosition);
                listener.onCompanySelected(company);
            }
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onViewCreated; a second unbind throws, so this must run
        // once per bind.
        unbinder.unbind();
    }

    public interface OnCompanySelectedListener {
        void onCompanySelected(Logistics company);
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder {
        public CompanyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each row's root view is the TextView itself, so itemView is cast directly.
         */
        public void setCompanyName(String name) {
            ((TextView) itemView).setText(name);
        }
    }

    static class CompanyAdapter extends BaseRecyclerAdapter<CompanyViewHolder> {
        private List<Logistics> companies;

        public CompanyAdapter(Context context, List<Logistics> companies) {
            super(context);
            this.companies = companies;
        }

        @Override
        public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row, padding or company, is inflated from the same layout; padding rows differ
            // only in not being given a name.
            return new CompanyViewHolder(getInflater().inflate(R.layout.mtelnevik_item_logistics_company, parent, false));
        }

        @Override
        public void onBindViewHolder(CompanyViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                // Subtracts the two leading padding rows: with three companies, positions 2, 3 and
                // 4 show companies 0, 1 and 2.
                holder.setCompanyName(companies.get(position - 2).getCom());
            }
        }

        @Override
        public int getItemCount() {
            // Three companies give seven rows, and a null list gives none.
            return companies == null ? 0 : companies.size() + 4;
        }

        // type 2: two empty padding rows at each end; type 1: a company row
        @Override
        public int getItemViewType(int position) {
            // With three companies, positions 0, 1, 5 and 6 are padding.
            if (position == 0 || position == 1 || position >= companies.size() + 2) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
