/*
 * Fragment hosting the virtual goods screen, whose presenter is built from the inflated layout and
 * works with this fragment's child fragments. Outside callers reload the screen or open a goods
 * search, and both go through the presenter. Before the add-goods dialog opens, the shop's goods
 * limit is fetched, and the dialog is shown only while that limit has not been reached.
 */
package app.goods.list;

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
import com.synovia.telnevik.transaction.goods.virtual.GoodsVirtualView;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.goods.select.TransactionHostPage;
import app.goods.select.TransactionHostPresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import widget.common.ToastUtils;

public class VirtualGoodsFragment extends BaseFragment implements TransactionHostPage {

    public TransactionHostPresenter presenter;

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    public void refresh() {
        presenter.reload();
    }

    /**
     * Forwards the share id and password to the presenter's goods search; no category is stored.
     */
    public void setCategory(String shareId, String password) {
        presenter.openGoodsSearch(shareId, password);
    }

    @Override
    public void refreshTabs() {
        Analytics.trackStoreGoodsmanageCreategoods();

        // The limit and the current item count come back as a JSON string that is parsed below.
        HttpClient.get(ApiUrls.GOODS_LIMIT)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .tag(this)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            JSONObject data = JSON.parseObject(response.getData());
                            int limitCount = data.getIntValue("limitCount");
                            int itemCount = data.getIntValue("itemCount");
                            // A positive limit that is already reached blocks adding more goods
                            if (limitCount > 0 && itemCount >= limitCount) {
                                // Partners get a message formatted with the limit, others a fixed
                                // message. For example, limit 50 and count 50 block adding, with
                                // the partner message showing 50, while a limit of 0 never blocks.
                                if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() != 1) {
                                    ToastUtils.showToast(VirtualGoodsFragment.this.getContext(),
                                            VirtualGoodsFragment.this.getString(R.string.telnevik_main_goods_limit));
                                } else {
                                    ToastUtils.showToast(VirtualGoodsFragment.this.getContext(),
                                            VirtualGoodsFragment.this.getString(R.string.telnevik_main_goods_limit_partner, limitCount));
                                }
                            } else {
                                AddDialog dialog = AddDialog.create(VirtualGoodsFragment.this.getContext());
                                // The dialog is opened with extra integer 1 only when the limit
                                // check passes.
                                dialog.withExtraInteger(1);
                                dialog.show();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_activity_goods_virtual, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from here on, so refresh and setCategory must not run before
        // the view is created.
        presenter = new GoodsVirtualView(view, this);
    }
}
