/*
 * Shows a saved freight setting (a free amount, a fixed price, a remark and delivery companies) in
 * a display panel and lets the user switch to a setting panel, pick companies and submit.
 * showFreight and setLogisticsComs both store the company list and derive from it the comma-joined
 * number string and the count label. submitInfo validates the edit fields, converts both amounts
 * to hundredths and passes them, the remark and that string to the presenter.
 */
package com.calderio.mother.manager.order.promise.freedelivery;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.order.entity.Freight;
import com.calderio.mother.manager.order.entity.LogisticsCom;

import java.util.ArrayList;
import java.util.List;

/**
 * 包邮View
 */
public class FreeDeliveryView extends FreeDeliveryContract.FreeDeliveryBaseView
{
    @BindView(R.id.view_delivery_display)   View mViewDeliveryDisplay;
    @BindView(R.id.view_delivery_setting)   View mViewDeliverySetting;

    @BindView(R.id.tv_freedelivery_term)    TextView mTvDeliveryTerm;
    @BindView(R.id.tv_freedelivery_deliverycompany) TextView mTvDeliveryCompany;
    @BindView(R.id.tv_freedelivery_usertips)    TextView mTvUserRemarks;

    @BindView(R.id.et_freedelivery_fixamount)  EditText mEtFreeDeliveryAmount;
    @BindView(R.id.et_freedelivery_freight_money)   EditText mEtFreightMoney;
    @BindView(R.id.et_freedelivery_userinfo)    EditText mEtRemark;
    @BindView(R.id.tv_freedelivery_company_num) TextView mTvDeliveryCompanyNum;

    /**
     * 需要设置的物流公司
     */
    private String logisticsNos;
    /**
     * Current company selection, read by submitInfo and chooseDeliveryCompany; null until
     * showFreight or setLogisticsComs sets it.
     */
    private List<LogisticsCom> logisticsComs;

