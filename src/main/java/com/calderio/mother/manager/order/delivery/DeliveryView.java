/*
 * Shows the order address and lets the user pick one of three delivery options, matching the three
 * radio buttons. For express it also needs a tracking number and a courier company, which the host
 * preselects or the user picks in LogisticsCompanyPickerDialog from the host's list. Tapping the
 * toolbar's confirm item checks the input and hands the mode and logistics fields to the host's
 * submitDelivery.
 */
package com.calderio.mother.manager.order.delivery;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.order.dialog.LogisticsCompanyPickerDialog;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.calderio.mother.manager.order.entity.OrderAddress;

import java.util.ArrayList;
import java.util.List;

public class DeliveryView extends DeliveryContract.BaseDeliveryView{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_delivery_consignee)
    TextView mTvConsignee;

    @BindView(R.id.tv_delivery_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_delivery_addresscode)
    TextView mTvAddressCode;

    @BindView(R.id.tv_delivery_address)
    TextView mTvAddress;

    @BindView(R.id.tv_delivery_express)
    TextView mTvDeliveryExpress;

    @BindView(R.id.et_delivery_order_sn)
    EditText mEtDeliveryOrderSn;

    @BindViews({R.id.rb_express, R.id.rb_self_delivery, R.id.rb_delivery_ondoor})
    List<RadioButton> mRbDelevierys;

    /**
     * Courier used for an express submit; set by showSelectedCompany or by the picker, and null
     * until one of them runs.
     */
    private LogisticsCom selectedCompany;

    public DeliveryView(Activity activity, DeliveryContract.DeliveryHost host) {
        super(activity, host);

        // setupListeners reads mToolbar and mRbDelevierys, so the superclass constructor must
        // already have bound the views.
        setupListeners();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_delivery_confirm, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delivery_confirm:

                break;
        }
    }

    private void setupListeners(){

        // Every toolbar item click is reported as handled; only the confirm item does anything.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delivery_confirm:
                        confirmDelivery();
                        break;
                }
                return true;
            }
        });

        // Each click unchecks all three buttons and then checks the clicked one, so after any
        // click exactly one option is checked.
        for (final RadioButton radioButton : mRbDelevierys) {
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RadioButton rb : mRbDelevierys) {
                        rb.setChecked(false);
                    }

                    radioButton.setChecked(true);
                }
            });
        }
    }

    private void confirmDelivery(){
        // mode is the 1-based position of the checked button in mRbDelevierys, ordered rb_express,
        // rb_self_delivery, rb_delivery_ondoor: checking the second gives 2. With nothing checked
        // mode stays 0 and takes the else branch.
        int mode = 0;
        for (int i = 0; i < mRbDelevierys.size(); i++) {
           if(mRbDelevierys.get(i).isChecked()){
               mode = i + 1;
               break;
           }
        }

        // Only mode 1 needs a tracking number and a company; each missing value shows its own hint
        // and nothing is sent.
        if(mode == 1){
            String orderSn = mEtDeliveryOrderSn.getText().toString().trim();
            if(TextUtils.isEmpty(orderSn)){
                showToast(R.string.app_delivery_way_express_hint);
                return;
            }

            if(selectedCompany == null){
                showToast(R.string.app_delivery_way_express_company_hint);
                return;
            }

            getPresenter().submitDelivery(mode, selectedCompany.getNo(), selectedCompany.getCom(), orderSn);

        }else {
            getPresenter().submitDelivery(mode, "", "", "");
        }
    }

    @Override
    public void showOrderAddress(OrderAddress address) {
        mTvConsignee.setText(getString(R.string.app_delivery_consignee_format, address.getReceiverName()));
        mTvPhone.setText(address.getReceiverMobile());
        mTvAddressCode.setText(getString(R.string.app_delivery_addresscode_format, address.getReceiverCode()));
        mTvAddress.setText(address.getReceiverAddress());
    }

    @Override
    public void showSelectedCompany(LogisticsCom company) {
        // A null company clears the selection but leaves the previously shown name on screen.
        this.selectedCompany = company;
        if(selectedCompany != null){
            mTvDeliveryExpress.setText(selectedCompany.getCom());
        }
    }

    @OnClick(R.id.tv_delivery_express)
    public void onPickDeliveryExpress(){
        ArrayList<LogisticsCom> logisticsComArrayList = getPresenter().getLogisticsComList();
        // While the list is null or empty, as before the freight load succeeds, the tap does
        // nothing.
        if(logisticsComArrayList == null || logisticsComArrayList.isEmpty()){
            return;
        }

        // The chosen company replaces selectedCompany as showSelectedCompany does; the dialog is
        // shown on the fragment manager of the context, which must therefore be a BaseActivity.
        LogisticsCompanyPickerDialog.newInstance(logisticsComArrayList).setOnCompanySelectedListener(new LogisticsCompanyPickerDialog.OnCompanySelectedListener() {
            @Override
            public void onCompanySelected(LogisticsCom company) {
                selectedCompany = company;
                if(selectedCompany != null){
                    mTvDeliveryExpress.setText(selectedCompany.getCom());
                }
            }
        }).show(((BaseActivity)getContext()).getSupportFragmentManager(), LogisticsCompanyPickerDialog.class.getSimpleName());
    }
}
