/*
 * Runs the store management tab and implements MainView. Most entries open a screen through
 * ARouter by route path, and many also log an Analytics event. The fragment inflates its layout in
 * onCreateView and wraps it in a StoreView in onViewCreated. onActivityCreated then sets the white
 * status bar, turns on refreshing and loads the fund balance. Network calls go through HttpClient
 * tagged with this fragment, and their callbacks either navigate, update storeView or toast the
 * response message.
 */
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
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
     * Assigned only in onViewCreated. Request callbacks and onActivityCreated dereference it, so
     * they depend on the view having been created first.
     */
    public StoreView storeView;
    /**
     * Holds the last successful fund response. It stays null until loadFund succeeds and is not
     * cleared when a later call fails.
     */
    public Fund fund;

    @Override
    public void openSalesmanManager() {
        // 通过路由打开页面
        ARouter.getInstance().build("/telnevik/saleman/manager").navigation();
    }

    @Override
    public boolean shouldShowToolbar() {
        // This tab always reports that no toolbar is wanted.
        return false;
    }

    @Override
    public void openQueueService() {
        ARouter.getInstance().build("/telnevik/queue/service").navigation();
        Analytics.trackStoreServerappointment();
    }

    @Override
    public void openCustomerManager() {
        ARouter.getInstance().build("/telnevik/customer/manager").navigation();
        Analytics.trackStoreCustomer();
    }

    @Override
    public void openEmployeeManager() {
        // A sub-user first fetches their own employee record and opens the info page with it.
        // Every other user goes straight to the employee management list.
        if (AppPreferences.getInstance().isSubUser()) {
            HttpClient.get(ApiUrls.EMPLOYEE_LIST).execute(new HttpCallback<StoreEmployee>(getContext()) {
                @Override
                public void onResponse(HttpResponse<StoreEmployee, String> response) {
                    if (response.isSuccess()) {
                        StoreEmployee storeEmployee = response.getData();
                        Postcard postcard = ARouter.getInstance().build("/telnevik/store/employee/info");
                        // Passes the fetched employee to the info page as a Parcelable under the
                        // key KEY_OBJECT.
                        postcard.withParcelable("KEY_OBJECT", storeEmployee);
                        postcard.navigation();
                    } else {
                        // On failure the user stays on this screen and sees the server message.
                        storeView.showToast(response.getMessage());
                    }
                }
            });
        } else {
            ARouter.getInstance().build("/telnevik/store/employee/manage").navigation();
        }
        // Runs at once for both branches, before the employee request has returned.
        Analytics.trackStoreStaffmanage();
    }

    @Override
    public void openNotice() {
        ARouter.getInstance().build("/telnevik/notice").navigation();
        Analytics.trackStoreNotice();
    }

    @Override
    public void openPointManage() {
        ARouter.getInstance().build("/telnevik/self/point/manage").navigation();
    }

    @Override
    public void openFund() {
        ARouter.getInstance().build("/telnevik/fund").navigation();
        Analytics.trackStoreCash();
    }

    @Override
    public void openGoodsList() {
        ARouter.getInstance().build("/telnevik/goods/list").navigation();
        Analytics.trackStoreGoodsmanage();
    }

    @Override
    public void showStoreGuide(int top) {
        // Shows the guide at most once. The flag is written before the dialog opens, so the guide
        // does not reappear even if it is dismissed straight away.
        if (!AppPreferences.getInstance().getBoolean("BASE_STORE_GUIDE", false)) {
            AppPreferences.getInstance().putBoolean("BASE_STORE_GUIDE", true);
            StoreGuideDialogFragment fragment = StoreGuideDialogFragment.newInstance();
            // Passes the caller's vertical offset to the dialog as its top margin.
            fragment.setTopMargin(top);
            fragment.show(getChildFragmentManager(), StoreGuideDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void refreshStatusBar() {
        applyWhiteStatusBar();
    }

    /**
     * Shared by onActivityCreated and refreshStatusBar so both apply the same white colour and
     * light mode. Being final, it cannot be overridden.
     */
    public final void applyWhiteStatusBar() {
        FragmentActivity activity = getActivity();
        // 设置状态栏
        StatusBarUtil.setStatusBarColor(activity, Color.WHITE); //统一状态颜色
        StatusBarUtil.setLightMode(activity, true);
    }

    @Override
    public void openSetting() {
        ARouter.getInstance().build("/telnevik/setting").navigation();
        Analytics.trackStoreSetting();
    }

    @Override
    public void loadFund() {
        // Requests the fund for the current store id. On success it stores the result in fund and
        // hands it to storeView.setWithdraw; on failure it toasts the message.
        HttpClient.get(ApiUrls.FUND)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .tag(this)
                .execute(new HttpCallback2<Fund>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Fund, String> response) {
                        if (response.isSuccess()) {
                            fund = response.getData();
                            storeView.setWithdraw(fund);
                        } else {
                            storeView.showToast(response.getMessage());
                        }
                        // Runs on success and failure alike, so the refresh indicator turned on in
                        // onActivityCreated always stops.
                        storeView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openHelp() {
        ARouter.getInstance().build("/telnevik/help/new").navigation();
        Analytics.trackStoreHelp();
    }

    @Override
    public void addGoods() {
        // Logged before the limit check, so it counts taps rather than goods that were actually
        // added.
        Analytics.trackStoreCreategoods();

        HttpClient.get(ApiUrls.GOODS_LIMIT)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .tag(this)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            JSONObject object = JSON.parseObject(response.getData());
                            // fastjson's getIntValue gives 0 for a missing key, so a missing
                            // limitCount means no limit is enforced.
                            int limitCount = object.getIntValue("limitCount");
                            int itemCount = object.getIntValue("itemCount");
                            // For example, limitCount 50 with itemCount 50 blocks adding, while
                            // limitCount 0 never blocks whatever itemCount is.
                            if (limitCount > 0 && itemCount >= limitCount) {
                                // Non-partners get a plain limit message; partners get one that
                                // includes the limit number.
                                if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() != 1) {
                                    ToastUtils.showToast(MainFragment.this.getContext(), MainFragment.this.getString(R.string.telnevik_main_goods_limit));
                                } else {
                                    ToastUtils.showToast(MainFragment.this.getContext(), MainFragment.this.getString(R.string.telnevik_main_goods_limit_partner, limitCount));
                                }

                            } else {
                                // Under the limit, or with no limit set, the add-goods dialog
                                // opens.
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

        // The status bar is set first. Refreshing is then switched on, and loadFund's callback
        // switches it off.
        applyWhiteStatusBar();

        storeView.setRefreshing(true);
        loadFund();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.telnevik_fragment_store_manager, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Builds storeView from the root view and this fragment as the MainView. Everything that
        // uses storeView depends on this running first.
        storeView = new StoreView(view, this);
    }

    @Override
    public void openTemplateMain() {
        ARouter.getInstance().build("/telnevik/template/main").navigation();
        Analytics.trackStoreHomedesign();
    }

    @Override
    public void openGoodsCategory() {
        ARouter.getInstance().build("/telnevik/goods/category/list").navigation();
        Analytics.trackStoreGoodssort();
    }

    @Override
    public void openShippingList() {
        ARouter.getInstance().build("/telnevik/shipping/list").navigation();
    }


}
