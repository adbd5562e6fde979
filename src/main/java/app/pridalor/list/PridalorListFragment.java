/*
 * Registers with EventBus in onCreate and unregisters in onDestroy. The presenter is built from
 * the inflated view in onViewCreated; onActivityCreated then reads the status argument and starts
 * the first load. reload resets page to 0 and calls showEmpty, which requests page currentPage + 1
 * and merges the reply into maizengs before handing it to the presenter. Each row action reads the
 * id at a position in maizengs and sends a request. The callbacks reach back through getPresenter,
 * and a RefreshEvent reloads the list.
 */
package app.pridalor.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.synovia.telnevik.pridalor.list.PridalorListView;
import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.entity.CShareData;
import com.synovia.telnevik.widget.share.CShareView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.RefreshEvent;
import app.market.activity.ActivityPublisher;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.share.action.QrcodeShare;
import app.share.action.ShareRepository;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the Pridalor list, filtered by the activity status held in its arguments. Loads pages
 * from the server and runs row actions through the presenter.
 */
public class PridalorListFragment extends BaseFragment implements PridalorListView2 {

    /**
     * The status is stored in the arguments under KEY_INTEGER, so it is kept when the fragment is
     * re-created; onActivityCreated reads it back.
     */
    public static PridalorListFragment newInstance(int activityStatus) {
        Bundle bundle = new Bundle();
        PridalorListFragment listFragment = new PridalorListFragment();
        bundle.putInt("KEY_INTEGER", activityStatus);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Static accessor that the callback classes in this package use to show toasts.
     */
    public static PridalorListPresenter getPresenter(PridalorListFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Assigned in onViewCreated; every method here that uses it relies on that having run first.
     */
    public PridalorListPresenter presenter;

    /**
     * Sent as activity_status with each list request and passed with the list to setMaizengs. It
     * stays 0 when no arguments were set.
     */
    public int activityStatus;
    /**
     * Rows in display order; row actions index into it by position. The first page replaces it and
     * later pages are appended.
     */
    public List<Pridalor> maizengs;
    /**
     * reload sets the current page to 0, and the server's Page replaces this object after each
     * successful load.
     */
    public Page page = new Page();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PridalorListView is the concrete presenter. It gets the inflated view and this fragment
        // as its view contract.
        presenter = new PridalorListView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Must run before reload, because showEmpty sends this value as activity_status.
            activityStatus = bundle.getInt("KEY_INTEGER");
        }
        // Turns the indicator on; the response handler turns it off whether the load succeeds or
        // fails.
        presenter.setRefreshing(true);
        reload();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so refreshList receives RefreshEvent, such as the one the detail page
        // posts after a cancel.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the presenter is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshEvent refreshEvent) {
        presenter.setRefreshing(true);
        reload();
    }

    /**
     * Entry point for callers outside the fragment: shows the indicator, then loads the first
     * page.
     */
    public void reloadList() {
        presenter.setRefreshing(true);
        reload();
    }

    @Override
    public void reload() {
        // Current page 0 makes showEmpty ask for page 1. The reply then replaces the list, as long
        // as the server reports page 1 or no page.
        page.setCurrentPage(0);
        showEmpty();
    }

