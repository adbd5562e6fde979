/*
 * Drives the launcher's home screen: it inflates the layout, hands the view to a HomeView
 * presenter, and implements HomeNavigator so that taps in the presenter become route navigations,
 * tab switches, share dialogs and HTTP calls. Two fields carry state between these actions: the
 * cached shop (set by initShopInfo, then replaced by loadShopInfo) and the last index payload (set
 * by loadIndexInfo). openNotice, openKnowledge and shareKnowledge do nothing until the index has
 * loaded once. The presenter must exist before onActivityCreated uses it, and onResume reloads
 * both payloads each time the screen returns. EventBus registration in onViewCreated is paired
 * with unregistration in onDestroy, and each MessageReadEvent refreshes the unread badge.
 */
package launcher.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.my.CreateDialog;
import com.synovia.telnevik.launcher.HomeView;
import com.synovia.telnevik.launcher.entity.IndexInfo;
import com.synovia.telnevik.launcher.entity.Knowledge;
import com.synovia.telnevik.launcher.entity.Notice;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareStoreDialog;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.widget.share.StoreView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import d.j.model.ApiUrls;
import app.telnevik.MessageReadEvent;
import app.share.action.QrcodeShare;
import app.share.action.ShareRepository;
import app.store.shop.ShopInfoManager;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import lib.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseHomeFragment implements HomeNavigator {

    /**
     * Shop used for the title, for the shop_id request parameters and for share content;
     * initShopInfo seeds it from ShopInfoManager's cache or an empty object, and each successful
     * loadShopInfo replaces it.
     */
    private TelnevikShopInfo shopInfo;

    /**
     * Created in onViewCreated; the spinner, the status-bar colour, the title and the index
     * display all go through it afterwards.
     */
    private HomePresenter presenter;

    /**
     * Last successful HOME_INDEX payload; it stays null until the first success, and a failed
     * reload keeps the previous value.
     */
    private IndexInfo indexInfo;

    @Override
    public boolean shouldShowToolbar() {
        // Tells the host activity not to show its toolbar while this tab is displayed.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is built on the inflated view here because onActivityCreated, which runs
        // later, uses it straight away.
        presenter = new HomeView(view, this);
        // Pairs with the unregister in onDestroy; until then EventBus holds this fragment and
        // delivers MessageReadEvent to it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.telnevik_fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initShopInfo must come before loadIndexInfo, whose request reads shopInfo for its
        // shop_id.
        applyStatusBar();
        initShopInfo();
        presenter.showLoading(true);
        loadIndexInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onActivityCreated, so the first display sends the index
        // request twice and the shop request once; only the index callback hides the spinner
        // turned on here.
        presenter.showLoading(true);
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Without this, EventBus would keep a reference to the destroyed fragment and keep calling
        // onMessageRead on it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void openTransactionStatTab() {
        // 营业统计
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/transaction/stat");
        // openTransactionStat, openTransactionStatList and openTransactionStatPage open the same
        // route with no extras; only this method passes KEY_INDEX = 1.
        postcard.withInt("KEY_INDEX", 1);
        postcard.navigation();
    }

    @Override
    public void openOrderListShipped() {
        // 订单列表
        getLauncherActivity().showTab(1);

        Bundle data = new Bundle();
        OrderParam param = new OrderParam();
        param.setOrderType(0);
        param.setCurrentMaterialIndex(0);
        param.setShippingPos(2);
        data.putParcelable("KEY_DATA", param);
        getLauncherActivity().showTab(1, data);
    }

    @Override
    public void openCustomerManager() {
        // 客户管理
        ARouter.getInstance().build("/telnevik/customer/manager").navigation();
    }

    @Override
    public void openTransactionStat() {
        // 营业统计
        ARouter.getInstance().build("/telnevik/order/transaction/stat").navigation();
    }

    @Override
    public void openFund() {
        // 资金中心
        ARouter.getInstance().build("/telnevik/fund").navigation();
    }

    @Override
    public void openRewardBalance() {
        // 奖励金中心
        ARouter.getInstance().build("/telnevik/reward/balance").navigation();
    }

    @Override
    public void openOrderListPending() {
        // 订单列表
        getLauncherActivity().showTab(1);

        Bundle data = new Bundle();
        OrderParam param = new OrderParam();
        param.setOrderType(0);
        param.setCurrentMaterialIndex(0);
        // Shipping position 1 here versus 2 in openOrderListShipped; order type and material index
        // are both 0 in each.
        param.setShippingPos(1);
        data.putParcelable("KEY_DATA", param);
        getLauncherActivity().showTab(1, data);
    }

    @Override
    public void showShareDialog() {
        final ShareDialog shareDialog = ShareDialog.create(getContext());
        // Three target types are shown here, against two in shareKnowledge; every handler below
        // reads shopInfo when tapped, so it uses whatever shop was loaded last.
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {

            @Override
            public void onWechatClick() {
                String link = ApiUrls.storeShareLink();
                String path = ApiUrls.storeSharePath();
                String text = getString(R.string.telnevik_share_store_text);
                String image = shopInfo.getBanner();

                Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                builder.withListener(new Social.NoOpShareListener() {

                    @Override
                    public void onResult(int requestCode) {
                        // Records the share through ShareRepository with the same arguments that
                        // ShareToastListener uses for image shares.
                        ShareRepository.getInstance().shareObject(getContext(), "", 60);
                    }
                });
                // Sends a card titled with the shop name, using the banner as its image and the
                // link, path and id supplied by ApiUrls.
                builder.miniProgramShare().shareMiniProgram(shopInfo.getShopName(), text, link, image, ApiUrls.miniProgramId(), path);
            }

            @Override
            public void onWechatCircleClick() {
                // 分享图片
                QrcodeShare.getInstance().shareStore(getContext(), qrcode -> {
                    // Stops once the home is detached (re-created meanwhile): the share view needs its context.
                    if (getContext() == null) return;
                    // The QR code fetched for the store is written onto the shared shopInfo so
                    // that StoreView renders it into the image.
                    shopInfo.setQrcode(qrcode.getQrcode());

                    // The StoreView is not attached anywhere here; shareStore renders shopInfo
                    // into it and returns an image through the callback.
                    StoreView storeView = new StoreView(getContext());
                    int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_30);
                    // The view spans the full width minus dp_30 on each side, and its height
                    // wraps the content.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(marginHorizontal, 0, marginHorizontal, 0);
                    storeView.setLayoutParams(params);
                    // Once the image is ready it goes out through secondaryShare, and
                    // ShareToastListener records the share as onWechatClick does.
                    storeView.shareStore(shopInfo, image -> {
                        Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                        builder.withListener(new ShareToastListener(HomeFragment.this));
                        builder.secondaryShare().shareImage(shopInfo.getShopName(), image);
                    });
                });
            }

            @Override
            public void onBannerClick() {
                // 分享海报
                ShareStoreDialog shareStoreDialog = ShareStoreDialog.create(getContext());
                // Poster sharing is handed entirely to ShareStoreDialog, which receives the
                // current shopInfo.
                shareStoreDialog.setShop(shopInfo);
                shareStoreDialog.show();
            }

            @Override
            public void onQqClick() {
            }
        });

        shareDialog.show();
    }

    @Override
    public void openScanner() {
        ARouter.getInstance().build("/telnevik/scan").navigation();
    }

    @Override
    public void shareKnowledge() {
        // 分享知识
        if (indexInfo == null) {
            // Nothing can be shared until a HOME_INDEX response has succeeded at least once.
            return;
        }
        // knowledge is final so the anonymous listeners below can capture it and report its id
        // after each share.
        final Knowledge knowledge = indexInfo.getKnowledge();
        final String contentTitle = knowledge.getTitle();
        final String content = knowledge.getTitle();
        final String url = knowledge.getUrl();
        // shareUrl is built by ApiUrls from the knowledge id and is separate from the item's own
        // url; every shareUrlWithThumb call below receives both.
        final String shareUrl = ApiUrls.knowledgeShareLink(knowledge.getId());
        final ShareDialog shareDialog = ShareDialog.create(getContext());
        shareDialog.setVisibleTypes(1, 2);
        shareDialog.setListener(new ShareDialog.ShareListenerAdapter() {

            @Override
            public void onWechatClick() {
                Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                builder.withListener(new Social.NoOpShareListener() {

                    @Override
                    public void onResult(int requestCode) {
                        // Each channel reports its own type code once the share result arrives
                        // (20, 10 and 50 in the three handlers); reportKnowledgeShare posts that
                        // code together with the shop and knowledge ids.
                        reportKnowledgeShare(knowledge.getId(), 20);
                    }
                });
                builder.miniProgramShare().shareUrlWithThumb(contentTitle, content, shareUrl, url);
            }

            @Override
            public void onWechatCircleClick() {
                Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                builder.withListener(new Social.NoOpShareListener() {

                    @Override
                    public void onResult(int requestCode) {
                        reportKnowledgeShare(knowledge.getId(), 10);
                    }
                });
                // The content matches the other two handlers; only the builder chosen
                // (miniProgramShare, secondaryShare, primaryShare) and the reported type differ.
                builder.secondaryShare().shareUrlWithThumb(contentTitle, content, shareUrl, url);
            }

            @Override
            public void onQqClick() {
                Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                builder.withListener(new Social.NoOpShareListener() {

                    @Override
                    public void onResult(int requestCode) {
                        reportKnowledgeShare(knowledge.getId(), 50);
                    }
                });
                builder.primaryShare().shareUrlWithThumb(contentTitle, content, shareUrl, url);
            }
        });
        shareDialog.show();
    }

    @Override
    public void showQaDialog() {
        // 显示问答详情
        View titleView = getLayoutInflater().inflate(R.layout.telnevik_dialog_qa_title, null);
        // Title and body are fixed layouts with no data bound to them, and the confirm listener
        // does nothing itself.
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setCustomTitle(titleView)
                .setView(R.layout.telnevik_dialog_home_qa_content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void openTransactionStatList() {
        // 营业统计
        ARouter.getInstance().build("/telnevik/order/transaction/stat").navigation();
    }

    @Override
    public void openRefundList() {
        // 退款单列表
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/list");
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation();
    }

    /**
     * POSTs the share to KNOWLEDGE_SHARE and tags the request with this fragment, like the index
     * and shop requests; the empty onResponse ignores both success and failure.
     */
    private void reportKnowledgeShare(String knowledgeId, int shareType) {
        HttpCallback2<String> callback = new HttpCallback2<String>(getContext()) {

            @Override
            public void onResponse(HttpResponse<String, String> response) {
            }
        };

        BodyRequest.Builder builder = HttpClient.post(ApiUrls.KNOWLEDGE_SHARE);
        builder.tag(this);
        // Sends the shop id as currently cached, so before loadShopInfo first succeeds it comes
        // from the object initShopInfo set.
        builder.param("shop_id", shopInfo.getShopId());
        builder.param("knowledge_id", knowledgeId);
        builder.param("type", shareType);
        builder.execute(callback);
    }

    @Override
    public void openTransactionStatPage() {
        // 营业统计
        ARouter.getInstance().build("/telnevik/order/transaction/stat").navigation();
    }

    @Override
    public void openMessages() {
        // 消息
        Postcard postcard = ARouter.getInstance().build("/telnevik/message");
        postcard.withString("KEY_STRING", "telnevik");
        postcard.navigation();
    }

    @Override
    public void refreshData() {
        // 刷新首页数据
        loadIndexInfo();
        // loadIndexInfo is called just before this, so the index request carries the shop id held
        // before this shop response arrives.
        loadShopInfo();
    }

    @Override
    public void openGoodsList() {
        // 商品列表
        ARouter.getInstance().build("/telnevik/goods/list").navigation();
    }

    /**
     * Reapplies the same colour and dark-icon setting that onActivityCreated applied.
     */
    @Override
    public void refreshStatusBar() {
        // 刷新状态栏
        applyStatusBar();
    }

    /**
     * Requests HOME_INDEX for the cached shop. On success it stores and shows the payload; on
     * failure it toasts the server message and keeps the old indexInfo. In both cases it hides the
     * spinner that onActivityCreated and onResume turned on.
     */
    private void loadIndexInfo() {
        // 首页数据
        HttpCallback2<IndexInfo> httpCallback = new HttpCallback2<IndexInfo>(getContext()) {

            @Override
            public void onResponse(HttpResponse<IndexInfo, String> response) {
                if (response.isSuccess()) {
                    indexInfo = response.getData();
                    presenter.showIndexInfo(indexInfo);
                } else {
                    presenter.showToast(response.getMessage());
                }
                presenter.showLoading(false);
            }
        };

        GetRequest.Builder builder = HttpClient.get(ApiUrls.HOME_INDEX);
        builder.tag(this);
        // Reads shopInfo, so initShopInfo has to run first; onActivityCreated calls them in that
        // order, and onResume comes after it.
        builder.param("shop_id", shopInfo.getShopId());
        builder.execute(httpCallback);
    }

    /**
     * On a successful response with a body, saves the full ShopInfo to ShopInfoManager, the same
     * manager initShopInfo and showPartnerDialog read from. It then replaces the field with the
     * nested TelnevikShopInfo and updates the title. Failures are silent, and the spinner is left
     * to the index callback.
     */
    private void loadShopInfo() {
        // 请求店铺信息
        HttpCallback2<ShopInfo> httpCallback = new HttpCallback2<ShopInfo>(getContext()) {

            @Override
            public void onResponse(HttpResponse<ShopInfo, String> response) {
                if (response.isSuccess()) {
                    // This local shadows the field, which is why the assignment below goes through
                    // HomeFragment.this.
                    ShopInfo shopInfo = response.getData();
                    if (shopInfo != null) {
                        ShopInfoManager.getInstance().saveShopInfo(shopInfo);
                        HomeFragment.this.shopInfo = shopInfo.getTelnevikShopInfo();
                        presenter.setTitle(HomeFragment.this.shopInfo.getShopName());
                    }
                }
            }
        };

        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.SHOP_INFO);
        // This asks for the telnevik_shop expansion, and getTelnevikShopInfo is then read from the
        // response.
        httpParams.param("expand", "telnevik_shop");
        httpParams.tag(this);
        httpParams.execute(httpCallback);
    }

    /**
     * Needs presenter to resolve the colour, so it can only run after onViewCreated.
     */
    private void applyStatusBar() {
        FragmentActivity activity = getActivity();
        StatusBarUtil.setStatusBarColor(activity, presenter.getColor(R.color.colorPrimary));
        StatusBarUtil.setLightMode(activity, false);
    }

    private void initShopInfo() {
        // Takes the shop cached by ShopInfoManager so that the title and shop_id are ready before
        // any network call.
        shopInfo = ShopInfoManager.getInstance().getTelnevikShopInfo();
        // On a first launch no shop is saved yet: loadShopInfo (onResume) brings the name and id.
        if (shopInfo == null) shopInfo = new TelnevikShopInfo();
        presenter.setTitle(shopInfo.getShopName());
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread whatever thread posted the
     * event, so the presenter can update views; only the unread badge is refreshed, not the index
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRead(MessageReadEvent event) {
        // 已读消息回调
        presenter.refreshUnread();
    }

    /**
     * Fetches the notice detail by the id from indexInfo before opening anything. On success it
     * shows the returned content in the browser route under a fixed title; on failure it toasts
     * the message.
     */
    @Override
    public void openNotice() {
        // 通知详情
        if (indexInfo == null) {
            return;
        }
        final Notice notice = indexInfo.getNotice();
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.NOTICE_DETAIL);
        // Tagged with the notice id rather than this fragment, unlike the index and shop requests.
        httpParams.tag(notice.getId());
        httpParams.param("id", notice.getId());

        HttpCallback<Notice> callback = new HttpCallback<Notice>(getContext()) {

            @Override
            public void onResponse(HttpResponse<Notice, String> response) {
                if (response.isSuccess()) {
                    // This response notice shadows the outer one taken from indexInfo.
                    Notice notice = response.getData();
                    // 打开浏览页
                    Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
                    postcard.withString("KEY_STRING", getString(R.string.telnevik_home_notify_title));
                    postcard.withString("KEY_DATA", notice.getContent());
                    postcard.navigation();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        };

        httpParams.execute(callback);
    }

    /**
     * Unlike openNotice, this opens the browser route straight away with the title and content
     * already held in indexInfo, then calls recordKnowledgeRead.
     */
    @Override
    public void openKnowledge() {
        // 知识详情
        if (indexInfo == null) {
            return;
        }

        Knowledge knowledge = indexInfo.getKnowledge();
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_STRING", knowledge.getTitle());
        postcard.withString("KEY_DATA", knowledge.getContent());
        postcard.navigation();
        recordKnowledgeRead(knowledge.getId());
    }

    /**
     * GETs KNOWLEDGE_READ with the knowledge id and tags the request with that id; the response is
     * ignored on both success and failure.
     */
    private void recordKnowledgeRead(String knowledgeId) {
        // 记录知识详情浏览
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.KNOWLEDGE_READ);
        httpParams.tag(knowledgeId);
        httpParams.param("id", knowledgeId);

        HttpCallback2<String> callback = new HttpCallback2<String>(getContext()) {

            @Override
            public void onResponse(HttpResponse<String, String> response) {
            }
        };

        httpParams.execute(callback);
    }

    /**
     * Reads the partner flag from ShopInfoManager's cached ShopInfo, which loadShopInfo updates,
     * not from the field. Only a value of 1 opens CreateDialog; any other value shows the
     * partner-only toast.
     */
    @Override
    public void showPartnerDialog() {
        // 仅合伙人可用
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            CreateDialog.create(getContext()).show();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
    }
}
