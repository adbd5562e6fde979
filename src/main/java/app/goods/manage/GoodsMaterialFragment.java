/*
 * Hosts the goods material screen through a GoodsMaterialView presenter, which is built in
 * onViewCreated and receives the refresh and category calls. The presenter adds its fragments
 * through this fragment's child fragment manager. The add-goods action checks the shop's item
 * limit on the server before opening the add dialog.
 */
package app.goods.manage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.telnevik.goods.add.AddDialog;
import com.synovia.telnevik.transaction.goods.material.GoodsMaterialView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.model.Analytics;
import app.store.shop.ShopInfoManager;
import app.goods.select.TransactionHostPage;
import app.goods.select.TransactionHostPresenter;
import widget.common.ToastUtils;

/**
 * 商品素材
 */
public class GoodsMaterialFragment extends BaseFragment implements TransactionHostPage {

    /**
     * Stays null until onViewCreated, so refresh and setCategory must not be called before the
     * view exists.
     */
    public TransactionHostPresenter presenter;

    public void refresh() {
        presenter.reload();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returning the child manager nests the presenter's fragments inside this fragment.
        return getChildFragmentManager();
    }

    public void setCategory(String replyId, String shopComment) {
        presenter.openGoodsSearch(replyId, shopComment);
    }

    @Override
    public void refreshTabs() {
        // The event is tracked before the limit check, whether or not the add dialog then opens.
        Analytics.trackStoreGoodsmanageCreategoods();

        HttpClient.get(ApiUrls.GOODS_LIMIT)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .tag(this)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            JSONObject object = JSON.parseObject(response.getData());
                            int limitCount = object.getIntValue("limitCount");
                            int itemCount = object.getIntValue("itemCount");
                            // A limit of 0 or less means no limit. For example, a limit of 50 with
                            // 50 items blocks adding, while 49 items opens the dialog.
                            if (limitCount > 0 && itemCount >= limitCount) {
                                // Partners (value 1) see a message that includes the limit number,
                                // and everyone else sees the plain message.
                                if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() != 1) {
                                    ToastUtils.showToast(GoodsMaterialFragment.this.getContext(), GoodsMaterialFragment.this.getString(R.string.telnevik_main_goods_limit));
                                } else {
                                    ToastUtils.showToast(GoodsMaterialFragment.this.getContext(), GoodsMaterialFragment.this.getString(R.string.telnevik_main_goods_limit_partner, limitCount));
                                }
                            } else {
                                AddDialog.create(GoodsMaterialFragment.this.getContext()).show();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new GoodsMaterialView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_activity_goods_material, container, false);
    }
}
