/*
 * Shows one status tab of the store's bargains, loaded a page at a time and handed to a
 * BaseBargainListView, and carries out that view's row actions. refreshData and onRefresh reset
 * the page counter and fall into onLoadMore. onLoadMore requests the next page and either replaces
 * or extends the list that every row position indexes into. The fragment stays registered on the
 * EventBus from onCreate to onDestroy and reloads on RefreshListEvent. A successful cancel asks
 * the hosting BargainActivity to reload all tabs.
 */
package app.core.feature.bargain.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.bargain.activity.BargainActivity;
import com.synovia.telnevik.bargain.activity.BargainListView;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.synovia.telnevik.bargain.entity.BargainDataWrapper;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.widget.share.GoodsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.market.activity.ActivityDeleter;
import app.main.biz.RefreshListEvent;
import app.market.activity.ActivityPublisher;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

/**
 * One tab of the bargain manager: the store's bargains of one status (0 all, 1 running, 2 ended),
 * a page at a time, with the row actions of BargainListListener. Written from its callers
 * (BargainView, BargainListView); bargains are activity type 3 and share type 40.
 */
public class BargainTabFragment extends BaseFragment implements BargainListListener {

    /**
     * The arguments key for the status value that onActivityCreated reads.
     */
    private static final String KEY_STATUS = "BARGAIN_STATUS";

    private BaseBargainListView listView;
    /**
     * Paging state. Each successful answer replaces it with the server's Page, so its current page
     * is the last page loaded.
     */
    private Page page = new Page();
    /**
     * The rows shown, in list order; every row action looks its position up here. It stays null
     * until the first successful answer.
     */
    private List<BargainData> bargains;
    private int status;

    /**
     * The status travels in the arguments bundle, so it is still there when the system re-creates
     * the fragment.
     */
    public static BargainTabFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        BargainTabFragment fragment = new BargainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's life, not its view's, so an event can arrive while
        // listView is null; refreshData checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A campaign was cancelled or changed elsewhere (its detail screen): reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListEvent event) {
        refreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = new BargainListView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments default to status 0, which sends no filter and so lists all bargains.
        // The status is read before the first load because onLoadMore picks its filter from it.
        status = getArguments() == null ? 0 : getArguments().getInt(KEY_STATUS);
        refreshData();
    }

    /** Reloads the list from its first page. */
    public void refreshData() {
        // With no view yet there is nothing to refresh. The first load happens here in
        // onActivityCreated, after onViewCreated has created the view.
        if (listView == null) return;
        listView.showRefreshing();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Page 0 means nothing has been loaded. onLoadMore asks for the current page + 1, so this
        // requests page 1.
        page.setCurrentPage(0);
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The request is tagged with the fragment so that HttpClient.cancel(this) can drop its
        // answers. For example, after page 2 has loaded, the next call sends page=3.
        GetRequest.Builder request = HttpClient.get(ApiUrls.BARGAIN_LIST).tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1);
        if (status == 1) {
            request.param("filter", "underway");
        } else if (status == 2) {
            request.param("filter", "finished");
        }
        // getContext() is the host Activity, so HttpCallback drops the answer once that Activity
        // is finishing.
        request.execute(new HttpCallback<BargainDataWrapper>(getContext()) {
            @Override
            public void onResponse(HttpResponse<BargainDataWrapper, String> response) {
                // The view may be gone by the time the answer arrives.
                if (listView == null) return;
                if (response.isSuccess()) {
                    BargainDataWrapper wrapper = response.getData();
                    // When the host is a BargainActivity, it gets the store's current number of
                    // bargains it may still create.
                    if (wrapper.getLimit() != null && getActivity() instanceof BargainActivity) {
                        ((BargainActivity) getActivity()).onCountChanged(wrapper.getLimit().getCurrentEnableCreateTimes());
                    }
                    page = wrapper.getPage();
                    // Page 1, or having no list yet, replaces the rows. Later pages are appended,
                    // which leaves the positions of earlier rows unchanged.
                    if (page.getCurrentPage() <= 1 || bargains == null) {
                        bargains = wrapper.getBargainData();
                    } else {
                        bargains.addAll(wrapper.getBargainData());
                    }
                    listView.setData(bargains);
                    // More pages remain while the page count exceeds the current page: page 2 of 3
                    // gives true, page 3 of 3 gives false.
                    listView.setLoadMoreState(bargains.isEmpty(), page.getPageCount() > page.getCurrentPage());
                } else {
                    listView.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the refresh indicator stops either way.
                listView.hideRefreshing();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        openDetail(position);
    }

    @Override
    public void onDetailClick(int position) {
        openDetail(position);
    }

    /** Fetches the bargain's detail, then opens the campaign detail screen (type 2, bargain). */
    private void openDetail(int position) {
        // The detail route gets the freshly fetched bargain rather than the row's copy, along with
        // its id and bargain type. A failed fetch only shows the server's message.
        HttpClient.get(ApiUrls.BARGAIN_DETAIL)
                .param("bargain_id", bargains.get(position).getBargainId())
                .execute(new HttpCallback<BargainData>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<BargainData, String> response) {
                        if (response.isSuccess()) {
                            BargainData bargain = response.getData();
                            ARouter.getInstance().build("/telnevik/activity/detail")
                                    .withInt("KEY_INTEGER", 2)
                                    .withParcelable("KEY_DATA", bargain)
                                    .withString("KEY_STRING", bargain.getBargainId())
                                    .withInt("BARGAIN_TYPE", bargain.getBargainType())
                                    .navigation();
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onShareClick(int position) {
        ActivityPublisher.create(getContext()).loadActivityIfPartner(bargains.get(position).getBargainId(), 3);
    }

    @Override
    public void onFollowClick(int position) {
        ShareGoodsDialog dialog = ShareGoodsDialog.create(getContext());
        // The row becomes share goods through GoodsView.createFromBargain.
        dialog.setGoods(GoodsView.createFromBargain(bargains.get(position)), 40);
        dialog.show();
    }

    @Override
    public void onRemindClick(int position) {
        // The row is removed locally, without reloading the list, only in the callback that
        // ActivityDeleter runs. The position used is the one captured when the button was tapped.
        ActivityDeleter.create(getContext()).confirmDelete(bargains.get(position).getBargainId(), 3, () -> {
            bargains.remove(position);
            listView.notifyItemRemovedAt(position);
        });
    }

    @Override
    public void onCancelClick(int position) {
        HttpClient.post(ApiUrls.BARGAIN_CANCEL)
                .param("bargain_id", bargains.get(position).getBargainId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Success reloads every tab through the host's presenter, not just
                            // this list. A host other than BargainActivity gets no reload.
                            if (getActivity() instanceof BargainActivity) {
                                ((BargainActivity) getActivity()).presenter.refreshTabs();
                            }
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
