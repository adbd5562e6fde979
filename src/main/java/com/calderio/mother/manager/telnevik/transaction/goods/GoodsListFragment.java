/*
 * Loads the store's goods one page at a time, filtered by this tab's status and the subclass's
 * virtual flag, and appends each page to a single list that the view also shows. Row actions are
 * sent to the backend by position. Each request is tagged with the fragment and cancelled in
 * onDestroyView, and every callback reports through mView. Putting a goods on or off the shelf
 * asks the host to reload all tabs, because the goods moves to the other tab. Delete removes the
 * row here, and recommend flips the flag in place. Subclasses supply the virtual flag and the host
 * reload.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.social.Social;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.GoodsWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.Goods;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One goods tab: the store's goods of one kind (material or virtual) and one state (1 on sale,
 * 2 off shelf), paged, with the row actions. A goods put on or off the shelf moves to the other
 * tab, so the host reloads both.
 */
public abstract class GoodsListFragment extends BaseFragment implements GoodsListContract.GoodsListPresenter {

    /**
     * Argument key for the status, written by args and read back in onCreate.
     */
    static final String KEY_STATUS = "KEY_STATUS";

    /**
     * The one list shared with mView through getGoodsList and showGoods; load and send change it
     * in place, so it is cleared rather than replaced.
     */
    private final List<Goods> goodsList = new ArrayList<>();
    private GoodsListContract.GoodsListBaseView mView;
    /**
     * Paging info from the last successful load; it is null until then, so loadMore starts at page
     * 1.
     */
    private Page mPage;
    /**
     * Stays 1 (on sale) unless the arguments carry a status.
     */
    private int status = 1;

    /** 1 for virtual goods, 0 for material goods. */
    protected abstract int isVirtual();

    /** Reloads every tab of the host screen. */
    protected abstract void reloadHost();

    protected static Bundle args(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key keeps the default of 1.
            status = getArguments().getInt(KEY_STATUS, 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_goods_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mView must exist before refresh, because the load callback calls it.
        mView = new GoodsListView(view, this);
        mView.showLoading();
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests tagged with this fragment; each request here is tagged with
        // setTag(this).
        HttpRequest.cancel(this);
        super.onDestroyView();
    }

    /** Loads the first page again (when the view is there). */
    public void reload() {
        // Does nothing before onViewCreated, while mView is still null.
        if (mView != null) {
            mView.showLoading();
            refresh();
        }
    }

    @Override
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one loaded, so current page 2 gives 3; with no page
        // info yet it loads page 1.
        load(mPage == null ? 1 : mPage.getCurrentPage() + 1);
    }

    private void load(final int page) {
        // The store id goes both into the URL path and into the id parameter.
        HttpRequest<GoodsWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST_URL, RequestMethod.GET, GoodsWrapper.class);
        String storeId = SessionManager.getInstance().getStoreId();
        request.path(storeId)
                .add("id", storeId)
                .add("status", status)
                .add("is_virtual", isVirtual())
                .add("page", page);
        request.setTag(this);
        request.execute(new HttpCallback<GoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsWrapper> response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the list's contents; later pages append to it.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    List<Goods> list = response.get().getGoodsData();
                    if (list != null) {
                        goodsList.addAll(list);
                    }
                    mPage = response.get().getPage();
                    mView.showGoods(goodsList);
                    // More pages remain while pageCount is above currentPage: 3 and 2 gives true,
                    // 3 and 3 gives false, and no page info gives false.
                    mView.setLoadMoreState(goodsList.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    mView.showError(response.getMessage());
                }
                // Runs after success and failure alike, ending the loading shown by onViewCreated
                // or reload.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onPutOff(int position) {
        send(ApiUrls.PUT_OFF_SHELF_URL, position, R.string.telnevik_goods_putoff_success, true);
    }

    @Override
    public void onPutOn(int position) {
        send(ApiUrls.PUT_ON_SHELF_URL, position, R.string.telnevik_goods_puton_success, true);
    }

    /** Recommends the goods, or stops recommending it; off-shelf goods can't be recommended. */
    @Override
    public void onRecommend(final int position) {
        final Goods goods = goodsList.get(position);
        // Status 2 means off shelf: the user is asked to put the goods on the shelf first, and no
        // request is sent.
        if (goods.getStatus() == 2) {
            mView.showMessage(R.string.telnevik_goods_puton_hint);
            return;
        }
        // The current flag picks the call: 1 sends unrecommend, any other value sends recommend.
        final boolean recommended = goods.getIsRecommend() == 1;
        HttpRequest2 request = new HttpRequest2(recommended ? ApiUrls.UNRECOMMEND_URL : ApiUrls.RECOMMEND_URL, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("item_ids", goods.getId());
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // Flips the flag on the same goods object, then redraws the row at the
                    // position captured when the user tapped.
                    goods.setIsRecommend(recommended ? 0 : 1);
                    mView.updateItem(position);
                    mView.showMessage(recommended ? R.string.telnevik_goods_unrecommend_success
                            : R.string.telnevik_goods_recommend_success);
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onShare(int position) {
        Goods goods = goodsList.get(position);
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();
        // Without store info, an empty string fills the store's slot in the share link.
        String shareUrl = String.format(ApiUrls.SHARE_GOODS_URL_FORMAT,
                storeInfo == null ? "" : storeInfo.getHashCode(), goods.getId());
        Social.newBuilder(getActivity())
                .setCopyUrl(shareUrl)
                .shareUrl(goods.getPicUrl(), goods.getName(), getString(R.string.telnevik_share_goods_text), shareUrl);
    }

    @Override
    public void onDelete(int position) {
        send(ApiUrls.DELETE_GOODS_URL, position, R.string.telnevik_goods_delete_success, false);
    }

    /** Acts on one goods; on success the row leaves this tab (and the host reloads if asked). */
    private void send(String url, final int position, final int successMessage, final boolean reloadHost) {
        HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
        // The goods object is captured now, so the callback can find its row again by identity.
        final Goods goods = goodsList.get(position);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goods.getId());
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    mView.showMessage(successMessage);
                    // Putting on or off the shelf moves the goods to the other tab, so every tab
                    // reloads; delete only changes this tab.
                    if (reloadHost) {
                        reloadHost();
                    } else {
                        // The list may have been reloaded while the request ran, so the row is
                        // looked up again; an index of -1 means it is gone and nothing is removed.
                        int index = goodsList.indexOf(goods);
                        if (index >= 0) {
                            goodsList.remove(index);
                            mView.removeItem(index);
                        }
                    }
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }
}
