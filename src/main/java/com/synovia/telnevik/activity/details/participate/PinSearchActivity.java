/*
 * Searches the entries of one activity, whose id arrives in the KEY_STRING extra, and shows them
 * through PinSearchView. sortBy starts a fresh query from page 0. search sends one GET to
 * ZALVIFEN_SEARCH_URL, then replaces or extends zalvifenList and updates the load-more state.
 * zalvifenList and page are the shared state. showShareDialog and openMember look up entries in
 * zalvifenList by the position the view reports, so a response must have filled it first.
 */
package com.synovia.telnevik.activity.details.participate;

import app.core.http.request.GetRequest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.synovia.telnevik.share.ShareActivityPinDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.ActivityWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.activity.participate.PinSearchShareCallback;
import app.share.action.QrcodeShare;
import app.ui.SimpleActivity;
import app.util.NumberUtil;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 拼团结果查询详情
 *
 */
public class PinSearchActivity extends SimpleActivity implements app.activity.participate.PinSearchView {

    public PinSearchView searchView;
    public String activityId;

    /**
     * Null until the first successful response. Replaced on page 1 and extended on later pages.
     */
    public ArrayList<ZalviFenStatus> zalvifenList;

    /**
     * currentPage is the last page loaded. 0 means none has been loaded, so the next request asks
     * for page 1.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pin_search);
        activityId = getIntent().getStringExtra("KEY_STRING");
        searchView = new PinSearchView(this, this);
    }

    @Override
    public void showShareDialog(int position){
        // Position indexes zalvifenList, so it must come from the list currently shown.
        ZalviFenStatus zalviFenStatus = zalvifenList.get(position);
        final ZalviFenStatus.PinGoods goods = zalviFenStatus.getGoods();
        String name = goods.getGoodsName();
        // Each price is divided by 100.0 and passed to formatDecimal with 2. For example, a sales
        // price of 1999 becomes 19.99.
        String price = NumberUtil.formatDecimal(((double) goods
                .getSalesPrice() / 100.0),
                2);
        String oneCost = NumberUtil.formatDecimal(((double) goods.getPrice
                        () /
                        100.0),
                2);
        // The share text resource is filled with price first and oneCost second.
        final String msg = getString(R.string.telnevik_share_activity_zalvifen_text,price,oneCost);
        String url=ApiUrls.getZalvifenUrl(zalviFenStatus.getId());
        String path= ApiUrls.getZalvifenPath(zalviFenStatus
                .getId());
        final ShareDialog dialog = ShareDialog.create(this);
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // The goods are first rendered into a bitmap. The mini program share runs only
                // inside that callback, with the name, message, url, bitmap, mini program id and
                // path.
                new ActivityWechatView(PinSearchActivity.this).shareZalviFen
                        (goods, bgBitmap -> {
                                Social.ShareBuilder builder = Social.createShareBuilder
                                        (PinSearchActivity.this);
                                builder.withListener(new PinSearchShareCallback(this));
                                builder.miniProgramShare().shareMiniProgram(
                                        name,
                                        msg,
                                        url,
                                        bgBitmap,
                                        ApiUrls.miniProgramId(),
                                        path
                                );
                        });
            }

            @Override
            public void onWechatCircleClick() {
                // The QR code is stored on goods before shareZalviFen reads goods to draw the
                // poster.
                QrcodeShare.getInstance().sharePinActivity(PinSearchActivity.this, zalviFenStatus.getId(), qrcode -> {
                        goods.setQrcode(qrcode.getQrcode());
                        final ActivityView activityView = new ActivityView
                                (PinSearchActivity.this);
                        int margin = getResources().getDimensionPixelSize(R.dimen
                                .dp_20);
                        // The layout is full width, wraps its content and has R.dimen.dp_20
                        // margins on left and right. It is set before shareZalviFen draws the
                        // poster.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, 0, margin, 0);
                        activityView.setLayoutParams(params);
                        // The finished poster bitmap is shared as an image titled with the goods
                        // name.
                        activityView.shareZalviFen(goods, bgBitmap ->
                                Social.createShareBuilder(PinSearchActivity.this)
                                        .secondaryShare().shareImage(goods
                                                        .getGoodsName(),
                                                bgBitmap));
                });
            }

            @Override
            public void onBannerClick() {
                ShareActivityPinDialog pinDialog = ShareActivityPinDialog.newInstance(PinSearchActivity.this);
                // The banner dialog receives the whole status, not just the goods.
                pinDialog.bindZalviFenStatus(zalviFenStatus);
                pinDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void openMember(int position) {
        //点击当前一条进入查看更详细
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/member/pin");
        // The route receives the entry's id under KEY_STRING.
        postcard.withString("KEY_STRING", zalvifenList.get(position).getId());
        postcard.navigation();
    }
    @Override
    public void sortBy(String sortField) {
        // Resetting to 0 makes the next search ask for page 1, so its response replaces the list.
        page.setCurrentPage(0);
        searchView.setRefreshing(true);
        // An empty sortField sends no request. The spinner is turned off again and the list on
        // screen stays as it was.
        if (!TextUtils.isEmpty(sortField)) {
            search(sortField);
        } else {
            searchView.setRefreshing(false);
        }
    }

    @Override
    public void search(String sortField) {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.ZALVIFEN_SEARCH_URL);
        builder.param("id", activityId);
        // Requests the page after the last one loaded: currentPage 0 sends 1, and currentPage 2
        // sends 3.
        builder.param("page", page.getCurrentPage() + 1);
        // The sortField argument is sent as the mobile parameter.
        builder.param("mobile", sortField);
        builder.execute(new HttpCallback2<ListWrapper<ZalviFenStatus>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<ZalviFenStatus>, String> response) {
                // The spinner stops on every response, whether it succeeded or not.
                searchView.setRefreshing(false);
                if (response.isSuccess()) {
                    ListWrapper<ZalviFenStatus> wrapper = response.getData();
                    // A server page replaces the local one and decides whether to replace or
                    // append.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    ArrayList<ZalviFenStatus> data = wrapper.getList();
                    // Worked case: sortBy resets to 0 and page=1 is sent. The server returns
                    // currentPage 1, so the list is replaced. The next load-more sends page=2, and
                    // those rows are appended. Without a server page the list is always replaced.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        zalvifenList = data;
                    } else {
                        zalvifenList.addAll(data);
                    }
                    searchView.setStatuses(zalvifenList);
                    // More pages are offered only when a server page came back and pageCount
                    // exceeds currentPage. For example, 3 > 2 keeps loading, while 2 > 2 stops.
                    searchView.setLoadMoreState(zalvifenList.isEmpty(), (newPage != null) &&
                            (page.getPageCount() > page.getCurrentPage()));


                } else {
                    // On failure only a toast appears, and zalvifenList and page are left
                    // unchanged.
                    searchView.showToast(response.getMessage());
                }
            }
        });

    }



}