    @Override
    public void showEmpty() {
        // Asks for the page after the current one for this shop and status; with current page 2,
        // the request is for page 3.
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.PRIDALOR);
        httpParams.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        httpParams.param("page", page.getCurrentPage() + 1);
        httpParams.param("activity_status", activityStatus);
        httpParams.execute(new HttpCallback2<ListWrapper<Pridalor>>(getContext()) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<Pridalor>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Pridalor> listWrapper = response.getData();
                    ArrayList<Pridalor> data = listWrapper.getList();
                    Page newPage = listWrapper.getPage();
                    // When no Page comes back, the old one is kept, the list is replaced, and
                    // hasMorePage is false.
                    if (newPage != null) {
                        page = newPage;
                    }
                    // For example, a reply reporting current page 1 replaces maizengs, while one
                    // reporting page 2 appends its rows to the rows already held.
                    if(newPage == null || page.getCurrentPage() == 1){
                        maizengs = data;
                    }else{
                        maizengs.addAll(data);
                    }
                    presenter.setMaizengs(maizengs,activityStatus);
                    // The more-pages flag compares the server's counts: page count 3 with current
                    // page 2 gives true, and 3 with 3 gives false.
                    presenter.updateLoadState(maizengs.isEmpty(),newPage == null? false:page.getPageCount()>page.getCurrentPage());

                } else {
                    // On failure, maizengs and page stay as they were and only the message is
                    // shown.
                    presenter.showToast(response.getMessage());
                }
                // Placed after both branches, so the indicator is cleared after either outcome.
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void openDetail(int position) {
        // The id is read before the request, so the record fetched is the one at the tapped row.
        String id = maizengs.get(position).getId();
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.PRIDALOR);
        // The id is sent both in the path and as an id query parameter.
        httpParams.path(id);
        httpParams.param("id", id);
        httpParams.execute(new HttpCallback<Pridalor>(getContext()) {

            @Override
            public void onResponse(HttpResponse<Pridalor, String> response) {
                if (response.isSuccess()) {
                    // Navigates only on success, passing the fetched Pridalor under KEY_DATA.
                    Postcard postcard = ARouter.getInstance().build("/telnevik/pridalor/detail");
                    postcard.withParcelable("KEY_DATA", response.getData());
                    postcard.navigation();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void publishPridalor(int position) {
        // The republish request is sent only when confirmActivityThen runs the callback; the id is
        // read at the tap, so a reload in between does not change the campaign.
        String id = maizengs.get(position).getId();
        ActivityPublisher.create(getContext()).confirmActivityThen(id,8,()->{
            GetRequest.Builder httpParams = HttpClient.get(ApiUrls.PRIDALOR_REPUBLISH);
            httpParams.path(id);
            httpParams.param("id", id);
            // PublishPridalorCallback opens the publish page with the returned Pridalor; this list
            // is not reloaded here.
            httpParams.execute(new PublishPridalorCallback(this, getContext()));
        });
    }

    @Override
    public void deletePridalor(int position) {
        // The delete request is sent only on confirm; the second handler does nothing. The id is
        // read at the tap, so a reload while the dialog is open does not change the campaign.
        String id = maizengs.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_sure_delete_activity_tips, dialog -> {
            // Sends a DELETE through the same builder type used for GET. On success,
            // DeletePridalorCallback shows a toast and refreshes the host activity.
            GetRequest.Builder httpParams = HttpClient.delete(ApiUrls.PRIDALOR);
            httpParams.path(id);
            httpParams.param("id", id);
            httpParams.execute(new DeletePridalorCallback(this, getContext()));
        }, dialog -> {
        });
    }

    @Override
    public void cancelPridalor(int position) {
        // Read at the tap, so the confirm handler cancels the row that was tapped even if the list
        // reloads while the dialog is open.
        String id = maizengs.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_dialog_tips, dialog -> {
            // Sends a PUT with a body builder, only after confirm; the second handler does
            // nothing. This package's CancelPridalorCallback refreshes the host activity instead
            // of posting a RefreshEvent.
            BodyRequest.Builder httpParams = HttpClient.put(ApiUrls.PRIDALOR_CANCEL);
            httpParams.path(id);
            httpParams.param("id", id);
            httpParams.execute(new CancelPridalorCallback(this, getContext()));
        }, dialog -> {
        });
    }

    @Override
    public void sharePridalor(int position) {
        Pridalor pridalor = maizengs.get(position);
        String title = pridalor.getName();
        // The title, description and share url are built before the context check, and the click
        // handlers below capture them.
        String desc = ApiUrls.getShareDescription();
        String url = ApiUrls.getShareUrl(80, pridalor.getId());
        // Once the fragment is detached no dialog is shown, because the share data and the dialog
        // both need a context.
        if (getContext() == null) return;
        // A single shareData object is built here. The poster path writes the QR code into it, so
        // a banner tap after a poster share shows that QR code.
        CShareData shareData = CShareView.createPridalorShareData(getContext(), pridalor);
        ShareDialog shareDialog = ShareDialog.create(getContext());
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                Social.ShareBuilder shareBuilder = Social.createShareBuilder(getContext());
                // onResult reports the share to the server whatever result code it gets.
                shareBuilder.withListener(new Social.NoOpShareListener(){
                    @Override
                    public void onResult(int code) {
                        ShareRepository.getInstance().shareObject(getContext(), pridalor.getId(), 80);
                    }
                });
                shareBuilder.miniProgramShare().shareMiniProgramWithThumbRes(title,
                        pridalor.getName(),
                        desc,
                        R.drawable.telnevik_share_pridalor,
                        ApiUrls.miniProgramId(),
                        url);
            }

            @Override
            public void onWechatCircleClick() {
                // The QR code is fetched first; only its callback builds the poster and shares it.
                QrcodeShare.getInstance().sharePridalor(getContext(), pridalor.getId(), qrcode -> {
                    // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                    if (getContext() == null) return;
                    shareData.setQrCode(qrcode.getQrcode());
                    CShareView shareView = new CShareView(getContext());
                    // The poster view spans the full width with side margins of 20dp converted to
                    // pixels, and its height wraps its content.
                    int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    shareView.setLayoutParams(layoutParams);
                    // share hands back a file path, which is then shared as an image;
                    // ShareRewardCallback reports the share once a result comes back.
                    shareView.share(shareData, sharePath -> {
                        Social.ShareBuilder shareBuilder = Social.createShareBuilder(getContext());
                        shareBuilder.withListener(new ShareRewardCallback(PridalorListFragment.this, pridalor));
                        shareBuilder.secondaryShare().shareImage(pridalor.getName(), sharePath);
                    });
                });
            }

            @Override
            public void onBannerClick() {
                // Shows the common share dialog with the same shareData, including whatever QR
                // code it holds at that moment.
                ShareCommonDialog shareCommonDialog = ShareCommonDialog.newInstance(getContext());
                shareCommonDialog.bindShareData(shareData);
                shareCommonDialog.show();
            }

            @Override
            public void onQqClick() {
            }
        });
        // Nothing is shared until the user picks an entry in the dialog.
        shareDialog.show();

    }

}
