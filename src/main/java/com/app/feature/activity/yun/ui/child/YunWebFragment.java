/*
 * Shows one yun item's page. When the view is created, it draws the status banner passed in the
 * arguments, then requests the item by id and fills in the detail when the answer arrives. Two
 * YunChildView callbacks act as button actions. showProgress fetches the shop's saved sign-up info
 * and, on success, routes to the sign-up screen, while hideProgress opens customer contact. Both
 * requests are tagged with the fragment, so onDestroy can cancel any still running.
 */
package com.app.feature.activity.yun.ui.child;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.synovia.telnevik.activity.entity.YunInfo;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.yun.parent.child.YunChildView;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.store.util.ContactUtils;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

/**
 * The first tab of a yun item's page: the item's status banner (YunChildView) over its seller
 * description, loaded from the item endpoint by the item id. While sign-up is open the action
 * button opens the sign-up form with the shop's saved sign-up info; the customer-service view
 * calls customer service.
 */
public class YunWebFragment extends BaseFragment implements app.yun.ui.YunChildView {

    /**
     * Argument keys. newInstance writes both and onViewCreated reads both, so any change must be
     * made in both places.
     */
    private static final String KEY_STATUS = "KEY_DATA";
    private static final String KEY_ITEM_ID = "KEY_STRING";

    /**
     * Assigned in onViewCreated and used by the response callbacks, so it stays null until the
     * view exists.
     */
    public YunChildView view;

    public static YunWebFragment newInstance(YunAppStatus status, String itemId) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_STATUS, status);
        args.putString(KEY_ITEM_ID, itemId);
        return newInstance(YunWebFragment.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_yun_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        view = new YunChildView(root, this);
        YunAppStatus status = getArguments().getParcelable(KEY_STATUS);
        // With no status in the arguments the banner call is skipped, and only the detail request
        // runs.
        if (status != null) {
            view.showAppStatus(status);
        }
        // Tagged with this fragment so that HttpClient.cancel(this) in onDestroy can stop it. The
        // id comes from the KEY_STRING argument.
        HttpClient.get(ApiUrls.YUN_ITEM)
                .tag(this)
                .param("id", getArguments().getString(KEY_ITEM_ID))
                .execute(new HttpCallback<YunItem>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunItem, String> response) {
                        // A success with null data shows nothing and raises no toast. Only a
                        // failed response shows its message.
                        if (response.isSuccess() && response.getData() != null) {
                            view.showItemDetail(response.getData());
                        } else if (!response.isSuccess()) {
                            showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The action button: sign up with the shop's saved sign-up info.
     */
    @Override
    public void showProgress() {
        // The shop id is read from ShopInfoManager at the moment of the tap, not when the fragment
        // is created.
        HttpClient.get(ApiUrls.YUN_SIGNUP_INFO)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback<YunInfo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunInfo, String> response) {
                        if (response.isSuccess()) {
                            // Passes the fetched info under KEY_DATA and the host activity's
                            // current title under KEY_TITLE. Request code 10 routes the result
                            // back to the host activity.
                            ARouter.getInstance().build("/telnevik/activity/yun/signup")
                                    .withParcelable("KEY_DATA", response.getData())
                                    .withString("KEY_TITLE", getActivity().getTitle().toString())
                                    .navigation(getActivity(), 10);
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The customer-service view.
     */
    @Override
    public void hideProgress() {
        ContactUtils.contactCustomer(getActivity());
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this fragment before the rest of teardown runs.
        HttpClient.cancel(this);
        super.onDestroy();
    }
}
