/*
 * Shows the members of one pin group. The activity reads an id from its intent, creates
 * PinMemberView for the widgets, and fetches the wrapper from the server. Each response fills the
 * view's header and rows. Tapping a row opens an order detail page chosen by that member's type.
 */
package com.synovia.telnevik.activity.details.member;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.entity.PinMember;
import com.synovia.telnevik.activity.entity.PinMemberWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.market.activity.data.member.PinMemberContract;
import app.core.market.activity.data.member.PinMemberPresenter;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class PinMemberActivity extends StatusBarActivity implements PinMemberContract {

    /**
     * Set by ARouter injection and used both as a path segment and as the id query parameter of
     * the request.
     */
    public String memberId;

    public PinMemberPresenter view;

    public PinMemberWrapper wrapper;

    @Override
    public void refreshPinMembers() {
        HttpClient.get(ApiUrls.PIN_MEMBER)
                .tag(this)
                .path(memberId)
                .param("id", memberId)
                .execute(new HttpCallback<PinMemberWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<PinMemberWrapper, String> response) {
                        if (response.isSuccess()) {
                            wrapper = response.getData();
                            view.showPinMemberWrapper(wrapper);
                            view.showPinMembers(wrapper.getMembers());

                        } else
                            view.showToast(response.getMessage());

                        // Runs after success and failure alike, so the spinner stops and load-more
                        // is reset whichever branch ran.
                        view.setPinMemberRefreshing(false);
                        view.setPinMemberState(false, true);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_member_pin);
        // fills the fields read from the intent extras
        ARouter.getInstance().inject(this);

        // Created after setContentView, because its constructor uses the layout's refresh and
        // recycler widgets at once.
        view = new PinMemberView(this, this);
        view.setPinMemberRefreshing(true);

        refreshPinMembers();
    }

    /**
     * Reads the row from wrapper, so a successful response must already have stored the list;
     * position indexes that list directly.
     */
    @Override
    public void selectPinMemberTab(int position) {
        PinMember member = wrapper.getMembers().get(position);
        int type = member.getType();
        // open the order detail page that matches the member's order type
        switch (type) {
            // Type 10 opens the material order detail route and 40 the coupon one, both passing
            // the order id under KEY_ORDER_ID; any other type does nothing.
            case 10: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
                postcard.withString("KEY_ORDER_ID", member.getOrderId());
                postcard.navigation();
                break;
            }
            case 40: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/order/coupon/detail");
                postcard.withString("KEY_ORDER_ID", member.getOrderId());
                postcard.navigation();
                break;
            }
        }
    }
}
