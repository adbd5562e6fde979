/*
 * Shows courier names in a scrolling dialog list and reports the one in the middle row when the
 * user confirms. newInstance stores the list in the fragment arguments. onActivityCreated reads
 * the list back and feeds CompanyAdapter, which pads it with two blank rows above and below so the
 * first and last company can reach the middle of the five-row window. When scrolling stops, the
 * list snaps to whole rows, and confirm maps the first visible position straight to a company
 * index. The listener set through setOnCompanySelectedListener is the only way the choice leaves
 * the dialog.
 */
package com.calderio.mother.manager.order.dialog;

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
import com.calderio.mother.manager.order.entity.LogisticsCom;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyPickerDialog extends DialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CompanyAdapter adapter;
    private SlowScrollLinearLayoutManager layoutManager;
    private Unbinder unbinder;

    /**
     * Held in a plain field rather than in the arguments; when it is null, confirm only dismisses.
     */
    private OnCompanySelectedListener selectionListener;
    private List<LogisticsCom> companies;

    /**
     * The list travels in the arguments bundle as parcelables, so it is available again when the
     * fragment is recreated from saved state.
     */
    public static LogisticsCompanyPickerDialog newInstance(ArrayList<LogisticsCom> list){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_LOGISTICS_COMPANY", list);
        LogisticsCompanyPickerDialog dialog = new LogisticsCompanyPickerDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public LogisticsCompanyPickerDialog setOnCompanySelectedListener(OnCompanySelectedListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();

        if(getDialog() != null){
            Window window = getDialog().getWindow();
            // From Lollipop on, the window draws its own status-bar background, made transparent,
            // and lays its content out behind the status bar.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null){
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_dialog_logisticcompany_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here sets mRecyclerView before onActivityCreated, which runs after onViewCreated
        // and configures it.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // companies must be loaded before the adapter is built below, since the adapter keeps this
        // same reference.
        loadCompanies();

        layoutManager = new SlowScrollLinearLayoutManager(getContext());
        layoutManager.updateSpeedForDensity();

        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new CompanyAdapter(getContext(), companies);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Row first is the top visible row; if more than half of its 50dp height (over
                // 25dp) has scrolled off the top, the list moves on to first+1, otherwise back to
                // first. E.g. top at -30dp scrolls to first+1, top at -10dp back to first.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int first = layoutManager.findFirstVisibleItemPosition();

                    int top = layoutManager.findViewByPosition(first).getTop();
                    if(Math.abs(top) > ScreenUtil.dpToPx(50)/2){
                        mRecyclerView.smoothScrollToPosition(first+1);
                    }else {
                        mRecyclerView.smoothScrollToPosition(first);
                    }
                }
            }
        });
    }

    private void loadCompanies(){
        companies = getArguments().getParcelableArrayList("KEY_LOGISTICS_COMPANY");
    }

    @OnClick(R.id.view_cancel)
    public void onDialogCanceled(){
        dismiss();
    }

    @OnClick(R.id.view_confirm)
    public void onDialogCinfirmed(){
        if(selectionListener != null){
            // Five rows are visible and two blank rows precede the companies, so the middle row is
            // first+2, which the adapter fills with companies.get(first). E.g. first = 0 shows
            // rows 0 to 4 with company 0 in the middle. The range check also rejects -1, returned
            // when no row is laid out.
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first >= 0 && first < companies.size()) {
                selectionListener.onCompanySelected(companies.get(first));
            }
        }
        dismiss();
    }

    public interface OnCompanySelectedListener{

        void onCompanySelected(LogisticsCom company);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Each row is app_item_logistics_company (shared with LogisticsComAdapter): bindText fills its
     * tv_name; the row's checkbox stays hidden here.
     */
    static class CompanyViewHolder extends RecyclerView.ViewHolder{

        public CompanyViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.checkbox).setVisibility(View.GONE);
        }

        public void bindText(String content){
            ((TextView)itemView.findViewById(R.id.tv_name)).setText(content);
        }
    }

    static class CompanyAdapter extends BaseRecyclerAdapter{

        private List<LogisticsCom> companies;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((CompanyViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public CompanyAdapter(Context context, List<LogisticsCom> companies) {
            super(context);
            this.companies = companies;
        }

        public CompanyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so blank rows use the same row layout and simply never get
            // text.
            View row = getInflater().inflate(R.layout.app_item_logistics_company, parent, false);
            // The shared row wraps its content; here each row is 50dp, five to the 250dp window.
            row.getLayoutParams().height = ScreenUtil.dpToPx(50);
            return new CompanyViewHolder(row);
        }

        public void bindItemViewHolder(CompanyViewHolder viewHolder, int position) {
            // Position p shows companies.get(p - 2); blank rows stay unbound, and since
            // RecyclerView pools holders by view type, a blank row never reuses a holder that
            // still shows a company name.
            if(getItemViewType(position) == 1){
                viewHolder.bindText(companies.get(position - 2).getCom());
            }
        }

        @Override
        public int getItemCount() {
            // Three companies give seven rows, with positions 2 to 4 holding companies 0 to 2. A
            // null list gives zero rows, so getItemViewType is never called and never touches the
            // null list.
            return companies == null ? 0: companies.size() + 4;
        }

        // 1: company row, 2: blank row (two before and two after the companies)
        @Override
        public int getItemViewType(int position) {
            return (position == 0 || position == 1 || position >= companies.size() + 2) ? 2 : 1;
        }
    }
}
