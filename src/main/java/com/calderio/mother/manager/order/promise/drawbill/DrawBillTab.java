/*
 * Shows the store's invoice promise and flips it on the server. The state passed to newInstance is
 * copied into status when the view is made and drawn with setTurnState. commitDrawBill posts the
 * other value and adopts it, into status and the arguments, only when the server says it
 * succeeded.
 */
package com.calderio.mother.manager.order.promise.drawbill;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import d.j.model.ApiUrls;

/**
 * The invoice promise tab: the store's state (1 on) and the button that turns it the other way,
 * stored by the backend (invoice).
 */
public class DrawBillTab extends BaseFragment implements DrawBillContract.DrawBillPresenter {

    private static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Null until onViewCreated; the response callback checks it before drawing.
     */
    private DrawBillContract.DrawBillBaseView view;
    /**
     * The state the screen shows: 1 on, any other value off, changed only by a successful answer.
     */
    private int status;

    public static DrawBillTab newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        DrawBillTab fragment = new DrawBillTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_promise_drawbill, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new DrawBillView(rootView, this);
        // Reread from the arguments whenever the view is made, which is why a successful change
        // writes there too.
        status = getArguments() == null ? 0 : getArguments().getInt(KEY_STATUS);
        view.setTurnState(status);
    }

    @Override
    public void commitDrawBill() {
        // Example: 1 becomes 0, while 0 or any other value becomes 1. Until the answer comes back,
        // further taps send the same value.
        final int wanted = status == 1 ? 0 : 1;
        HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_PROMISE, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", "invoice")
                .add("status", wanted);
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // A late answer after the view is gone does nothing, because getView is then null.
                if (view == null || getView() == null) return;
                if (response.isSuccess()) {
                    status = wanted;
                    // Saved so that a recreated view or fragment starts from the new state and not
                    // the one first passed in.
                    if (getArguments() != null) getArguments().putInt(KEY_STATUS, status);
                    view.setTurnState(status);
                    view.showMessage(wanted == 1 ? R.string.app_promise_turned_on : R.string.app_promise_turned_off);
                } else {
                    // The switch and status keep their old value; only the server's message is
                    // shown.
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
