/*
 * Shows a list of logistics companies as a picker dialog and reports the chosen one when the
 * confirm view is tapped. newInstance stores the list as an argument. onCreate sets the style, and
 * onViewCreated binds the recycler view and the click handlers through ButterKnife.
 * onActivityCreated then reads the list back, builds the adapter and attaches a snapping scroll
 * listener. CompanyAdapter pads the list with two blank rows at each end, so the first visible
 * adapter position can be used directly as an index into logisticsList when confirming. A
 * selection is only delivered if setListener was called first.
 */
package com.synovia.telnevik.transaction.order.dialog;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtil;

import com.synovia.base.widget.SlowScrollLinearLayoutManager;
import com.synovia.telnevik.transaction.entity.Logistics;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyPickerDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_dialog_logisticcompany_pick, container, false);
    }

    public static interface OnCompanySelectListener {
        void onCompanySelected(Logistics company);
    }

    /**
     * Filled from the arguments in onActivityCreated and shared by the adapter and the lookup in
     * onDialogCinfirmed.
     */
    public List<Logistics> logisticsList;

    /**
     * Assigned by the ButterKnife binding in onViewCreated and set to null again by unbind in
     * onDestroy.
     */
    public RecyclerView mRecyclerView;
    public Unbinder unbinder;

    public CompanyAdapter adapter;

    public SlowScrollLinearLayoutManager layoutManager;

    public OnCompanySelectListener listener;

    public static LogisticsCompanyPickerDialog newInstance(List<Logistics> companies) {
        Bundle args = new Bundle();
        // The raw cast means the caller's list must really be an ArrayList, otherwise a
        // ClassCastException is thrown here.
        args.putParcelableArrayList("KEY_LOGISTICS_COMPANY", (ArrayList) companies);
        LogisticsCompanyPickerDialog fragment = new LogisticsCompanyPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The setup below uses mRecyclerView, which is bound in onViewCreated, and that callback
        // runs before onActivityCreated.
        loadLogisticsList();
        layoutManager = new SlowScrollLinearLayoutManager(getContext());
        layoutManager.updateScrollSpeed();
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CompanyAdapter(getContext(), logisticsList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snap to the nearest item once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    // At density 2, dpToPx(50)/2 is 50 px. A first row whose top is at -60 px is
                    // more than half hidden, so the list settles on the next row; at -20 px it
                    // settles back on this row.
                    int top = layoutManager.findViewByPosition(first).getTop();
                    if (Math.abs(top) > ScreenUtil.dpToPx(50) / 2) {
                        mRecyclerView.smoothScrollToPosition(first + 1);
                    } else {
                        mRecyclerView.smoothScrollToPosition(first);
                    }

                }
            }
        });
    }

    public final void loadLogisticsList() {
        logisticsList = getArguments().getParcelableArrayList("KEY_LOGISTICS_COMPANY");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Transparent_NotFloating);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // The status bar colour API exists only from Lollipop on; older versions keep the default
        // system bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            // Lets the dialog content lay out under the now transparent status bar while keeping
            // the insets stable.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void onDialogCanceled() {
        dismiss();
    }


    public void onDialogCinfirmed() {
        if (listener != null) {
            // Companies start at adapter position 2, so when the first visible row is p, the
            // company at list index p sits two rows lower. The range check drops -1 (nothing laid
            // out) and positions that fall in the trailing padding.
            int pos = layoutManager.findFirstVisibleItemPosition();
            if (pos >= 0 && pos < logisticsList.size()) {
                listener.onCompanySelected(logisticsList.get(pos));
            }
        }
        dismiss();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public LogisticsCompanyPickerDialog setListener(OnCompanySelectListener listener) {
        this.listener = listener;
        return this;
    }

    public static class CompanyAdapter extends BaseRecyclerAdapter<CompanyViewHolder> {

        public List<Logistics> companies;

        public CompanyAdapter(Context context, List<Logistics> companies) {
            super(context);
            this.companies = companies;
        }

        @Override
        public void onBindViewHolder(CompanyViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                // Subtracts the two leading padding rows to get the list index.
                holder.bindCompany(companies.get(position - 2).getCom());
            }
        }

        // Two empty rows are added before and after the companies
        @Override
        public int getItemCount() {
            // Example: 3 companies give 7 rows, with positions 0–1 and 5–6 as padding. A null list
            // gives no rows.
            return companies == null ? 0 : companies.size() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == 1) {
                return 2;
            } else if (position < companies.size() + 2) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both view types use the same row layout; padding rows differ only in receiving no
            // text.
            View view = getInflater().inflate(R.layout.telnevik_item_logistics_company, parent, false);
            return new CompanyViewHolder(view);
        }
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The row layout's root view must be a TextView, otherwise the cast throws.
         */
        public void bindCompany(String companyName) {
            ((TextView) itemView).setText(companyName);
        }
    }
}
