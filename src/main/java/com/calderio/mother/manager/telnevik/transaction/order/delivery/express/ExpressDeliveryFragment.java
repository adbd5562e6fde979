/*
 * Keeps a list of packages and shows it through mView while the logistics companies load. Each
 * package holds its own copy of every order goods, with a check status: 0 means free, 1 ticked in
 * this package, 2 ticked in another package. Adding and removing packages keeps these statuses
 * consistent across packages by index, which works because each package copies the order's goods
 * in the same order. getDeliveries fills each package's goods ids before returning the list.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Logistics;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.DeliveryPage;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.base.DeliveryPageView;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.base.DeliveryPresenter;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * Express delivery (shipping type 1): one or more packages, each with its goods, a logistics
 * company (from the company list) and a tracking number.
 */
public class ExpressDeliveryFragment extends DeliveryPage implements DeliveryPresenter {

    /**
     * Starts with one package; addPackage and removePackage work only on the last one.
     */
    private final List<Delivery> deliveries = new ArrayList<>();
    private DeliveryPageView mView;

    public static ExpressDeliveryFragment newInstance(Order order) {
        ExpressDeliveryFragment fragment = new ExpressDeliveryFragment();
        fragment.setArguments(args(order));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mtelnevik_fragment_delivery_express, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = new ExpressFragmentView(view, this);
        // Cleared so a recreated view starts again from a single package.
        deliveries.clear();
        deliveries.add(newDelivery());
        mView.showDeliveries(deliveries);
        loadCompanies();
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests tagged with this fragment, including the company list request.
        HttpRequest.cancel(this);
        super.onDestroyView();
    }

    /**
     * On failure the error is shown and the company list stays unset.
     */
    private void loadCompanies() {
        ListRequest<Logistics> request = new ListRequest<>(ApiUrls.LOGISTICS_COMPANY_URL, RequestMethod.GET, Logistics.class);
        request.setTag(this);
        request.execute(new HttpCallback<List<Logistics>>() {
            @Override
            public void onResponse(HttpResponse<List<Logistics>> response) {
                if (response.isSuccess()) {
                    mView.setLogisticsList(response.get());
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void addPackage() {
        // The new package copies all goods unticked. With goods A and B and A ticked in the first
        // package, the new package gets A marked 2 and B left at 0.
        deliveries.add(newDelivery());
        // Goods ticked in another package can't be ticked in the new one.
        Delivery added = deliveries.get(deliveries.size() - 1);
        for (Delivery delivery : deliveries) {
            if (delivery == added) continue;
            for (int i = 0; i < delivery.getTotalOrderGoods().size(); i++) {
                if (delivery.getTotalOrderGoods().get(i).getCheckStatus() == 1) {
                    added.getTotalOrderGoods().get(i).setCheckStatus(2);
                }
            }
        }
    }

    @Override
    public void removePackage() {
        // The first package is never removed; with only one package this does nothing.
        if (deliveries.size() > 1) {
            Delivery removed = deliveries.remove(deliveries.size() - 1);
            // Its goods may be ticked again elsewhere.
            for (int i = 0; i < removed.getTotalOrderGoods().size(); i++) {
                // A goods ticked in the removed package is set back to 0 at the same index in
                // every remaining package, which frees it where it was marked 2.
                if (removed.getTotalOrderGoods().get(i).getCheckStatus() == 1) {
                    for (Delivery delivery : deliveries) {
                        delivery.getTotalOrderGoods().get(i).setCheckStatus(0);
                    }
                }
            }
        }
    }

    /** The packages, each with the ids of its ticked goods (the backend checks company and number). */
    @Override
    public List<Delivery> getDeliveries() {
        // Ids are filled even for packages with nothing ticked, which get an empty string; the
        // list is returned as it is, never null.
        for (Delivery delivery : deliveries) {
            collectGoods(delivery);
        }
        return deliveries;
    }
}
