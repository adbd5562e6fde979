/*
 * Shows one day's schedule items in a vertical list and opens a customer dialog on request. The
 * constructor sets up a linear layout, a transparent 10dp spacer and a ScheduleItemAdapter, and it
 * forwards the adapter's item clicks to the presenter as positions. showItems refills the adapter,
 * and showCustomers opens a ReservationCustomerDialog.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.promotion.dialog.ReservationCustomerDialog;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.entity.ScheduleItem;

import java.util.List;

public class ReservationScheduleListView extends ScheduleListContract.ScheduleListBaseView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ScheduleItemAdapter adapter;

    public ReservationScheduleListView(View rootView, ScheduleListContract.ScheduleListPresenter presenter) {
        super(rootView, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is transparent, so it only adds 10dp of space between items.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.transparent), 0, ScreenUtil.dpToPx(10.0F)));

        adapter = new ScheduleItemAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Passes on only the adapter position, not the item itself.
                getPresenter().onItemClicked(position);
            }

        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<ScheduleItem> items) {
        adapter.setData(items);
    }

    @Override
    public void showCustomers(List<ReservationCustomer> customers) {
        // Each call opens a new dialog instance on the fragment manager the presenter supplies,
        // tagged with the dialog's simple class name.
        ReservationCustomerDialog.newInstance(customers).show(getPresenter().getDialogFragmentManager(), ReservationCustomerDialog.class.getSimpleName());
    }
}
