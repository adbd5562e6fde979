package app.store.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.telnevik.goods.add.AddDialog;
import com.synovia.telnevik.store.StoreView;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.widget.dialog.StoreGuideDialogFragment;
import com.calderio.mother.manager.R;

import d.a.a.a.e.a_2;
import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import launcher.home.BaseHomeFragment;
import app.store.shop.ShopInfoManager;
import widget.common.ToastUtils;
import lib.statusbar.StatusBarUtil;

/**
 * 描述：我的店铺
 */
public class MainFragment extends BaseHomeFragment implements MainView {

    /**
     * Assigned in onViewCreated. onActivityCreated and the request callbacks use it, so it must be
     * set before either runs.
     */
    public StoreView storeView;
    /**
     * Holds the result of the last successful loadFund. A later failed request leaves it
     * unchanged.
     */
    public Fund fund;

    @Override
    public void openSalesmanManager() {
        // 通过路由打开页面
        a_2.b().a("/telnevik/saleman/manager").t();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void openQueueService() {
        a_2.b().a("/telnevik/queue/service").t();
        Analytics.trackStoreServerappointment();
    }

    @Override
    public void openCustomerManager() {
        a_2.b().a("/telnevik/customer/manager").t();
        Analytics.trackStoreCustomer();
    }

    /**
     * Sub-users first fetch their own employee record and pass it on as KEY_OBJECT. Other users go
     * straight to the manage route. The analytics event is sent in both cases, before any response
     * arrives.
     */
    @Override
    public void openEmployeeManager() {
        if (AppPreferences.getInstance().isSubUser()) {
            HttpClient.request(ApiUrls.EMPLOYEE_LIST).enqueue(new HttpCallback<StoreEmployee>(getContext()) {
                @Override
                public void onResponse(HttpResponse<StoreEmployee, String> response) {
                    // On failure the message is toasted and no route is opened.
                    if (response.isSuccess()) {
                        StoreEmployee storeEmployee = response.getData();
                        d.a.a.a.d.a_2 postcard = a_2.b().a("/telnevik/store/employee/info");
                        postcard.a("KEY_OBJECT", storeEmployee);
                        postcard.t();
                    } else {
                        storeView.showToast(response.getMessage());
                    }
                }
            });
        } else {
            a_2.b().a("/telnevik/store/employee/manage").t();
        }
        Analytics.trackStoreStaffmanage();
    }

    @Override
    public void openNotice() {
        a_2.b().a("/telnevik/notice").t();
        Analytics.trackStoreNotice();
    }

    @Override
    public void openPointManage() {
        a_2.b().a("/telnevik/self/point/manage").t();
    }

    @Override
    public void openFund() {
        a_2.b().a("/telnevik/fund").t();
        Analytics.trackStoreCash();
    }

    @Override
    public void openGoodsList() {
        a_2.b().a("/telnevik/goods/list").t();
        Analytics.trackStoreGoodsmanage();
    }

    @Override
    public void showStoreGuide(int top) {
        // The flag is stored before the dialog is shown, so later calls skip the guide even if
        // this showing does not complete.
        if (!AppPreferences.getInstance().getBoolean("BASE_STORE_GUIDE", false)) {
            AppPreferences.getInstance().putBoolean2("BASE_STORE_GUIDE", true);
            StoreGuideDialogFragment fragment = StoreGuideDialogFragment.newInstance();
            fragment.setTopMargin(top);
            fragment.show(getChildFragmentManager(), StoreGuideDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void refreshStatusBar() {
        refreshStatusBar2();
    }

    /**
     * Declared final so subclasses cannot change it. It is used by both refreshStatusBar and
     * onActivityCreated to give a white status bar in light mode.
     */
    public final void refreshStatusBar2() {
        FragmentActivity activity = getActivity();
        // 设置状态栏
        StatusBarUtil.setStatusBarColor(activity, Color.WHITE); //统一状态颜色
        StatusBarUtil.setLightMode(activity, true);
    }

    @Override
    public void openSetting() {
        a_2.b().a("/telnevik/setting").t();
        Analytics.trackStoreSetting();
    }

    @Override
    public void loadFund() {
        // The request is tagged with this fragment. The callback ends the refreshing state whether
        // the request succeeds or fails.
        HttpClient.request(ApiUrls.FUND)
                .setTag(this)
                .put("shop_id", ShopInfoManager.getInstance().getStoreId())
                .setTag(this)
                .enqueue(new HttpCallback2<Fund>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Fund, String> response) {
                        if (response.isSuccess()) {
                            fund = response.getData();
                            storeView.setWithdraw(fund);
                        } else {
                            storeView.showToast(response.getMessage());
                        }
                        // Runs after both branches, so the refreshing state set in
                        // onActivityCreated ends either way.
                        storeView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openHelp() {
        a_2.b().a("/telnevik/help/new").t();
        Analytics.trackStoreHelp();
    }

    @Override
    public void addGoods() {
        // Tracked before the limit check, so it also counts attempts that the limit blocks or that
        // fail on request.
        Analytics.trackStoreCreategoods();

        HttpClient.request(ApiUrls.GOODS_LIMIT)
                .put("shop_id", ShopInfoManager.getInstance().getStoreId())
                .setTag(this)
                .enqueue(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            JSONObject object = JSON.parseObject(response.getData());
                            int limitCount = object.getIntValue("limitCount");
                            int itemCount = object.getIntValue("itemCount");
                            // A limitCount of 0 or less means no limit. A key missing from the
                            // response also reads as 0 through getIntValue. For example, a limit
                            // of 50 with 50 items blocks adding, while 49 items opens the dialog.
                            if (limitCount > 0 && itemCount >= limitCount) {
                                // Partners get a message that includes the limit number. Everyone
                                // else gets the generic message.
                                if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() != 1) {
                                    ToastUtils.showToast(MainFragment.this.getContext(), MainFragment.this.getString(R.string.telnevik_main_goods_limit));
                                } else {
                                    ToastUtils.showToast(MainFragment.this.getContext(), MainFragment.this.getString(R.string.telnevik_main_goods_limit_partner, limitCount));
                                }

                            } else {
                                AddDialog.create(MainFragment.this.getContext()).show();
                            }
                        } else {
                            storeView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshStatusBar2();

        // Set before loadFund, whose callback clears it.
        storeView.setRefreshing(true);
        loadFund();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_store_manager, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be created here, because onActivityCreated runs after this and uses storeView right
        // away.
        storeView = new StoreView(view, this);
    }

    @Override
    public void openTemplateMain() {
        a_2.b().a("/telnevik/template/main").t();
        Analytics.trackStoreHomedesign();
    }

    @Override
    public void openGoodsCategory() {
        a_2.b().a("/telnevik/goods/category/list").t();
        Analytics.trackStoreGoodssort();
    }

    @Override
    public void openShippingList() {
        a_2.b().a("/telnevik/shipping/list").t();
    }


}
