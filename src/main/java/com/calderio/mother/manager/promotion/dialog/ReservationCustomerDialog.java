/*
 * Shows reservation customers in a horizontal list inside a dialog with a transparent-background
 * style. newInstance packs the customers into the arguments as a parcelable list. After binding in
 * onViewCreated, onActivityCreated reads the list back and hands it to a
 * ReservationServiceAdapter. Tapping the content area dismisses the dialog.
 */
package com.calderio.mother.manager.promotion.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.reservation.schedule.list.ReservationServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReservationCustomerDialog extends DialogFragment {

    @BindView(R.id.recycler_customerlist) RecyclerView mRecyclerCustomerView;

    private Unbinder unbinder;

    private ReservationServiceAdapter adapter;

    /**
     * This is filled from the arguments in readArguments, not from newInstance's parameter
     * directly.
     */
    private List<ReservationCustomer> customers;

    public ReservationCustomerDialog() {
    }

    public static ReservationCustomerDialog newInstance(List<ReservationCustomer> customers) {
        ReservationCustomerDialog reservationCustomerDialog = new ReservationCustomerDialog();
        Bundle args = new Bundle();
        // The cast needs the list to be an ArrayList of Parcelable elements; any other List
        // implementation throws ClassCastException here. Keeping the list in the arguments lets a
        // recreated fragment read it again.
        args.putParcelableArrayList("CUSTOMER_DATA", (ArrayList<? extends Parcelable>) customers);
        reservationCustomerDialog.setArguments(args);
        return reservationCustomerDialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because setStyle only applies before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogStyleTranparentBg);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_dialog_reservation_customer, container, false);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must come before setData below, which receives the list read here.
        readArguments();
        // HORIZONTAL with reverseLayout false lays the customers out left to right.
        mRecyclerCustomerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ReservationServiceAdapter(getContext());
        mRecyclerCustomerView.setAdapter(adapter);
        adapter.setData(customers);
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Uses the same key as newInstance. Bundle.getParcelableArrayList returns null when
        // nothing is stored under it.
        customers = args.getParcelableArrayList("CUSTOMER_DATA");
    }

    /**
     * A tap anywhere on this area closes the dialog without reporting anything.
     */
    @OnClick(R.id.rl_customercontent) public void onCotentClicked() {
        dismiss();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            // The version check guards the Lollipop-only calls. Drawing system bar backgrounds
            // lets the transparent status bar color take effect, and the layout flags place the
            // dialog under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Releases the view field and click listener bound in onViewCreated.
        unbinder.unbind();
    }
}
