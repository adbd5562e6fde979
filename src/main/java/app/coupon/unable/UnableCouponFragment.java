/*
 * Shows a paged, refreshable list of coupons for one sales id, filtered by status -10. newInstance
 * stores the id in the arguments, and onViewCreated builds the UnableView presenter.
 * onActivityCreated then reads the id and calls refresh. loadCoupons requests the next page,
 * either replacing or extending the list, and pushes the list and the load-more state to the
 * presenter. The refresh indicator is cleared after every response.
 */
package app.coupon.unable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.manager.UnableView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.List;

/**
 * 已失效优惠券
 */

public class UnableCouponFragment extends BaseFragment implements CouponRecommendView {

    /**
     * Argument key shared by newInstance, which writes the sales id, and readArguments, which
     * reads it.
     */
    private static final String KEY_STRING = "KEY_STRING";

    private CouponRecommendPresenter mPresenter;

    /**
     * 分页信息
     */
    private Page mPage = new Page();

    /**
     * 优惠券集合
     */
    private List<Coupon> mCoupons;

    private String mSalesId;

    public static UnableCouponFragment newInstance(String salesId) {
        Bundle args = new Bundle();
        args.putString(KEY_STRING, salesId);
        UnableCouponFragment fragment = new UnableCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadCoupons() {
        // Asks for the page after the current one: refresh sets 0, so page 1 is requested, and
        // once the server reports page 1 the next call asks for page 2.
        RequestBuilder requestBuilder = HttpClient.get(ApiUrls.SALES_COUPON_LIST);
        requestBuilder.param("sales_id", mSalesId)
                .param("status", -10)
                .param("page", mPage.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<Coupon>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Coupon> wrapper = response.getData();
                            List<Coupon> coupons = wrapper.getList();
                            //noinspection ConstantConditions
                            mPage = wrapper.getPage();
                            // The page number comes from the response, so page 1 replaces the list
                            // (dropping old entries on refresh) and later pages append to it.
                            if (mPage.getCurrentPage() == 1) {
                                mCoupons = coupons;
                            } else {
                                mCoupons.addAll(coupons);
                            }
                            mPresenter.showCoupons(mCoupons);
                            // The second flag is true while pages remain; for example, 3 pages
                            // with page 1 loaded gives true, and page 3 of 3 gives false.
                            mPresenter.setLoadMoreState(mCoupons.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Runs on success and failure alike, so the indicator set in
                        // onActivityCreated is always cleared.
                        mPresenter.setRefreshing(false);
                    }
                });
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSalesId = bundle.getString(KEY_STRING);
        }
    }

    @Override
    public void refresh() {
        // Page 0 makes loadCoupons request page 1, which then replaces the list instead of
        // appending.
        mPage.setCurrentPage(0);
        loadCoupons();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before refresh so the request carries the sales id.
        readArguments();

        mPresenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_coupon_manager_unable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so the presenter exists when
        // onActivityCreated and loadCoupons use it.
        mPresenter = new UnableView(view, this);
    }
}
