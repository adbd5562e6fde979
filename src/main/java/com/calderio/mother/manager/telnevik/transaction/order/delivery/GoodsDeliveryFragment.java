/*
 * Shows a single package holding copies of all the order's goods. getDeliveries writes the ids of
 * the ticked goods into that package and returns the one-package list; when nothing is ticked it
 * shows a toast and returns null instead.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab that sends the ticked goods of the order as one package without logistics.
 */
public abstract class GoodsDeliveryFragment extends DeliveryPage implements DeliveryContract.DeliveryFragmentPresenter {

    private final List<Delivery> deliveries = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_delivery_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so a recreated view starts with exactly one fresh package.
        deliveries.clear();
        deliveries.add(newDelivery());
        new DeliveryFragmentView(view, this).setDeliveries(deliveries);
    }

    @Override
    public List<Delivery> getDeliveries() {
        // collectGoods also writes the ticked ids into the package, so the list returned is ready
        // to send.
        if (deliveries.isEmpty() || !collectGoods(deliveries.get(0))) {
            showToast(R.string.telnevik_delivery_goods_null);
            return null;
        }
        return deliveries;
    }
}
