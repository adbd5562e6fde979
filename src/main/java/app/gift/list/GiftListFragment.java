/*
 * Shows one paged list of gifts, filtered by a cancel flag taken from the fragment arguments: page
 * 1 loads on start and later pages are appended on demand. The view object made in onViewCreated
 * calls back into loadData, loadMore, showPageCount and selectPage, and results go back to it
 * through showGiftPage, showPage, showCount and showToast. The fields gifts, page and position are
 * shared between these callbacks and onActivityResult. From onCreate to onDestroy the fragment
 * listens on the default EventBus, so a RefreshEvent whose flag matches this list's cancel value
 * reloads it. Tapping a row fetches that gift and opens a detail screen; the other row action
 * either checks whether a cancelled gift may be re-created or opens the share dialog.
 */
package app.gift.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.AddPresenter;
import com.synovia.telnevik.gift.DetailPresenter;
import com.synovia.telnevik.gift.ListView;
import com.synovia.telnevik.gift.ManagePresenter;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.share.ShareDialog;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import app.ui.BaseFragment;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftListFragment extends BaseFragment implements GiftPageView {

    /**
     * Cancel filter read from the "KEY_INTEGER" argument; it is sent as is_cancel and also picks
     * which RefreshEvent flag reloads this list, with rules only for 0 and 1.
     */
    public int isCancel;
    /**
     * Replaced whole by loadData and appended to by loadMore; the indexes given to showPageCount
     * and selectPage point into it, so a load must have succeeded before either runs.
     */
    public List<Gift> gifts;
    public GiftPagePresenter listView;
    /**
     * Paging data from the last non-empty response; loadMore asks for its current page plus one,
     * so current page 2 requests page 3.
     */
    public Page page;
    /**
     * Index of the row last opened through selectPage, kept so a RESULT_OK from the detail screen
     * removes that same row.
     */
    public int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_gift_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view object needs the inflated layout, and it must exist before onActivityCreated
        // calls setRefreshing on it.
        listView = new ListView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt gives 0 when the key is absent, so a missing argument shows the
        // is_cancel=0 list.
        isCancel = getArguments().getInt("KEY_INTEGER");
        listView.setRefreshing(true);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1, used for the detail screen, drops the stored row on RESULT_OK. Code 2, used for
        // the add screen started here, only posts a refresh event whose flag depends on the result.
        switch (requestCode) {
            case 1:
                if (Activity.RESULT_OK == resultCode) {
                    // 删除数据后刷新
                    gifts.remove(position);
                    listView.showCount(position);
                    // onRefresh reloads on a false flag only in lists whose isCancel is 1, this
                    // one included if it has that value.
                    EventBus.getDefault().post(new ManagePresenter.RefreshEvent(false));
                }
                break;

            case 2:
                if (Activity.RESULT_OK == resultCode) {
                    EventBus.getDefault().post(new ManagePresenter.RefreshEvent(false));
                } else {
                    // A non-OK result posts true, which reloads only lists whose isCancel is 0.
                    EventBus.getDefault().post(new ManagePresenter.RefreshEvent(true));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ManagePresenter.RefreshEvent refreshEvent) {
        // isCancel 0 reloads only on a true flag and 1 only on false; any other value ignores
        // every event.
        switch (isCancel) {
            case 0:
                if (refreshEvent.getRefresh()) {
                    listView.setRefreshing(true);
                    loadData();
                }
                break;
            case 1:
                if (!refreshEvent.getRefresh()) {
                    listView.setRefreshing(true);
                    loadData();
                }
                break;
        }
    }

    @Override
    public void loadData() {
        // Always page 1 with 20 rows, so a reload throws away pages fetched by loadMore.
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.GIFT).param("is_cancel", isCancel)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this);

        requestBuilder.execute(new HttpCallback2<ListWrapper<Gift>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Gift> wrapper = response.getData();
                    gifts = wrapper.getList();
                    page = wrapper.getPage();
                    listView.showGiftPage(gifts, page);
                } else
                    listView.showToast(response.getMessage());
                // The refresh indicator is cleared after both success and failure.
                listView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.GIFT).param("is_cancel", isCancel)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this);

        requestBuilder.execute(new HttpCallback2<ListWrapper<Gift>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Gift> wrapper = response.getData();
                    ArrayList<Gift> giftList = wrapper.getList();
                    // An empty page leaves both gifts and page unchanged, so the next loadMore
                    // asks for the same page number again.
                    if (CollectionUtils.isNotEmpty(giftList)) {
                        gifts.addAll(giftList);
                        page = wrapper.getPage();
                    }
                } else
                    listView.showToast(response.getMessage());
                // Called on failure too, with the page held from before.
                listView.showPage(page);
            }
        });
    }

    @Override
    public void showPageCount(int position) {
        Gift gift = gifts.get(position);

        // A gift whose own cancel value is 1 goes through a server check; a status of 1 opens
        // AddPresenter with request code 2, any other status shows a tip, and a gift with any
        // other cancel value goes to sharing.
        if (1 == gift.getIsCancel()) {
            // 是否可再次编辑上架
            HttpClient.get(ApiUrls.GOODS_RECREATE_STATUS).path(gift.getGoodsId())
                    .param("id", gift.getGoodsId())
                    .execute(new HttpCallback<JSONObject>(getContext()) {
                        @Override
                        public void onResponse(HttpResponse<JSONObject, String> response) {
                            if (response.isSuccess()) {
                                JSONObject jsonObject = response.getData();
                                if (jsonObject.getIntValue("status") == 1) {
                                    // 进入编辑状态
                                    Intent intent = new Intent(GiftListFragment.this.getContext(), AddPresenter.class);
                                    intent.putExtra("KEY_OBJECT", gift);
                                    startActivityForResult(intent, 2);
                                } else
                                    listView.showToast(R.string.telnevik_gift_recreate_tip);
                            } else
                                listView.showToast(response.getMessage());
                        }
                    });

        } else
            shareGift(gift);
    }

    @Override
    public void selectPage(int position) {
        // Stored before the request, so a later selectPage before the detail screen returns
        // overwrites the row that RESULT_OK will remove.
        this.position = position;
        final String id = gifts.get(position).getId();
        HttpClient.get(ApiUrls.GIFT).path(id).param("id", id)
                .execute(new HttpCallback<Gift>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Gift, String> response) {
                        if (response.isSuccess()) {
                            Gift gift = response.getData();
                            Intent intent = new Intent(GiftListFragment.this.getContext(), DetailPresenter.class);
                            intent.putExtra("KEY_OBJECT", gift);
                            // The detail screen gets the freshly fetched gift, not the list row.
                            startActivityForResult(intent, 1);
                        } else
                            listView.showToast(response.getMessage());
                    }
                });
    }

    public final String buildShareContent(Gift gift) {
        GoodsInfo goodsInfo = gift.getGoods();
        // Takes the larger of the two prices and divides by 100.0 in floating point: market 12900
        // and sales 9900 give 129.0, which is formatted with 0 as the second argument.
        String priceContent = NumberUtil.formatDecimal(Math.max(goodsInfo.getMarketPrice(), goodsInfo.getSalesPrice()) /
                100.0, 0);
        // The format string receives the price first and the goods name second.
        return String.format(getString(R.string.telnevik_gift_share_content), priceContent, goodsInfo.getName());
    }

    public final void shareGift(Gift gift) {
        ShareDialog shareDialog = ShareDialog.create(getContext());
        // The listener is bound to this one gift, so each share action works on the row that was
        // tapped.
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new GiftShareListener(this, gift));
        shareDialog.show();
    }
}
