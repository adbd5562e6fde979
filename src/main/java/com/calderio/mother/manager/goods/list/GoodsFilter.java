/*
 * Fragment behind one goods tab: it loads its status's goods twenty per page and keeps the loaded
 * rows and the last Page. It hands both to a GoodsListView built on its root view. refresh
 * replaces the rows with page 1, while loadMore requests the page after page.getCurrentPage() and
 * appends it. Both row buttons go through confirm, which shows a dialog, then act, which posts the
 * goods id and runs the list and view update only on success. Responses that arrive after
 * onDestroyView find view null and are dropped.
 */
package com.calderio.mother.manager.goods.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.AppEvents;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.goods.category.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of all goods: the store's goods of one state ("onsale", "soldout" or "instock"), a page
 * at a time. On-sale goods can be taken off sale and (un)recommended; goods in the warehouse put
 * on sale or deleted. Any change of goods reloads every tab.
 */
public class GoodsFilter extends BaseFragment implements GoodsListContract.GoodsListPresenterView {

    /**
     * Should be set before the view is created, since the first refresh in onViewCreated sends it
     * as the status filter.
     */
    private String status;
    private GoodsListContract.GoodsListBase view;
    /**
     * The same list object the view receives in showGoodsList; loadMore and both buttons change it
     * in place.
     */
    private List<GoodsInfo> goodsInfoList;
    /**
     * Last Page from the server; it stays null until a refresh succeeds with one, and loadMore
     * does nothing while it is null.
     */
    private Page page;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_goods_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view must exist before refresh, which returns at once while view is null;
        // registering before the first load means a change posted meanwhile still triggers a
        // reload.
        view = new GoodsListView(rootView, this);
        EventBus.getDefault().register(this);
        view.setRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated; clearing view makes every pending
        // callback return early instead of touching a destroyed layout.
        EventBus.getDefault().unregister(this);
        view = null;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsChanged(AppEvents.GoodsChangedEvent event) {
        // Runs on the main thread, including for events this fragment posts itself, so taking an
        // item off sale also reloads this tab.
        refresh();
    }

    /**
     * Builds the list request for one page: the store id, this tab's status, a page index where
     * the first page is 1, and 20 rows per page.
     */
    private HttpRequest<GoodsInfoWrapper> listRequest(int pageIndex) {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", status)
                .add("page", pageIndex)
                .add("per-page", 20);
        request.setTag(this);
        return request;
    }

    @Override
    public void refresh() {
        if (view == null) return;
        listRequest(1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (view == null) return;
                view.setRefreshing(false);
                if (response.isSuccess()) {
                    goodsInfoList = response.get().getGoodsInfoList();
                    page = response.get().getPage();
                    // A reply without paging still gives the view an empty Page, but the field
                    // stays null, so loadMore will not run.
                    view.showGoodsList(goodsInfoList, page == null ? new Page() : page);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void loadMore() {
        // Needs a prior successful refresh; with currentPage 2, for example, it requests page 3.
        if (view == null || page == null || goodsInfoList == null) return;
        listRequest(page.getCurrentPage() + 1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (view == null) return;
                List<GoodsInfo> more = response.isSuccess() ? response.get().getGoodsInfoList() : null;
                // An empty page and a failure both end the load-more state; only a failure also
                // shows its message.
                if (more == null || more.isEmpty()) {
                    view.finishLoadMore();
                    if (!response.isSuccess()) view.showError(response.getMessage());
                } else {
                    // Appends to the list the view already holds, then passes only the new Page.
                    goodsInfoList.addAll(more);
                    page = response.get().getPage();
                    view.showLoadMore(page);
                }
            }
        });
    }

    /** On sale: take it off sale. In the warehouse: put it on sale. */
    @Override
    public void onButtonOneClick(final int position) {
        if (!valid(position)) return;
        final GoodsInfo goodsInfo = goodsInfoList.get(position);
        // A status of 1 means on sale; any other status takes the put-on-sale branch.
        final boolean onSale = goodsInfo.getStatus() == 1;
        confirm(onSale ? R.string.app_goods_offline_sure : R.string.app_goods_online_sure, new Runnable() {
            @Override
            public void run() {
                act(onSale ? ApiUrls.GOODS_OFFLINE : ApiUrls.GOODS_ONLINE, goodsInfo, new Runnable() {
                    @Override
                    public void run() {
                        // The item is removed by object, while the row is removed by the position
                        // captured when tapped.
                        goodsInfoList.remove(goodsInfo);
                        view.removeItem(position);
                        // Tells every tab, this one included, to reload, since the item now
                        // belongs to another state.
                        EventBus.getDefault().post(new AppEvents.GoodsChangedEvent());
                    }
                });
            }
        });
    }

    /** On sale: recommend it or stop recommending it. In the warehouse: delete it. */
    @Override
    public void onButtonTwoClick(final int position) {
        if (!valid(position)) return;
        final GoodsInfo goodsInfo = goodsInfoList.get(position);
        if (goodsInfo.getStatus() == 1) {
            final boolean recommended = goodsInfo.getIsRecommend() == 1;
            confirm(recommended ? R.string.app_goods_recommend_cancel_sure : R.string.app_goods_recommend_sure, new Runnable() {
                @Override
                public void run() {
                    act(recommended ? ApiUrls.GOODS_CANCEL_RECOMMEND : ApiUrls.GOODS_RECOMMEND, goodsInfo, new Runnable() {
                        @Override
                        public void run() {
                            // Only the local flag flips after success and only that row redraws;
                            // no event is posted because the item stays in this tab.
                            goodsInfo.setIsRecommend(recommended ? 0 : 1);
                            view.changeItem(position);
                        }
                    });
                }
            });
        } else {
            confirm(R.string.app_goods_delete_sure, new Runnable() {
                @Override
                public void run() {
                    act(ApiUrls.GOODS_DELETE, goodsInfo, new Runnable() {
                        @Override
                        public void run() {
                            // Deleting updates only this tab; no GoodsChangedEvent is posted here.
                            goodsInfoList.remove(goodsInfo);
                            view.removeItem(position);
                        }
                    });
                }
            });
        }
    }

    /**
     * Rejects taps that arrive after the view is gone, before any load, or outside the loaded
     * rows, for example position 3 when three rows are loaded.
     */
    private boolean valid(int position) {
        return view != null && goodsInfoList != null && position >= 0 && position < goodsInfoList.size();
    }

    /**
     * The action runs from the dialog's first callback whatever value of which it receives; the
     * second callback is null.
     */
    private void confirm(int messageRes, final Runnable action) {
        view.showConfirmDialog(R.string.title_dialog, messageRes, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
                action.run();
            }
        }, null);
    }

    /**
     * Posts a single goods id as item_ids together with the user and store ids; done runs only on
     * success and only while the view exists, and a failure shows the server's message instead.
     */
    private void act(String url, GoodsInfo goodsInfo, final Runnable done) {
        HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
        request.add("user_id", AppCache.getInstance().getUserToken().getUserId())
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goodsInfo.getId());
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (view == null) return;
                if (response.isSuccess()) {
                    done.run();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
