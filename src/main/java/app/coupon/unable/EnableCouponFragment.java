/*
 * Lists the coupons attached to one sales id, reloads them, and lets the user add or remove
 * coupons through routed screens. onViewCreated creates the EnableView presenter, then
 * onActivityCreated reads the sales id and starts a refresh. refresh resets page so that
 * loadCoupons fetches page 1, and each later loadCoupons call fetches the following page and
 * appends it. Results from the select screen (request 1) are posted to the server and followed by
 * a refresh; results from the remove screen (request 2) only trigger a refresh.
 */
package app.coupon.unable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.manager.EnableView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EnableCouponFragment extends BaseFragment implements CouponEnableView {

    private CouponEnablePresenter presenter;

    /**
     * Read from KEY_STRING in readArguments; stays null when no arguments are set.
     */
    private String salesId;

    /**
     * Starts as an empty Page, so refresh and loadCoupons can run before any response arrives.
     */
    private Page page = new Page();
    /**
     * Null until the first successful response; replaced on page 1 and extended on later pages.
     */
    private List<Coupon> coupons;

    public static EnableCouponFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING", id);

        final EnableCouponFragment fragment = new EnableCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        // The indicator is set before refresh and cleared when the response arrives.
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // KEY_DATA holds the selected coupon ids as strings.
            ArrayList<String> selected = data.getStringArrayListExtra("KEY_DATA");
            pickCoupons(selected);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            presenter.setRefreshing(true);
            refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_coupon_manager_enable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new EnableView(view, this);
    }

    @Override
    public void selectCoupon() {
        // Request code 1 sends the result to pickCoupons in onActivityResult.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/telnevik/coupon/select")
            .withInt("KEY_INTEGER", Integer.MAX_VALUE)
            .navigation(getActivity(), 1);
    }

    @Override
    public void removeCoupon() {
        // Passes the sales id; request code 2 makes onActivityResult reload.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/telnevik/coupon/manager/remove")
            .withString("KEY_STRING", salesId)
            .navigation(getActivity(), 2);
    }

    @Override
    public void refresh() {
        // Setting 0 makes loadCoupons ask for page 1.
        page.setCurrentPage(0);
        loadCoupons();
    }

    @Override
    public void loadCoupons() {
        // Status is always 10 here; the page requested is getCurrentPage() + 1.
        HttpClient.get(ApiUrls.SALES_COUPON_LIST)
            .param("sales_id", salesId)
            .param("status", 10)
            .param("page", page.getCurrentPage() + 1)
            .execute(new ListHttpCallback<ListWrapper<Coupon>>(getContext()) {
                @Override
                public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<Coupon> list = response.getData();
                        ArrayList<Coupon> array = list.getList();
                        Page newPage = list.getPage();
                        // A response without page data keeps the old page object.
                        if (newPage != null) {
                            page = newPage;
                        }

                        // Page 1 or missing page data replaces the list and drops older rows;
                        // otherwise the new rows are appended.
                        if (newPage == null || page.getCurrentPage() == 1) {
                            coupons = array;
                        } else {
                            coupons.addAll(array);
                        }

                        presenter.showCoupons(coupons);
                        // More pages exist only when page data came back and getPageCount()
                        // exceeds getCurrentPage(): pageCount 3 with currentPage 2 gives true, and
                        // currentPage 3 gives false.
                        presenter.setLoadMoreState(coupons.isEmpty(),
                            !(newPage == null || page.getPageCount() <= page.getCurrentPage()));
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                    // Cleared on both outcomes.
                    presenter.setRefreshing(false);
                }
            });
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            salesId = arguments.getString("KEY_STRING");
        }
    }

    private void pickCoupons(ArrayList<String> selected) {
        // Ids are joined with commas, so ids 7 and 9 become 7,9.
        String couponIds = TextUtils.join(",", selected);
        HttpClient.post(ApiUrls.SALES_COUPON_ADD)
            .param("sales_id", salesId)
            .param("coupon_ids", couponIds)
            .execute(new HttpCallback<String>(getContext()) {
                @Override
                public void onResponse(HttpResponse<String, String> response) {
                    if (response.isSuccess()) {
                        presenter.showToast(R.string.telnevik_pick_success);
                        presenter.setRefreshing(true);
                        // Reloading from page 1 brings in the newly added coupons.
                        refresh();
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                }
            });
    }
}
