/*
 * Loads one user's coupons of a single type in pages of 20 and hands them to a CouponPresenter for
 * display. onViewCreated builds the presenter. The lifecycle then runs onActivityCreated, which
 * reads the user id and type from the arguments, turns the loading state on and requests page 1.
 * loadNextPage asks for the page after the one last recorded, appends its items to the list from
 * page 1 and reports the paging state back to the presenter.
 */
package app.customer.assets;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.store.customer.assets.CouponView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements CouponListView {

    /**
     * Built in onViewCreated; every response callback below reports through it, so it has to exist
     * before a load starts.
     */
    public CouponPresenter mPresenter;
    /**
     * Replaced by the page 1 result; later pages are appended to this same list.
     */
    public List<Coupon> mCoupons;
    /**
     * Paging state from the last response that had items; loadNextPage asks for its current page
     * plus one.
     */
    public Page mPage;

    /**
     * Read from the arguments in onActivityCreated and sent as the user_id query parameter of
     * every request.
     */
    public String mUserId;
    /**
     * Sent as the type query parameter; CouponParentFragment gives each child 1, 2 or 3.
     */
    public int mType;

    @Override
    public void loadFirstPage() {
        // Always asks for page 1 with 20 items; on success mCoupons and mPage are replaced, not
        // merged.
        HttpClient.get(ApiUrls.CUSTOMER_COUPONS)
                .param("user_id", mUserId)
                .param("type", mType)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<Coupon>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> couponListWrapper = response.getData();
                            mCoupons = couponListWrapper.getList();
                            mPage = couponListWrapper.getPage();
                            // The presenter gets the new list together with its paging state.
                            mPresenter.showCoupons(mCoupons, mPage);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Runs on success and failure alike, so the loading state turned on in
                        // onActivityCreated is cleared once any response arrives.
                        mPresenter.showLoading(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // Page number comes from mPage: a recorded current page of 2 sends page=3.
        HttpClient.get(ApiUrls.CUSTOMER_COUPONS)
                .param("user_id", mUserId)
                .param("type", mType)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<Coupon>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> couponListWrapper = response.getData();

                            ArrayList<Coupon> coupons = couponListWrapper.getList();
                            // A null or empty list leaves mCoupons and mPage as they were, so the
                            // next call asks for the same page number again.
                            if (CollectionUtils.isNotEmpty(coupons)) {
                                mCoupons.addAll(coupons);
                                mPage = couponListWrapper.getPage();
                            }
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Called after every response, including failures and empty pages, so the
                        // presenter always gets the latest recorded page.
                        mPresenter.updatePage(mPage);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.telnevik_fragment_customer_assets_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The CouponView presenter receives the inflated view and this fragment as its
        // CouponListView.
        mPresenter = new CouponView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keys match those set by CouponParentFragment: KEY_STRING holds the user id, KEY_INTEGER
        // the type.
        Bundle bundle = getArguments();
        mUserId = bundle.getString("KEY_STRING");
        mType = bundle.getInt("KEY_INTEGER");
        // Loading is turned on before the request, so the showLoading(false) in the callback
        // closes it.
        mPresenter.showLoading(true);
        loadFirstPage();
    }
}