    public FreeDeliveryView(View containerView, FreeDeliveryContract.FreeDeliveryPresenter freeDeliveryPresenter)
    {
        super(containerView, freeDeliveryPresenter);

        // setFilters replaces any filters from the layout, so both money fields end up with the
        // same decimal filter.
        mEtFreightMoney.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEtFreeDeliveryAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    @Override
    public void showFreight(Freight freight)
    {
        // This path rebuilds logisticsNos from the saved company list, as setLogisticsComs does.
        logisticsComs = freight.getLogisticsComList();
        joinCompanyNos();
        updateCompanyCount();

        mViewDeliveryDisplay.setVisibility(View.VISIBLE);
        mViewDeliverySetting.setVisibility(View.GONE);

        if (TextUtils.isEmpty(freight.getFormatCompanyNames()))
        {
            mTvDeliveryCompany.setVisibility(View.GONE);
        }
        else
        {
            mTvDeliveryCompany.setVisibility(View.VISIBLE);
            mTvDeliveryCompany.setText(getString(R.string.app_freedelivery_deliverycompany_format, freight.getFormatCompanyNames()));
        }
        // Amounts are stored in hundredths, so 1250 shows as 12.5. The edit fields use
        // String.valueOf, which turns 1000 into "10.0", while the term text goes through
        // PriceFormatter.
        mTvDeliveryTerm.setText(getString(R.string.app_freedelivery_term_format,
                PriceFormatter.format(freight.getFreeAmount() / 100D),
                PriceFormatter.format(freight.getFixedPrice() / 100D)));
        mEtFreeDeliveryAmount.setText(String.valueOf(freight.getFreeAmount() / 100D));
        mEtFreightMoney.setText(String.valueOf(freight.getFixedPrice() / 100D));
        // An empty remark hides the label and leaves the remark field as it was.
        if (TextUtils.isEmpty(freight.getRemark()))
        {
            mTvUserRemarks.setVisibility(View.GONE);
        }
        else
        {
            mTvUserRemarks.setVisibility(View.VISIBLE);
            mTvUserRemarks.setText(getString(R.string.app_freedelivery_usertips_format, freight.getRemark()));
            mEtRemark.setText(freight.getRemark());
        }
    }

    @Override
    public void setLogisticsComs(List<LogisticsCom> logisticsComs)
    {
        // Replacing the list recomputes logisticsNos and the count label, keeping both in step
        // with the selection.
        this.logisticsComs = logisticsComs;
        joinCompanyNos();
        updateCompanyCount();
    }

    /**
     * A null list leaves the label untouched, an empty list clears it, and three companies show
     * "3".
     */
    private void updateCompanyCount()
    {
        if (logisticsComs != null)
        {
            if (!logisticsComs.isEmpty())
            {
                mTvDeliveryCompanyNum.setText(String.valueOf(logisticsComs.size()));
            }
            else
            {
                mTvDeliveryCompanyNum.setText("");
            }
        }
    }

    /**
     * Joins each company's number with commas and drops the trailing one. Numbers 7 and 9 give
     * "7,9", an empty list gives an empty string, and a null list keeps the previous logisticsNos.
     */
    private void joinCompanyNos()
    {
        if (logisticsComs != null)
        {
            StringBuilder sb = new StringBuilder();
            for (LogisticsCom logisticsCom : logisticsComs)
            {
                sb.append(logisticsCom.getNo()).append(",");
            }
            if (sb.length() > 0)
            {
                sb.deleteCharAt(sb.length() - 1);
            }
            logisticsNos = sb.toString();
        }
    }

    @Override
    public void showSettingView()
    {
        mViewDeliveryDisplay.setVisibility(View.GONE);
        mViewDeliverySetting.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_setting)
    public void settingFreeDelivery()
    {
        mViewDeliveryDisplay.setVisibility(View.GONE);
        mViewDeliverySetting.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_submit)
    public void submitInfo()
    {
        String fixPrice = mEtFreightMoney.getText().toString().trim();
        String freeAmount = mEtFreeDeliveryAmount.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();
        // Checks run freight money first, then free amount, then companies; the first failure
        // shows its message and stops submission.
        if (TextUtils.isEmpty(fixPrice))
        {
            showMessage(R.string.app_freedelivery_freedelivery_error_term_msg);
            return;
        }
        // Converted to hundredths and rounded to the nearest unit, so "12.5" becomes 1250.
        // Text that Double.valueOf cannot parse throws NumberFormatException.
        Double fixPriceDb = Double.valueOf(fixPrice) * 100;
        int intFixPrice = (int) Math.round(fixPriceDb);

        if (TextUtils.isEmpty(freeAmount))
        {
            showMessage(R.string.app_freedelivery_freedelivery_error_price_msg);
            return;
        }

        // Math.round absorbs binary error: "0.29" times 100 is 28.999999999999996, which a plain
        // cast would cut to 28 but rounding makes 29.
        Double freeAmountDb = Double.valueOf(freeAmount) * 100;
        int intFreeAmount = (int) Math.round(freeAmountDb);
        // Submission needs either a non-empty company list or, failing that, a non-empty
        // logisticsNos.
        if ((logisticsComs == null || logisticsComs.isEmpty())
                && TextUtils.isEmpty(logisticsNos))
        {
            showMessage(R.string.app_freedelivery_freedelivery_error_company_msg);
            return;
        }
        getPresenter().submitFreight(String.valueOf(intFreeAmount), String.valueOf(intFixPrice), remark, logisticsNos);
    }

    @OnClick(R.id.view_freedelivey_company)
    public void chooseDeliveryCompany()
    {
        // The list, possibly null, goes out under KEY_LOGISTICS_COM_LIST, and the screen starts
        // for a result with request code 200. The casts need the list to be an ArrayList and the
        // context an Activity; otherwise a ClassCastException is thrown.
        ARouter.getInstance().build("/app/order/transaction/delivery/company").withParcelableArrayList("KEY_LOGISTICS_COM_LIST", (ArrayList) logisticsComs).navigation((Activity) getContext(), 200);
    }

}
