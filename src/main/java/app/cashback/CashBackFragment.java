/*
 * Shows one paged list of cash-back records, optionally filtered by a status passed in its
 * arguments, and carries out the row actions. mListView, built in onViewCreated, both displays
 * data and calls back into this fragment with a row position, and those positions index mItems.
 * Loading starts in onActivityCreated: readArguments sets status, reload resets the page, and
 * loadData requests the next page and replaces or appends mItems by the page number the server
 * returns. Share, stock edit, detail, delete and cancel each act on the row's id and report
 * through toasts on mListView. A RefreshListEvent posted on EventBus triggers a refresh while the
 * fragment lives.
 */
package app.cashback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.cashback.CashBackActivity;
import com.synovia.telnevik.cashback.ListView;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.share.action.QrcodeShare;
import app.market.activity.ActivityDeleter;
import app.market.activity.ActivityPublisher;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * cashback fragment.
 */
public class CashBackFragment extends BaseFragment implements CashBackPageView {

    /**
     * Paging state; replaced by the server's page on every successful load and reset to page 0 by
     * reload, so the next request asks for page 1.
     */
    public Page mPage = new Page();

    /**
     * Null until the first successful load; it is the list handed to mListView, so positions from
     * the view index into it.
     */
    public List<CashBackData> mItems;

    /**
     * -1 means no filter, and loadData then sends no status parameter; it stays 0 if the fragment
     * has no arguments bundle.
     */
    public int status;

    /**
     * Created in onViewCreated; every load and action reports through it, so these calls require
     * the view to exist.
     */
    public CashBackPagePresenter mListView;

