/*
 * Shows one status-filtered, paged list of lotteries and acts on single items. Data flows from
 * loadList's server call into the lotteries list and page, then to the presenter. Item actions
 * read an id from lotteries by position, make their own request, and then navigate or show a
 * toast. The presenter is created in onViewCreated and the status is read from the arguments in
 * onActivityCreated; only after both does the first load start, so that order must hold. A
 * LotteryRefreshEvent on the event bus, received between onCreate and onDestroy, restarts loading
 * from the first page, as reload does.
 */
package app.lottery.list.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.share.action.QrcodeShare;
import app.share.action.ShareRepository;
import app.ui.BaseFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.list.LotteryListView;
import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.entity.CShareData;
import com.synovia.telnevik.widget.share.CShareView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.feature.LotteryRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryListFragment extends BaseFragment implements LotteryListActions {

    /**
     * Paging state: currentPage is the last page loaded, 0 before any, and each request asks for
     * currentPage + 1.
     */
    public Page page = new Page();
    /**
     * Rows loaded so far across pages; null until the first successful response.
     */
    public List<Lottery> lotteries;
    /**
     * Server status filter sent with every list request and taken from the arguments; 0 when there
     * are none.
     */
    public int status;
    public LotteryListPresenter presenter;

    /**
     * The status travels in the arguments so that a re-created fragment reads it back in
     * onActivityCreated.
     */
    public static LotteryListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        LotteryListFragment fragment = new LotteryListFragment();
        bundle.putInt("KEY_INTEGER", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Turns the refreshing indicator on before loading, because loadList only ever turns it off.
     */
    public void reload() {
        presenter.setRefreshing(true);
        resetAndLoad();
    }

    @Override
    public void resetAndLoad() {
        // Setting 0 makes the next request ask for page 1, and that reply replaces the list
        // instead of appending to it.
        page.setCurrentPage(0);
        loadList();
    }

    @Override
    public void loadList() {
        // Each call fetches currentPage + 1, and page changes only when a reply arrives, so a
        // second call made before that asks for the same page again.
        HttpClient.get(ApiUrls.LOTTERY_URL)
                .param("page", page.getCurrentPage() + 1)
                .param("status", status)
                .execute(new HttpCallback2<ListWrapper<Lottery>>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Lottery>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Lottery> listWrapper = response.getData();
                            ArrayList<Lottery> list = listWrapper.getList();
                            // A server page replaces the local one. Its currentPage drives
                            // both the replace-or-append choice and the next request.
                            Page newPage = listWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // The first page replaces the list, later pages are appended
                            if (newPage == null || page.getCurrentPage() == 1) {
                                // Example: after resetAndLoad the request asks for page 1, the
                                // reply's currentPage is 1, and the server list replaces the old
                                // one; a later reply with currentPage 2 is appended.
                                lotteries = list;
                            } else {
                                lotteries.addAll(list);
                            }
                            presenter.showLotteries(lotteries, status);

                            // Example: pageCount 3 and currentPage 2 give hasMore true, and the
                            // next call asks for page 3. With no server page, hasMore is false.
                            presenter.setLoadMoreState(lotteries.isEmpty(),
                                    newPage != null && page.getPageCount() > page.getCurrentPage());

                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs after both success and failure, so the indicator stops either way.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openDetail(int position) {
        // The id is read at the tap, and the detail screen receives the lottery fetched fresh by
        // that id, not the list row.
        final String shareActivityId = lotteries.get(position).getId();
        HttpClient.get(ApiUrls.LOTTERY_URL)
                .path(shareActivityId)
                .param("id", shareActivityId)
                .execute(new HttpCallback<Lottery>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Lottery, String> response) {
                        if (response.isSuccess()) {
                            Lottery activity = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            // The fetched lottery travels as a Parcelable under KEY_DATA, with its
                            // id repeated under KEY_STRING.
                            postcard.withInt("KEY_INTEGER", 8);
                            postcard.withParcelable("KEY_DATA", activity);
                            postcard.withString("KEY_STRING", shareActivityId);
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openManagedDetail(int position) {
        final String shareActivityId = lotteries.get(position).getId();
        HttpClient.get(ApiUrls.LOTTERY_URL)
                .path(shareActivityId)
                .param("id", shareActivityId)
                .execute(new HttpCallback<Lottery>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Lottery, String> response) {
                        if (response.isSuccess()) {
                            Lottery activity = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            postcard.withInt("KEY_INTEGER", 8);
                            // KEY_INDEX 1 is the only extra that openDetail does not send; the
                            // request and the other extras are the same.
                            postcard.withInt("KEY_INDEX", 1);
                            postcard.withParcelable("KEY_DATA", activity);
                            postcard.withString("KEY_STRING", shareActivityId);
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void confirmDelete(final int position) {
        // Nothing is sent unless the user confirms. The negative button just closes the dialog.
        // The id is read at the tap, so a reload while the dialog is open does not change the
        // lottery.
        final String shareActivityId = lotteries.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_sure_delete_activity_tips,
                dialog -> {
                    HttpClient.delete(ApiUrls.LOTTERY_URL)
                            .path(shareActivityId)
                            .param("id", shareActivityId)
                            .execute(new DeleteCallback(this,  getContext()));
                },
                dialog -> {
                });
    }

    @Override
    public void confirmCancel(final int position) {
        // Same confirm-then-send pattern as confirmDelete, but it sends a POST to the cancel
        // endpoint and CancelCallback handles the reply.
        final String shareActivityId = lotteries.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_dialog_tips,
                dialog -> {
                    HttpClient.post(ApiUrls.LOTTERY_CANCEL_URL)
                            .path(shareActivityId)
                            .param("id", shareActivityId)
                            .execute(new CancelCallback(this, getContext()));
                },
                dialog -> {
                });
    }

    @Override
    public void publish(int position) {
        final String shareActivityId = lotteries.get(position).getId();
        // A GET to the publish endpoint returns the lottery that the publish screen is then opened
        // with; a failure only shows the server's message.
        HttpClient.get(ApiUrls.LOTTERY_PUBLISH_URL)
                .path(shareActivityId)
                .param("id", shareActivityId)
                .execute(new HttpCallback<Lottery>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Lottery, String> response) {
                        if (response.isSuccess()) {
                            Lottery activity = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/lottery/publish");
                            postcard.withParcelable("KEY_DATA", activity);
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void share(int position) {
        // The title, share path and image URL are fixed here and reused later in onWechatClick,
        // after the dialog has opened.
        final Lottery lottery = lotteries.get(position);
        final String title = lottery.getName();
        final String path = ApiUrls.getShareBaseUrl();
        final String img = ApiUrls.getLotteryShareUrl(lottery.getId());

        // Without a context no dialog can be built, so the tap is silently dropped.
        if (getContext() == null) {
            return;
        }
        // One shareData object serves every target: onWechatCircleClick stores the QR code in it,
        // so a later onBannerClick on the same dialog gets that code too.
        final CShareData shareData = CShareView.createLotteryShareData(getContext(), lottery);

        final ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                final Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                builder.withListener(new Social.NoOpShareListener() {
                    @Override
                    public void onResult(int target) {
                        // The share is recorded only once the share builder reports a result, and
                        // the target it names is ignored.
                        ShareRepository.getInstance().shareObject(getContext(), lottery.getId(), 90);
                    }
                });
                builder.miniProgramShare()
                        .shareMiniProgramWithThumbRes(title, lottery.getName(), path, R.drawable.telnevik_share_lottery, ApiUrls.miniProgramId(), img);
            }

            @Override
            public void onWechatCircleClick() {
                // The QR code is fetched for this lottery's id and drawn into the share image
                // before that image is shared.
                QrcodeShare.getInstance().shareLottery(getContext(), lottery.getId(), new QrcodeShare.QrcodeCallback() {
                    @Override
                    public void onQrcodeReady(@NonNull Qrcode qrcode) {
                        // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                        if (getContext() == null) return;
                        shareData.setQrCode(qrcode.getQrcode());
                        CShareView shareView = new CShareView(getContext());
                        // dp_20 is used as both the left and right margin, so the rendered card is
                        // inset from the full width.
                        int shareDrawableWidth = getResources().getDimensionPixelSize(R.dimen.dp_20);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(shareDrawableWidth, 0, shareDrawableWidth, 0);
                        shareView.setLayoutParams(layoutParams);
                        // shareView renders shareData to an image and hands it back; ShareCallback
                        // then records the share once the image share reports a result.
                        shareView.share(shareData, img -> {
                            final Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                            builder.withListener(new ShareCallback(LotteryListFragment.this, lottery));
                            builder.secondaryShare()
                                    .shareImage(lottery.getName(), img);
                        });
                    }
                });
            }

            @Override
            public void onBannerClick() {
                // Opens the common share dialog bound to the same shareData.
                final ShareCommonDialog commonDialog = ShareCommonDialog.newInstance(getContext());
                commonDialog.bindShareData(shareData);
                commonDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events reach the fragment for
        // its whole lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read here, after onViewCreated has built the presenter and before the
        // first load that sends status.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("KEY_INTEGER");
        }

        presenter.setRefreshing(true);
        resetAndLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LotteryListView is the concrete presenter and receives this fragment as its
        // LotteryListActions.
        presenter = new LotteryListView(view, this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the presenter and the list are
     * used; the handler does the same as reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(LotteryRefreshEvent messageEvent) {
        presenter.setRefreshing(true);
        resetAndLoad();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
