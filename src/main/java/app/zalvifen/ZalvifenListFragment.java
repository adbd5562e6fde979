/*
 * Shows one tab of the shop's groupon list, paged from the server, and carries out the row actions
 * its presenter forwards through ZalvifenListCallback. The presenter is built once the view
 * exists; onActivityCreated then reads the status argument and starts the first load. loadList
 * keeps the Page and the item list in fields that every row action reads by position, so positions
 * hold only against the latest loaded list. The list reloads from page one after creation, on an
 * OK result for request code 30, on a RefreshListEvent and after a successful stop.
 */
package app.zalvifen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.market.activity.ActivityDeleter;
import app.market.activity.ActivityPublisher;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.zalvifen.activity.ZalvifenActivity;
import com.synovia.telnevik.zalvifen.activity.ZalvifenListView;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenDataWrapper;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenLimit;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZalvifenListFragment extends BaseFragment implements ZalvifenListCallback {

    /**
     * A reload happens in onActivityResult only when this request code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 30;

    /**
     * Filter taken from the arguments. Values 1 and 2 add a filter param in loadList; any other
     * value, including the default 0, lists all groupons with no filter.
     */
    private int status = 0;

    /**
     * Holds the page the server last reported. loadList asks for getCurrentPage() + 1, so
     * resetting to 0 asks for page 1.
     */
    private Page page = new Page();
    private ZalvifenListPresenter presenter;
    /**
     * The same list is given to the presenter for display. It is replaced on a first-page
     * response, added to on later pages and shrunk by deleteItem.
     */
    private List<ZalvifenData> zalvifenList;

    /**
     * The type is stored under ZALVIFEN_STATUS and read back in onActivityCreated.
     */
    public static ZalvifenListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("ZALVIFEN_STATUS", type);

        ZalvifenListFragment fragment = new ZalvifenListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter needs the inflated view, so it is built here, which runs before
        // onActivityCreated uses it.
        presenter = new ZalvifenListView(view, this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read before loading because loadList uses status to choose the filter.
        readArguments();
        presenter.finishRefresh();
        reloadList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.finishRefresh();
            reloadList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so refreshList can receive events from
        // onCreate until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from arriving while the fragment is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing key falls back to 0, the unfiltered list.
            status = bundle.getInt("ZALVIFEN_STATUS", 0);
        }
    }

    @Override
    public void reloadList() {
        // Page 0 makes loadList ask for page 1, and a first-page response replaces the list rather
        // than adding to it.
        page.setCurrentPage(0);
        loadList();
    }

    @Override
    public void shareItem(final int position) {
        Analytics.trackActivityCenterAllShare();

        // Reads the row from the list as last loaded, so position must index zalvifenList as
        // shown.
        final ZalvifenData zalvifen = zalvifenList.get(position);
        final String goodsId = zalvifen.getGoodsId();
        final String shareTitle = zalvifen.getGoodsName();
        final String shareContent = getString(R.string.telnevik_share_zalvifen_text,
                zalvifen.getUserNum());
        // The url and qrcode are built from the goods id with the same constant 20 that
        // ShareCallback reports with.
        final String shareUrl = ApiUrls.getShareUrl(20, zalvifen.getGoodsId());
        final String shareQrcode = ApiUrls.getShareQrcode(20, zalvifen.getGoodsId());

        ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // Renders the goods card to a bitmap first. Only in its callback is the
                // mini-program share built, passing that bitmap, with ShareCallback to report the
                // result.
                new GoodsWechatView(ZalvifenListFragment.this.getContext())
                        .shareGoods(GoodsView.createFromZalvifen(zalvifen), bitmap -> {
                            Social.ShareBuilder builder = Social.createShareBuilder(ZalvifenListFragment.this.getContext());
                            builder.withListener(new ShareCallback(ZalvifenListFragment.this, goodsId));
                            builder.miniProgramShare().shareMiniProgram(shareTitle, shareContent, shareUrl,
                                    bitmap, ApiUrls.miniProgramId(), shareQrcode);
                        });
            }

            @Override
            public void onWechatCircleClick() {
                // Hands the whole item and its class to QrcodeShare instead of building the share
                // here.
                QrcodeShare.getInstance().shareGoodsView(ZalvifenListFragment.this.getContext(), zalvifen, ZalvifenData.class);
            }

            @Override
            public void onBannerClick() {
                // Opens a second dialog with the goods card data and the same constant 20.
                GoodsView.GoodsShareData data = GoodsView.createFromZalvifen(zalvifen);
                ShareGoodsDialog shareGoodsDialog = ShareGoodsDialog.create(ZalvifenListFragment.this.getContext());
                shareGoodsDialog.setGoods(data, 20);
                shareGoodsDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListEvent event) {
        // Delivered on the main thread, so the reload and presenter calls run where the views
        // live.
        presenter.finishRefresh();
        reloadList();
    }

    @Override
    public void loadList() {
        // Sends the shop id and the current page + 1: right after reloadList that is 1, and after
        // a reply reporting page 2 it is 3.
        GetRequest.Builder builder = HttpClient.get(ApiUrls.ZALVIFEN_LIST);
        builder.tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1);

        // status 1 lists running groupons, status 2 finished ones
        switch (status) {
            case 1:
                builder.param("filter", "underway");
                break;

            case 2:
                builder.param("filter", "finished");
                break;

            default:
                break;
        }

        builder.execute(new ListHttpCallback<ZalvifenDataWrapper>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ZalvifenDataWrapper, String> response) {
                if (response.isSuccess()) {
                    ZalvifenDataWrapper wrapper = response.getData();
                    List<ZalvifenData> dataList = wrapper.getZalvifenData();
                    ZalvifenLimit limit = wrapper.getLimit();

                    // The activity may be gone when the response arrives; when present it must be
                    // a ZalvifenActivity or the cast throws.
                    if (null != limit && null != getActivity()) {
                        ((ZalvifenActivity) getActivity()).onTypeChanged(limit.getCurrentEnableCreateTimes());
                    }

                    // Takes the server's Page, or a new one if none came back. Example: after a
                    // reload the server reports current 1 of 3, so the list is replaced and
                    // load-more turns on, since 3 > 1; the next loadList asks for page 2 and adds
                    // its rows.
                    Page nextPage = wrapper.getPage();
                    page = null != nextPage ? nextPage : new Page();
                    // A missing page is treated like the first page, so the list is replaced
                    // rather than added to.
                    if (null == nextPage || page.getCurrentPage() == 1) {
                        zalvifenList = dataList;
                    } else {
                        zalvifenList.addAll(dataList);
                    }

                    presenter.showPintuans(zalvifenList);
                    // The first flag says the list is empty; the second says the server reports
                    // more pages than the current one.
                    presenter.setListState(zalvifenList.isEmpty(),
                            null != page && page.getPageCount() > page.getCurrentPage());
                } else {
                    // On failure the page and list stay as they were, and the server's message is
                    // shown.
                    presenter.showToast(response.getMessage());
                }

                // Called on success and failure alike: stops the refresh circle.
                presenter.finishRefresh();
            }
        });
    }

    @Override
    public void editStock(int position) {
        final ZalvifenData zalvifen = zalvifenList.get(position);

        // Fetches the groupon's SKUs first, since which stock editor opens depends on whether
        // there are any.
        HttpClient.get(ApiUrls.ZALVIFEN_SKU_LIST)
                .param("groupon_id", zalvifen.getGrouponId())
                .execute(new HttpCallback<List<Sku>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<Sku>, String> response) {
                        if (response.isSuccess()) {
                            List<Sku> skuList = response.getData();
                            // With no SKUs, a single stock number is edited in a dialog prefilled
                            // with the item's quantity.
                            if (CollectionUtils.isEmpty(skuList)) {
                                EditStockDialog dialog = EditStockDialog.create(ZalvifenListFragment.this.getContext());
                                dialog.setStock(zalvifen.getQuantity());
                                // The groupon id goes into both the path and the id param of the
                                // PUT. The dialog's stock becomes the quantity and is stored on
                                // the item only if the server accepts it.
                                dialog.setListener((stockDialog, stock) ->
                                        HttpClient.put(ApiUrls.ZALVIFEN_STOCK_EDIT)
                                                .path(zalvifen.getGrouponId())
                                                .param("id", zalvifen.getGrouponId())
                                                .param("quantity", stock)
                                                .execute(new StockEditCallback(ZalvifenListFragment.this,
                                                        ZalvifenListFragment.this.getContext(), zalvifen, stock, stockDialog)));
                                dialog.show();
                            } else {
                                // With SKUs, a routed screen edits stock per SKU and receives the
                                // groupon id and the fetched SKU list.
                                Postcard postcard = ARouter.getInstance().build("/telnevik/zalvifen/stock/edit");
                                postcard.withString("KEY_STRING", zalvifen.getGrouponId());
                                postcard.withObject("KEY_OBJECT", skuList);
                                postcard.navigation();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteItem(final int position) {
        // The row is removed and the presenter told only after ActivityDeleter confirms. Position
        // was taken when the action started, so the list must not change in between.
        ActivityDeleter.create(getContext())
                .confirmDelete(zalvifenList.get(position).getGrouponId(), 2, () -> {
                    zalvifenList.remove(position);
                    presenter.onItemAction(position);
                });
    }

    @Override
    public void stopGroupon(int position) {
        // On success the whole list reloads from page one, not just the stopped row, so the row's
        // new state comes from the server.
        HttpClient.post(ApiUrls.ZALVIFEN_STOP)
                .param("groupon_id", zalvifenList.get(position).getGrouponId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_zalvifen_stop_success);
                            presenter.finishRefresh();
                            reloadList();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void trackItem(final int position) {
        // Passes the groupon id to ActivityPublisher, then logs the analytics event; the list
        // itself is not changed here.
        ActivityPublisher.create(getContext())
                .loadActivityIfPartner(zalvifenList.get(position).getGrouponId(), 2);
        Analytics.trackActivityCenterAllRecreateactivity();
    }

    @Override
    public void openDetail(int position) {
        Analytics.trackActivityCenterAlllistAlldetails();

        final ZalvifenData data = zalvifenList.get(position);

        // Fetches fresh detail by groupon id rather than passing the list row, then opens the
        // detail route with the reply. KEY_INDEX is 0 here, while openDetailAtIndex sends 1.
        HttpClient.get(ApiUrls.ZALVIFEN_DETAIL)
                .path(data.getGrouponId())
                .param("id", data.getGrouponId())
                .execute(new HttpCallback<ZalvifenData>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ZalvifenData, String> response) {
                        if (response.isSuccess()) {
                            ZalvifenData nextZalvifen = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            postcard.withInt("KEY_INTEGER", 0);
                            postcard.withParcelable("KEY_DATA", nextZalvifen);
                            postcard.withString("KEY_STRING", nextZalvifen.getId());
                            postcard.withInt("KEY_INDEX", 0);
                            postcard.withInt("PIN_TYPE", nextZalvifen.getGrouponType());
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openDetailAtIndex(int position) {
        final ZalvifenData data = zalvifenList.get(position);

        // Same request and route as openDetail, except KEY_INDEX is 1 and no analytics event is
        // logged.
        HttpClient.get(ApiUrls.ZALVIFEN_DETAIL)
                .path(data.getGrouponId())
                .param("id", data.getGrouponId())
                .execute(new HttpCallback<ZalvifenData>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ZalvifenData, String> response) {
                        if (response.isSuccess()) {
                            ZalvifenData nextZalvifen = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            postcard.withInt("KEY_INTEGER", 0);
                            postcard.withParcelable("KEY_DATA", nextZalvifen);
                            postcard.withString("KEY_STRING", nextZalvifen.getId());
                            postcard.withInt("KEY_INDEX", 1);
                            postcard.withInt("PIN_TYPE", nextZalvifen.getGrouponType());
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
