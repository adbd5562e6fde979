/*
 * Shows one status-filtered list of the shop's coupons and wires up its row actions: opening
 * details, editing, sharing, and paging through results. onCreate registers on the default
 * EventBus, onViewCreated builds the ListView presenter, and onActivityCreated reads the status
 * argument and loads page 1, so the presenter must exist before the first load. showCouponList
 * fetches page 1 and replaces the list, showCouponEmpty appends the next page, and both report
 * back through the presenter. The coupons and page fields are the shared state: every
 * position-based callback indexes into coupons, and paging reads page. Edit results and bus events
 * trigger a reload of page 1.
 */
package app.coupon.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.add.AddPresenter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.list.ListView;
import com.synovia.telnevik.share.ShareCouponDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.share.CouponView;
import com.synovia.telnevik.widget.share.CouponWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.shop.CouponDisabledEvent;
import app.core.shop.CouponEditedEvent;
import app.core.shop.CouponInvalidatedEvent;
import app.core.shop.CouponListRefreshEvent;
import app.store.promotion.CouponListPresenter;
import app.store.promotion.CouponListView;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import app.util.NumberUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CouponListView; its show* callbacks that take a row position index into coupons.
 */
public class CouponManageFragment extends BaseFragment implements CouponListView {
    /**
     * Created in onViewCreated and null until then, so any callback that uses it needs the view to
     * exist first.
     */
    private CouponListPresenter presenter;

    /**
     * Current rows, replaced on each page-1 load and extended by showCouponEmpty; null until the
     * first successful load.
     */
    private List<Coupon> coupons;

    /**
     * Page metadata from the last successful response; showCouponEmpty requests getCurrentPage() +
     * 1 from it.
     */
    private Page page;

    /**
     * Sent as the status query parameter; read from the arguments in onActivityCreated and
     * compared with 10 and -10 by the event handlers.
     */
    private int status;