    /**
     * Gets new instance.
     *
     * @param status the status
     * @return the new instance
     */
    public static CashBackFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        CashBackFragment fragment = new CashBackFragment();
        // Stored under the same key readArguments reads back, where a missing key yields -1.
        bundle.putInt("KEY_INTEGER", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void reload() {
        // loadData asks for currentPage + 1, so 0 here fetches page 1, which loadData treats as a
        // full replace of the list.
        mPage.setCurrentPage(0);
        loadData();
    }

    @Override
    public void share(int position) {
        Analytics.trackActivityCenterAllShare();
        CashBackData data = mItems.get(position);
        String goodsId = data.getGoodsId();
        // The return price is divided by 100.0 and formatted with two decimals, e.g. 1250 becomes
        // 12.5 and then "12.50" in the share text.
        double preferential = data.getReturnPrice() / 100.0;
        String content = getString(R.string.telnevik_share_activity_cashback_text, NumberUtil.formatDecimal(preferential, 2), data.getGoodsName());
        String goodsUrl = ApiUrls.goodsUrl(55, data.getGoodsId());
        String imageUrl = ApiUrls.goodsImageUrl(55, data.getGoodsId());
        // The text is also written onto the record, which the WeChat and banner handlers below
        // pass on whole.
        data.setShareContent(content);
        ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatCircleClick() {
                // Renders the goods image view first, then shares a mini-program card;
                // WechatShareCallback reports the share for goodsId once a result returns.
                GoodsWechatView goodsView = new GoodsWechatView(getContext());
                goodsView.shareGoods(
                        GoodsView.createFromCashBack(data),
                        shareType -> {
                            Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                            builder.withListener(new WechatShareCallback(CashBackFragment.this, goodsId));
                            builder.miniProgramShare()
                                    .shareMiniProgram(content, "", goodsUrl, shareType, ApiUrls.miniProgramId(), imageUrl);
                        });
            }

            @Override
            public void onWechatClick() {
                QrcodeShare.getInstance().shareGoodsView(
                        getContext(), data, CashBackData.class);
            }

            @Override
            public void onBannerClick() {
                GoodsView.GoodsShareData goods = GoodsView.createFromCashBack(data);
                ShareGoodsDialog dialog = ShareGoodsDialog.create(getContext());
                dialog.setGoods(goods, 55);
                dialog.show();
            }

            @Override
            public void onQqClick() {
                // Do nothing
            }
        });
        dialog.show();
    }

    /**
     * 刷新
     */
    public void refreshList() {
        // Turns the refresh indicator on before reloading; loadData's callback turns it off when
        // the response arrives.
        mListView.setRefreshing(true);
        reload();
    }

    @Override
    public void editStock(int position) {
        CashBackData data = mItems.get(position);
        String id = data.getId();
        // Fetches the record's SKUs. With none, a simple dialog edits one quantity; otherwise it
        // routes to the stock edit screen with the SKU list. An unsuccessful response does nothing
        // here.
        HttpClient.get(ApiUrls.SKU_LIST_URL)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<List<Sku>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<Sku>, String> response) {
                        if (response.isSuccess()) {
                            List<Sku> skus = response.getData();
                            if (CollectionUtils.isEmpty(skus)) {
                                EditStockDialog dialog = EditStockDialog.create(CashBackFragment.this.getContext());
                                dialog.setStock(data.getQuantity());
                                // The dialog stays open while the post runs; EditStockCallback
                                // closes it and updates the record's quantity only on success.
                                dialog.setListener((stockDialog, stock) -> {
                                    HttpClient.post(ApiUrls.EDIT_STOCK_URL)
                                            .tag(id)
                                            .param("id", id)
                                            .param("quantity", stock)
                                            .execute(new EditStockCallback(CashBackFragment.this, CashBackFragment.this.getContext(), data, stock, stockDialog));
                                });
                                dialog.show();
                            } else {
                                ARouter.getInstance().
                                        build("/telnevik/zalvifen/stock/edit")
                                        .withInt("KEY_INTEGER", 1)
                                        .withString("KEY_STRING", id)
                                        .withObject("KEY_OBJECT", skus)
                                        .navigation();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        // Tagged with the fragment, unlike the per-row requests, which are tagged with the row id.
        GetRequest.Builder request = HttpClient.get(ApiUrls.CASHBACK_URL)
                .tag(this)
                .param("page", mPage.getCurrentPage() + 1);
        // Filtered tabs send their status; the -1 tab sends none.
        if (status != -1) {
            request.param("status", status);
        }
        request.execute(new ListHttpCallback<ListWrapper<CashBackData>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CashBackData>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CashBackData> listWrapper = response.getData();
                            ArrayList<CashBackData> items = listWrapper.getList();
                            // The server's page replaces the local one, and its current page is
                            // what the next loadData increments.
                            mPage = listWrapper.getPage();
                            int currentPage = mPage.getCurrentPage();
                            // Page 1 replaces the list and later pages append, e.g. reload sets 0,
                            // page 1 is requested, and the response page 1 replaces mItems.
                            if (currentPage == 1) {
                                mItems = items;
                            } else {
                                mItems.addAll(items);
                            }
                            mListView.showCashBacks(mItems);
                            // The second flag is true while pages remain, e.g. pageCount 3 and
                            // currentPage 2 gives true, and 3 of 3 gives false.
                            mListView.showEmptyState(mItems.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            mListView.showToast(response.getMessage());
                        }
                        // Runs on both branches, so the indicator stops once any response is
                        // handled.
                        mListView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openDetail(int position) {
        CashBackData data = mItems.get(position);
        String id = data.getId();
        // Re-fetches the single record by id, then opens the detail route with the fresh copy
        // rather than the list item.
        HttpClient.get(ApiUrls.CASHBACK_URL)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<CashBackData>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<CashBackData, String> response) {
                        if (response.isSuccess()) {
                            CashBackData detail = response.getData();
                            ARouter.getInstance().build("/telnevik/activity/detail")
                                    .withInt("KEY_INTEGER", 6)
                                    .withString("KEY_STRING", id)
                                    .withParcelable("KEY_DATA", detail)
                                    .navigation();
                        } else {
                            mListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteItem(int position) {
        // The row is removed locally only inside ActivityDeleter's callback, and selectItem then
        // gets the removed position to update the view.
        ActivityDeleter.create(getContext())
                .confirmDeleteById(mItems.get(position).getId(), () -> {
                    mItems.remove(position);
                    mListView.selectItem(position);
                });
    }

    @Override
    public void offShelf(int position) {
        CashBackData data = mItems.get(position);
        String id = data.getId();
        // Handed entirely to ActivityPublisher with the row id; this fragment's list is not
        // changed here.
        ActivityPublisher.create(getContext())
                .loadActivityIfPartner(id, 5);
    }

    @Override
    public void cancelCashBack(int position) {
        CashBackData data = mItems.get(position);
        String id = data.getId();
        HttpClient.post(ApiUrls.CANCEL_CASHBACK_URL)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mListView.showToast(R.string.telnevik_cashback_cancel_success);
                            // The response can arrive after the fragment is detached, so the host
                            // is checked; a non-null host is cast to CashBackActivity and
                            // refreshed as a whole.
                            if (CashBackFragment.this.getActivity() != null) {
                                ((CashBackActivity) CashBackFragment.this.getActivity()).refresh();
                            }
                        } else {
                            mListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onActivityCreated, which uses mListView straight away.
        mListView = new ListView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads status before the first load so the first request already carries the filter.
        readArguments();
        mListView.setRefreshing(true);
        reload();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because refreshList updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshListEvent event) {
        refreshList();
    }


    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to -1, meaning no status filter, when the key is absent.
            status = bundle.getInt("KEY_INTEGER", -1);
        }
    }
}
