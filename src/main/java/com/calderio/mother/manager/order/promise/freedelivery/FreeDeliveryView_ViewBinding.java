/*
 * Connects a FreeDeliveryView to its layout. The constructor looks up nine views from source into
 * the target's fields, then attaches click listeners that call settingFreeDelivery, submitInfo and
 * chooseDeliveryCompany. The three clickable views are also kept here so unbind can detach their
 * listeners after nulling the target's fields. unbind may be called only once.
 */
package com.calderio.mother.manager.order.promise.freedelivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FreeDeliveryView_ViewBinding implements Unbinder
{
    private FreeDeliveryView target;

    /**
     * These are held only so unbind can remove the listeners; the target keeps no reference to
     * these three views.
     */
    private View viewDeliveryCompany;
    private View viewSetting;
    private View viewSubmit;

    @UiThread
    public FreeDeliveryView_ViewBinding(final FreeDeliveryView target, View source)
    {
        this.target = target;

        View view;
        // The two panels are plain Views, so findRequiredView is enough. The rest use
        // findRequiredViewAsType, which also fails if the found view is not of the given class.
        target.mViewDeliveryDisplay = Utils.findRequiredView(source, R.id.view_delivery_display, "field 'mViewDeliveryDisplay'");
        target.mViewDeliverySetting = Utils.findRequiredView(source, R.id.view_delivery_setting, "field 'mViewDeliverySetting'");
        target.mTvDeliveryTerm = Utils.findRequiredViewAsType(source, R.id.tv_freedelivery_term, "field 'mTvDeliveryTerm'", TextView.class);
        target.mTvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_freedelivery_deliverycompany, "field 'mTvDeliveryCompany'", TextView.class);
        target.mTvUserRemarks = Utils.findRequiredViewAsType(source, R.id.tv_freedelivery_usertips, "field 'mTvUserRemarks'", TextView.class);
        target.mEtFreeDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.et_freedelivery_fixamount, "field 'mEtFreeDeliveryAmount'", EditText.class);
        target.mEtFreightMoney = Utils.findRequiredViewAsType(source, R.id.et_freedelivery_freight_money, "field 'mEtFreightMoney'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_freedelivery_userinfo, "field 'mEtRemark'", EditText.class);
        target.mTvDeliveryCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_freedelivery_company_num, "field 'mTvDeliveryCompanyNum'", TextView.class);
        // Click-only views are not stored on the target. Each listener calls exactly one of its
        // methods.
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'settingFreeDelivery'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.settingFreeDelivery();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitInfo'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.submitInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_freedelivey_company, "method 'chooseDeliveryCompany'");
        viewDeliveryCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.chooseDeliveryCompany();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FreeDeliveryView target = this.target;
        // Calling unbind a second time throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewDeliveryDisplay = null;
        target.mViewDeliverySetting = null;
        target.mTvDeliveryTerm = null;
        target.mTvDeliveryCompany = null;
        target.mTvUserRemarks = null;
        target.mEtFreeDeliveryAmount = null;
        target.mEtFreightMoney = null;
        target.mEtRemark = null;
        target.mTvDeliveryCompanyNum = null;

        // Detaching the listeners drops their captured reference to the target, so these widgets
        // no longer keep the view reachable.
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewDeliveryCompany.setOnClickListener(null);
        viewDeliveryCompany = null;
    }
}
