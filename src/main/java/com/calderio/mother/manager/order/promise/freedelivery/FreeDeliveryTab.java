/*
 * Loads the store's postage terms when the view is made, then shows either the terms or the
 * setting form, and saves the form. loadFreight fills the Freight's company list and joined names
 * through companiesOf before calling showFreight. submitFreight posts the form and, on success,
 * calls loadFreight again so the view shows what the server kept. Companies picked in another
 * activity come back through onActivityResult.
 */
package com.calderio.mother.manager.order.promise.freedelivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.Freight;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * The postage promise tab: the store's free-postage amount, fixed postage, express companies and
 * note; the setting form saves them (amounts in fen, the companies' codes comma-joined).
 */
public class FreeDeliveryTab extends BaseFragment implements FreeDeliveryContract.FreeDeliveryPresenter {

    /**
     * Null until onViewCreated; each response callback and onActivityResult test it first.
     */
    private FreeDeliveryContract.FreeDeliveryBaseView view;

    public static FreeDeliveryTab newInstance() {
        return new FreeDeliveryTab();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_promise_freedelivery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new FreeDeliveryView(rootView, this);
        loadFreight();
    }

    private void loadFreight() {
        HttpRequest<Freight> request = new HttpRequest<>(ApiUrls.STORE_FREIGHT, RequestMethod.GET, Freight.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request.setTag(this);
        request.execute(new HttpCallback<Freight>() {
            @Override
            public void onResponse(HttpResponse<Freight> response) {
                // Ignores answers that arrive after the fragment's view is gone.
                if (view == null || getView() == null) return;
                // A failed answer and an empty body both lead to the setting form instead of saved
                // terms.
                if (response.isSuccess() && response.get() != null) {
                    Freight freight = response.get();
                    List<LogisticsCom> companies = companiesOf(freight);
                    // The Freight is filled in place, so showFreight gets the parsed companies and
                    // their joined names with the rest.
                    freight.setLogisticsComList(companies);
                    List<String> names = new ArrayList<>();
                    for (LogisticsCom company : companies) names.add(company.getCom());
                    // Example: companies named X and Y give "X、Y", and no companies give an empty
                    // string.
                    freight.setFormatCompanyNames(TextUtils.join("、", names));
                    view.showFreight(freight);
                } else {
                    view.showSettingView();
                }
            }
        });
    }

    /** The companies named by the freight's codes, with the names its JSON gives them. */
    static List<LogisticsCom> companiesOf(Freight freight) {
        List<LogisticsCom> companies = new ArrayList<>();
        // If either the codes or the JSON is null or empty, an empty list comes back without
        // parsing anything.
        if (TextUtils.isEmpty(freight.getDeliveryCompany()) || TextUtils.isEmpty(freight.getDeliveryCompanyJson())) {
            return companies;
        }
        JSONObject names = JSONObject.parseObject(freight.getDeliveryCompanyJson());
        // Example: codes "A,B,C" with JSON {"A":"X","C":"Y"} give A named X and C named Y; B is
        // dropped because the JSON has no name for it. The result follows the order of the codes
        // string.
        for (String code : freight.getDeliveryCompany().split(",")) {
            String name = names.getString(code);
            if (!TextUtils.isEmpty(name)) companies.add(new LogisticsCom(code, name));
        }
        return companies;
    }

    @Override
    public void submitFreight(String freeAmount, String fixedPrice, String remark, String logisticsNos) {
        // Both amounts are sent as given, while a null remark or company list goes as an empty
        // string.
        HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_FREIGHT, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("free_amount", freeAmount)
                .add("fixed_price", fixedPrice)
                .add("remark", remark == null ? "" : remark)
                .add("wuliu_company", logisticsNos == null ? "" : logisticsNos);
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (view == null || getView() == null) return;
                if (response.isSuccess()) {
                    view.showMessage(R.string.app_freedelivery_save_succeed);
                    // Reloads after a save so the shown terms, company names included, come from
                    // the server.
                    loadFreight();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 200 with RESULT_OK and an Intent, and only while the view
        // exists.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null && view != null) {
            List<LogisticsCom> companies = data.getParcelableArrayListExtra("KEY_LOGISTICS_COM_LIST");
            view.setLogisticsComs(companies);
        }
    }
}