    /**
     * Stores status under KEY_INPUT_TYPE, the key onActivityCreated reads back.
     */
    public static CouponManageFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("KEY_INPUT_TYPE", status);
        return BaseFragment.newInstance(CouponManageFragment.class, args);
    }

    @Override
    public void showCouponCount(int position) {
        // The position must refer to a row of the last loaded list.
        Coupon coupon = coupons.get(position);
        // Fetches the coupon again by id, placed both in the path and as an id parameter, and on
        // success routes to the detail page with the returned object rather than the list row.
        HttpClient.get(ApiUrls.COUPON)
            .path(coupon.getId())
            .param("id", coupon.getId())
            .execute(new HttpCallback<Coupon>(getContext()) {
                @Override
                public void onResponse(HttpResponse<Coupon, String> response) {
                    if (response.isSuccess()) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/telnevik/coupon/detail")
                            .withParcelable("KEY_OBJECT", response.getData())
                            .navigation();
                    } else {
                        // On failure the server message is shown and no navigation happens.
                        presenter.showToast(response.getMessage());
                    }
                }
            });
    }

    @Override
    public void showCouponLoading() {
        // Only navigates; no coupon or position is passed along.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/telnevik/coupon/select/share")
            .navigation();
    }

    @Override
    public void showCouponList() {
        // Always requests page 1 with 20 rows for the current shop and status, labelling the
        // request with this fragment.
        HttpClient.get(ApiUrls.COUPON)
            .tag(this)
            .param("shop_id", ShopInfoManager.getInstance().getStoreId())
            .param("status", status)
            .param("page", 1)
            .param("per-page", 20)
            .execute(new ListHttpCallback<ListWrapper<Coupon>>(getContext()) {
                @Override
                public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<Coupon> list = response.getData();
                        // Replaces rather than appends, so a refresh discards rows from earlier
                        // pages.
                        coupons = list.getList();
                        page = list.getPage();

                        presenter.showCoupons(coupons, page);
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                    // Runs on success and failure alike, so the refresh indicator stops either
                    // way.
                    presenter.setRefreshing(false);
                }
            });
    }

    @Override
    public void showCouponEmpty() {
        // Asks for the page after the stored one; with getCurrentPage() 2 it requests page 3. It
        // relies on page having been set by an earlier showCouponList.
        HttpClient.get(ApiUrls.COUPON)
            .tag(this)
            .param("shop_id", ShopInfoManager.getInstance().getStoreId())
            .param("status", status)
            .param("page", page.getCurrentPage() + 1)
            .param("per-page", 20)
            .execute(new ListHttpCallback<ListWrapper<Coupon>>(getContext()) {
                @Override
                public void onResponse(HttpResponse<ListWrapper<Coupon>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<Coupon> list = response.getData();
                        ArrayList<Coupon> array = list.getList();
                        // An empty or null result leaves page and coupons unchanged, so the next
                        // call requests the same page number again.
                        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(array)) {
                            page = list.getPage();
                            coupons.addAll(array);
                        }
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                    // Also called on failure, with whichever page is current.
                    presenter.loadCouponPage(page);
                }
            });
    }

    @Override
    public void showPageIndex(int position) {
        // Opens the edit screen with the selected coupon; onActivityResult checks for request code
        // 1.
        Intent intent = new Intent(getContext(), AddPresenter.class);
        intent.putExtra("KEY_OBJECT", coupons.get(position));
        startActivityForResult(intent, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CouponEditedEvent event) {
        // On an edit, only the list whose status is 10 reloads.
        if (status == 10) {
            presenter.setRefreshing(true);
            showCouponList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CouponDisabledEvent promotionEvent) {
        // A disabled coupon reloads only the list whose status is -10.
        if (status == -10) {
            presenter.setRefreshing(true);
            showCouponList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CouponListRefreshEvent event) {
        // Reloads whatever the status.
        presenter.setRefreshing(true);
        showCouponList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CouponInvalidatedEvent event) {
        // Uses the same -10 filter as CouponDisabledEvent.
        if (status == -10) {
            presenter.setRefreshing(true);
            showCouponList();
        }
    }

    @Override
    public void showStatus(final int position) {
        // Captured as final so that each share callback, which may run later, works on this same
        // Coupon object.
        final Coupon coupon = coupons.get(position);
        ShareDialog dialog = ShareDialog.create(getContext());
        // Passes 1, 2 and 4 to setVisibleTypes along with a tip; each listener method below
        // handles one share target.
        dialog.setVisibleTypes(1, 2, 4)
            .setTip(R.string.telnevik_coupon_share_tip)
            .setListener(new ShareDialog.OnShareListener() {
                @Override
                public void onWechatClick() {
                    // Text, web URL and mini-program path are computed first; CouponWechatView
                    // then renders the coupon to an image, and that image's path goes into the
                    // mini-program share.
                    final String text = buildShareText(coupon);
                    final String url = ApiUrls.couponShareUrl(coupon.getId());
                    final String path = ApiUrls.miniProgramPath(coupon.getId());
                    new CouponWechatView(getContext())
                        .share(coupon, imagePath -> Social.createShareBuilder(getContext())
                            .miniProgramShare()
                            .shareMiniProgram(text, text, url, imagePath, ApiUrls.miniProgramId(), path));
                }

                @Override
                public void onWechatCircleClick() {
                    // Fetches a QR code for the coupon asynchronously, then renders it into a
                    // share image.
                    QrcodeShare.getInstance()
                        .shareCoupon(getContext(), coupon.getId(), qrcode -> {
                            // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                            if (getContext() == null) return;
                            // Writes the QR code onto the Coupon object itself, which is the same
                            // instance held in coupons.
                            coupon.setQrCode(qrcode.getQrcode());

                            CouponView view = new CouponView(getContext());

                            // Gives the view full width and side margins from R.dimen.dp_20 before
                            // share renders it.
                            int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(margin, 0, margin, 0);
                            view.setLayoutParams(layoutParams);

                            view.share(coupon, imagePath -> Social.createShareBuilder(getContext())
                                .secondaryShare()
                                .shareImage(coupon.getName(), imagePath));
                        });
                }

                @Override
                public void onBannerClick() {
                    // Hands the coupon to a separate dialog instead of sharing it directly.
                    ShareCouponDialog dialog = ShareCouponDialog.create(getContext());
                    dialog.setCoupon(coupon);
                    dialog.show();
                }

                @Override
                public void onQqClick() {
                    // Shares a link with the coupon name as title and a fixed drawable as
                    // thumbnail; no image is rendered.
                    String title = coupon.getName();
                    String text = buildShareText(coupon);
                    String url = ApiUrls.couponShareUrl(coupon.getId());
                    Social.createShareBuilder(getContext())
                        .primaryShare()
                        .shareUrlWithThumbRes(title, text, url, R.drawable.telnevik_activity_coupon);
                }
            });
        dialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Status must be read before setStatusFilter and the first load, since both use it.
        status = getArguments().getInt("KEY_INPUT_TYPE");
        presenter.setRefreshing(true);

        presenter.setStatusFilter(status);

        showCouponList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 matches showPageIndex; a cancelled edit changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.setRefreshing(true);
            showCouponList();

            // Posting on the default bus also reaches this fragment, so if its status is 10
            // refresh(CouponEditedEvent) runs and the list loads a second time; other registered
            // lists react according to their own status.
            EventBus.getDefault().post(new CouponEditedEvent());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the handlers stay subscribed from
        // creation to destruction.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_coupon_manage, container, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is bound to the inflated view and must exist before onActivityCreated
        // calls it.
        presenter = new ListView(view, this);
    }

    private String buildShareText(Coupon coupon) {
        // Amounts are divided by 100; a whole result uses 0 as the digit argument and any other
        // result uses 1. For example, 1500 gives 15.0 with 0, and 1550 gives 15.5 with 1.
        String meet = coupon.getMeetMoney() % 100 == 0 ? NumberUtil.formatDecimal((double) coupon.getMeetMoney()
            / 100, 0) : NumberUtil.formatDecimal((double) coupon.getMeetMoney() / 100, 1);
        String sub = coupon.getSubMoney() % 100 == 0 ? NumberUtil.formatDecimal((double) coupon.getSubMoney()
            / 100, 0) : NumberUtil.formatDecimal((double) coupon.getSubMoney() / 100, 1);
        // The two formatted amounts are passed as format arguments, meet first and then sub.
        return getString(R.string.telnevik_coupon_share_wechat, meet, sub);
    }

}
