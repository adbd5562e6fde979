/*
 * Loads one user's gifts of a single type in pages of 20 and passes them to a GiftPresenter,
 * working the same way as the coupon list but against the gifts endpoint. onViewCreated makes the
 * presenter. onActivityCreated then takes the user id and type from the arguments, turns on
 * loading and requests page 1. loadNextPage requests the page after the last recorded one, appends
 * non-empty results to the list kept from page 1 and reports the paging state to the presenter.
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
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.store.customer.assets.GiftView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * It implements CouponListView, which is also the view type GiftPresenter is built on.
 */
public class GiftFragment extends BaseFragment implements CouponListView {

    /**
     * Made in onViewCreated; all response callbacks use it, so it must be set before any request
     * is sent.
     */
    public GiftPresenter mPresenter;
    /**
     * Set from the page 1 result; each later non-empty page is added to the end of this list.
     */
    public List<Gift> mGifts;
    /**
     * Last paging state seen with items; its current page plus one is the next page asked for.
     */
    public Page mPage;

    /**
     * Both taken from the arguments in onActivityCreated and sent as user_id and type with each
     * request.
     */
    public String mUserId;
    public int mType;

    @Override
    public void loadFirstPage() {
        // Always requests page 1 with 20 items; a successful reply replaces mGifts and mPage.
        HttpClient.get(ApiUrls.CUSTOMER_GIFTS)
                .param("user_id", mUserId)
                .param("type", mType)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<Gift>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> giftListWrapper = response.getData();
                            mGifts = giftListWrapper.getList();
                            mPage = giftListWrapper.getPage();
                            // The list and its paging state go to the presenter together.
                            mPresenter.showGifts(mGifts, mPage);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Done whether or not the request succeeded, so the loading state from
                        // onActivityCreated ends with the first response.
                        mPresenter.showLoading(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // The page number comes from mPage, so a recorded current page of 4 requests page=5.
        HttpClient.get(ApiUrls.CUSTOMER_GIFTS)
                .param("user_id", mUserId)
                .param("type", mType)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback<ListWrapper<Gift>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> giftListWrapper = response.getData();

                            ArrayList<Gift> gifts = giftListWrapper.getList();
                            // Null or empty results change neither mGifts nor mPage, so calling
                            // again asks for the same page.
                            if (CollectionUtils.isNotEmpty(gifts)) {
                                mGifts.addAll(gifts);
                                mPage = giftListWrapper.getPage();
                            }
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Reached for success, failure and empty pages alike, so the presenter is
                        // told the current page after each response.
                        mPresenter.updatePage(mPage);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same child layout as CouponFragment; the fragment manager attaches the view,
        // hence attachToRoot false.
        return inflater.inflate(R.layout.telnevik_fragment_customer_assets_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // GiftView is handed the inflated view and this fragment as its CouponListView.
        mPresenter = new GiftView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keys match those GiftParentFragment writes: KEY_STRING for the user id, KEY_INTEGER for
        // the type.
        Bundle bundle = getArguments();
        mUserId = bundle.getString("KEY_STRING");
        mType = bundle.getInt("KEY_INTEGER");
        // Loading starts before the request, and the callback's showLoading(false) ends it.
        mPresenter.showLoading(true);
        loadFirstPage();
    }
}
