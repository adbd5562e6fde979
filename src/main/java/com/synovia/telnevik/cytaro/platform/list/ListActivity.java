/*
 * Shows a paged list of boards and turns taps on them into route navigations or a share dialog.
 * The activity fetches pages from ApiUrls.PLATFORM_CYTARO_LIST, keeps the merged rows in boards
 * and the server's paging state in page, and pushes both to the ListView it creates. ListView
 * sends refresh, load-more, row and button events through getPresenter() to the methods of the
 * same names here. Every position-based handler indexes into boards, so positions must match the
 * list last passed to showPlatformBoards. A reset goes through onLoaded, and each further page
 * comes from onEmpty.
 */
package com.synovia.telnevik.cytaro.platform.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.SharePCytaRoDialog;
import com.synovia.telnevik.widget.share.CytaRoView;
import com.synovia.telnevik.widget.share.CytaRoWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.ui.AppConstants;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.share.action.QrcodeShare;
import cytaro.platform.contract.PlatformView2;
import cytaro.platform.contract.PlatformPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class ListActivity extends StatusBarActivity implements PlatformView2 {

    /**
     * Holds the ListView built in onCreate; every response callback and both reload paths use it
     * to drive the spinner, the rows and the load-more footer.
     */
    public PlatformPresenter presenter;

    /**
     * Rows shown so far: replaced on a first-page or unpaged reply and appended to for later
     * pages; stays null until the first successful reply arrives.
     */
    public List<PCytaRo> boards;

    /**
     * Paging state from the last reply; currentPage is the last page loaded, and the next request
     * asks for currentPage + 1.
     */
    public Page page = new Page();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the activity stops receiving AppConstants
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_cytaro_platform);
        // Built before the first load, because the load's callback and showLoading both go through
        // presenter.
        presenter = new ListView(this, this);
        // Registers for the AppConstants events handled by onConfirmActivitySuccess.
        EventBus.getDefault().register(this);
        // Turns the refresh spinner on; the reply callback in onEmpty turns it off again whether
        // or not the request succeeded.
        presenter.showLoading(true);
        onLoaded();
    }

    /**
     * Any AppConstants event posted on the default EventBus reloads from the first page, delivered
     * on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmActivitySuccess(AppConstants appConstants) {
        presenter.showLoading(true);
        onLoaded();
    }

    /**
     * Opens the material route for the tapped board, passing its id under KEY_STRING.
     */
    @Override
    public void showSelected(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/platform/material");

        postcard.withString("KEY_STRING", boards.get(position).getId());

        postcard.navigation();
    }

    /**
     * Routes by activity status: 0 and 3 open the browser route on the board's description URL
     * with the shared title string and KEY_INTEGER 1 or 3, 1 and 2 open the confirmed-live route
     * with the board id, and any other status does nothing.
     */
    @Override
    public void showPlatformCount(int position) {
        PCytaRo cytaRo = boards.get(position);
        // Route by the board's activity status
        switch (cytaRo.getActivityStatus()) {
            case 0: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/browser");
                postcard.withString("KEY_URL", cytaRo.getDescUrl());
                postcard.withString("KEY_STRING", getString(R.string.telnevik_platform_cytaro));
                postcard.withInt("KEY_INTEGER", 1);
                postcard.navigation();
                break;
            }
            case 1: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/confirmed");
                postcard.withString("KEY_STRING", cytaRo.getId());
                postcard.navigation();
                break;
            }
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/confirmed");
                postcard.withString("KEY_STRING", boards.get(position).getId());
                postcard.navigation();
                break;
            }
            case 3: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/browser");
                postcard.withString("KEY_URL", cytaRo.getDescUrl());
                postcard.withString("KEY_STRING", getString(R.string.telnevik_platform_cytaro));
                postcard.withInt("KEY_INTEGER", 3);
                postcard.navigation();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showMaterialCount(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/to/be/confirmed/activity");
        postcard.withString("KEY_STRING", boards.get(position).getId());
        postcard.navigation();
    }

    /**
     * Opens a share dialog for the tapped board with types 1, 2 and 4 visible; the share link and
     * the room's live URL are computed once here and captured by the listener callbacks.
     */
    @Override
    public void showTotal(int position) {
        PCytaRo cytaRo = boards.get(position);
        String shareUrl = ApiUrls.getShareLink();
        String qrUrl = ApiUrls.getLiveRoomUrl(cytaRo.getRoomId());


        ShareDialog shareDialog = ShareDialog.create(this);
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // Renders the board into a CytaRoWechatView and, once its image is ready, shares
                // it as a mini program carrying the share link, the mini program id and the room
                // URL.
                CytaRoWechatView cytaRoView = new CytaRoWechatView(ListActivity.this);
                cytaRoView.shareCytaRoWechat(cytaRo,
                        image -> Social.createShareBuilder(ListActivity.this)
                                .miniProgramShare().shareMiniProgram(cytaRo.getShareTitle(), "", shareUrl, image, ApiUrls.miniProgramId(), qrUrl));
            }

            @Override
            public void onWechatCircleClick() {
                // Fetches the room's QR code first and stores it on the board, so the CytaRoView
                // rendered next can show it; the view gets R.dimen.dp_20 margins on both sides
                // before the image is shared.
                QrcodeShare.getInstance().shareTvList(ListActivity.this, cytaRo.getRoomId(), qrcode -> {
                    cytaRo.setQrImg(qrcode.getQrcode());
                    CytaRoView cytaRoView = new CytaRoView(ListActivity.this);
                    int padding = ListActivity.this.getResources().getDimensionPixelSize(R.dimen.dp_20);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(padding, 0, padding, 0);
                    cytaRoView.setLayoutParams(layoutParams);
                    cytaRoView.sharePCytaRo(cytaRo,
                            image -> Social.createShareBuilder(ListActivity.this)
                                    .secondaryShare().shareImage(cytaRo.getShareTitle(), image));
                });
            }

            @Override
            public void onQqClick() {

            }

            @Override
            public void onBannerClick() {
                // Hands the board to a separate SharePCytaRoDialog instead of sharing directly.
                SharePCytaRoDialog sharePCytaRoDialog = SharePCytaRoDialog.create(ListActivity.this);
                sharePCytaRoDialog.setPCytaRo(cytaRo);
                sharePCytaRoDialog.show();
            }
        });
        shareDialog.show();
    }

    /**
     * Resets paging to page 0 so that the fetch requests page 1; ListView's refresh listener,
     * onCreate and AppConstants events all come through here.
     */
    @Override
    public void onLoaded() {
        page.setCurrentPage(0);
        onEmpty();
    }

    /**
     * Fetches the page after page.getCurrentPage() and merges it into boards; it is both the
     * load-more step and the second half of onLoaded.
     */
    @Override
    public void onEmpty() {
        GetRequest.Builder listParams = HttpClient.get(ApiUrls.PLATFORM_CYTARO_LIST);
        // Page numbers sent are one-based: after onLoaded set currentPage 0 this sends page=1, and
        // after a reply reporting page 2 it sends page=3.
        listParams.param("page", page.getCurrentPage() + 1);
        listParams.execute(new HttpCallback2<ListWrapper<PCytaRo>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<PCytaRo>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<PCytaRo> pageWrapper = response.getData();
                    ArrayList<PCytaRo> boardResponses = pageWrapper.getList();

                    // Example: after onLoaded the reply has currentPage 1 and pageCount 3, so
                    // boards is replaced and hasMore is 3 > 1, true; load more then requests page
                    // 2, the reply has currentPage 2, and its rows are appended. A reply without a
                    // Page leaves page unchanged and replaces boards.
                    Page newPage = pageWrapper.getPage();
                    if (newPage != null) page = newPage;
                    // A first page replaces the list so a refresh drops stale rows; later pages
                    // are appended in arrival order.
                    if (newPage == null || page.getCurrentPage() == 1)
                        boards = boardResponses;
                    else
                        boards.addAll(boardResponses);

                    presenter.showPlatformBoards(boards);
                    // hasMore needs a Page in the reply; without one the footer is told there are
                    // no more pages.
                    presenter.showState(boards.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    // On failure boards and page keep their old values and only the server message
                    // is shown.
                    presenter.showToast(response.getMessage());
                }
                // Runs after either branch, so the spinner stops once any reply arrives.
                presenter.showLoading(false);

            }

        });
    }

    /**
     * Handles a tap on a whole row: statuses 0 to 3 route as in showPlatformCount, status 4 opens
     * the to-be-confirmed route with the board id, and other statuses do nothing.
     */
    @Override
    public void showPage(int position) {
        PCytaRo cytaRo = boards.get(position);
        // Route by the board's activity status
        switch (cytaRo.getActivityStatus()) {
            case 0: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/browser");
                postcard.withString("KEY_URL", cytaRo.getDescUrl());
                postcard.withString("KEY_STRING", getString(R.string.telnevik_platform_cytaro));
                postcard.withInt("KEY_INTEGER", 1);
                postcard.navigation();
                break;
            }
            case 1:
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/confirmed");
                postcard.withString("KEY_STRING", cytaRo.getId());
                postcard.navigation();
                break;
            }
            case 3: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/browser");
                postcard.withString("KEY_URL", cytaRo.getDescUrl());
                postcard.withString("KEY_STRING", getString(R.string.telnevik_platform_cytaro));
                postcard.withInt("KEY_INTEGER", 3);
                postcard.navigation();
                break;
            }
            case 4: {
                Postcard postcard = ARouter.getInstance().build("/telnevik/platform/live/to/be/confirmed/activity");
                postcard.withString("KEY_STRING", cytaRo.getId());
                postcard.navigation();
                break;
            }
            default:
                break;
        }
    }
}
