/*
 * Lists activities page by page and uses the current YunStatus to decide where tapping an item or
 * the primary action leads. When the view is created, it takes any status from its arguments,
 * builds a YunListView presenter, and starts the first items request and the status request
 * together. The items and the page cursor are shared by loadItems, which replaces them, and
 * loadMore, which appends to them. The status is refreshed by loadStatus and read by openItem,
 * onPrimaryAction and the signup flow. Navigation goes through ARouter routes, and the signup
 * screen is opened for a result with request code 10.
 */
package app.yun.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.synovia.telnevik.activity.entity.YunInfo;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.entity.YunStatus;
import com.synovia.telnevik.activity.yun.parent.YunListView;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.share.ShareHelper;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;

import java.util.List;

/**
 * @描述: 活动列表.
 */
public class YunListFragment extends BaseFragment implements YunItemsView {

    /**
     * The arguments start empty, so no KEY_DATA status is supplied, and status stays null until
     * loadStatus succeeds.
     */
    public static YunListFragment newInstance() {
        Bundle args = new Bundle();
        YunListFragment fragment = new YunListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private YunItemsPresenter presenter;

    /**
     * Cursor taken from the latest response. loadMore reads its current page, so loadMore needs a
     * prior successful load that returned page info.
     */
    private Page page;
    /**
     * Rows shown in the list: loadItems replaces this list and loadMore appends to it, so it must
     * be set before loading more.
     */
    private List<YunItem> items;
    /**
     * Status that openItem and onPrimaryAction read directly, so it has to be set before either of
     * them runs.
     */
    private YunStatus status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_yun_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            status = args.getParcelable("KEY_DATA");
        }

        presenter = new YunListView(view, this);
        // The indicator is raised once for two requests, and whichever of loadItems or loadStatus
        // responds first lowers it.
        presenter.showLoading(true);
        loadItems();
        loadStatus();
    }

    @Override
    public void loadStatus() {
        HttpClient.get(ApiUrls.YUN_STATUS)
                .tag(this)
                .execute(new HttpCallback2<YunStatus>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunStatus, String> response) {
                        if (response.isSuccess()) {
                            YunStatus data = response.getData();
                            // A successful response without data keeps the previous status rather
                            // than clearing it.
                            if (data != null) {
                                status = data;
                                presenter.showStatus(status);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Lowered after both success and failure, which also ends the indicator
                        // that reloadStatus raises.
                        presenter.showLoading(false);
                    }
                });
    }

    @Override
    public void loadItems() {
        // Fetches page 1 with 20 items per page on every call, replacing any items and cursor
        // loaded before.
        HttpClient.get(ApiUrls.YUN_ITEMS)
                .tag(this)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<YunItem>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<YunItem>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<YunItem> listWrapper = response.getData();
                            page = listWrapper.getPage();
                            items = listWrapper.getList();
                            presenter.showItems(items);
                            // The footer shows while page info exists and the page count is
                            // greater than the current page. For example, page 1 of 4 gives true
                            // and page 4 of 4 gives false.
                            presenter.showListState(items.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.showLoading(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the page after the stored cursor. New rows are appended, the presenter is told
        // only that items were added, and the loading indicator is left alone.
        HttpClient.get(ApiUrls.YUN_ITEMS)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<YunItem>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<YunItem>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<YunItem> listWrapper = response.getData();
                            page = listWrapper.getPage();
                            items.addAll(listWrapper.getList());
                            presenter.notifyItemsAdded();
                            presenter.showListState(items.isEmpty(),
                                    page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openItem(int position) {
        // Position indexes the items list directly, with no offset.
        YunItem virtual = items.get(position);

        // Takes the descriptive text from the current status and the time window and open flag
        // from the tapped item. Each branch below sets only the appStatus code and chooses the
        // page.
        YunAppStatus appStatus = new YunAppStatus();
        appStatus.setAuthDesc(status.getAuthDesc());
        // The business description is stored in the activity description field.
        appStatus.setActivityDesc(status.getBusinessDesc());
        appStatus.setAppStime(virtual.getsTime());
        appStatus.setAppEtime(virtual.geteTime());
        appStatus.setIsOpen(virtual.getIsOpen());

        // The app status and target page follow from the record, activity, time type and business states.
        switch (status.getRecordStatus()) {
            // No record yet gives code 0, shown on the failed page.
            case 0:
                appStatus.setAppStatus(0);
                startFailedPage(virtual.getId(), virtual.getTitle(), appStatus);
                break;
            case 1:
                // With a record present, activity status 0 gives code 1 and status 2 gives code 2,
                // both on the failed page; status 1 defers to the item's time type.
                switch (status.getStatus()) {
                    case 0:
                        appStatus.setAppStatus(1);
                        startFailedPage(virtual.getId(), virtual.getTitle(), appStatus);
                        break;
                    case 1:
                        // Time type 1 gives code 3 on the failed page and time type 3 gives code 6
                        // on the child page; time type 2 depends on the business status.
                        switch (virtual.getTimeType()) {
                            case 1:
                                appStatus.setAppStatus(3);
                                startFailedPage(virtual.getId(), virtual.getTitle(), appStatus);
                                break;
                            case 2:
                                // Business status 0 gives code 4 and 1 gives code 5, both on the
                                // child page. For example, record 1, status 1, time type 2 and
                                // business 1 open the child page with code 5.
                                switch (status.getBusinessStatus()) {
                                    case 0:
                                        appStatus.setAppStatus(4);
                                        startChildPage(virtual.getId(), virtual.getTitle(), appStatus);
                                        break;
                                    case 1:
                                        appStatus.setAppStatus(5);
                                        startChildPage(virtual.getId(), virtual.getTitle(), appStatus);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 3:
                                appStatus.setAppStatus(6);
                                startChildPage(virtual.getId(), virtual.getTitle(), appStatus);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        appStatus.setAppStatus(2);
                        startFailedPage(virtual.getId(), virtual.getTitle(), appStatus);
                        break;
                    default:
                        break;
                }
                break;
            // A value not listed at any level opens no page.
            default:
                break;
        }
    }

    /**
     * Both pages receive the item id, the title and the assembled YunAppStatus under the same
     * keys; only the route differs.
     */
    private void startFailedPage(String appId, String title, YunAppStatus appStatus) {
        ARouter.getInstance().build("/telnevik/activity/yun/child/failed")
                .withString("KEY_STRING", appId)
                .withString("KEY_TITLE", title)
                .withParcelable("KEY_DATA", appStatus)
                .navigation();
    }

    private void startChildPage(String appId, String title, YunAppStatus appStatus) {
        ARouter.getInstance().build("/telnevik/activity/yun/child")
                .withString("KEY_STRING", appId)
                .withString("KEY_TITLE", title)
                .withParcelable("KEY_DATA", appStatus)
                .navigation();
    }

    @Override
    public void onPrimaryAction() {
        // Signup is offered when there is no record yet or the activity status is 2. Sharing is
        // offered when record and status are both 1 and business status is 0, and it uses the
        // first item, which must exist. Any other combination does nothing.
        if (status.getRecordStatus() == 0 || (status.getRecordStatus() == 1 && status.getStatus() == 2)) {
            checkShopAndSignup();
        } else if (status.getRecordStatus() == 1 && status.getStatus() == 1 && status.getBusinessStatus() == 0) {
            ShareHelper.getInstance().showShareDialog(getContext(), items.get(0));
        }
    }

    private void checkShopAndSignup() {
        // The current shop is checked on the server before any signup screen opens.
        String shopId = ShopInfoManager.getInstance().getStoreId();
        HttpClient.get(ApiUrls.CHECK_SHOP)
                .tag(this)
                .param("shop_id", shopId)
                .execute(new HttpCallback<Boolean>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {
                            // A true answer continues to signup and false shows an error dialog. A
                            // failed request shows nothing at all.
                            if (response.getData()) {
                                // Without a record, the signup form is prefilled from ShareHelper.
                                // With activity status 2, the saved signup info is fetched first
                                // by fetchSignupInfo.
                                if (status.getRecordStatus() == 0) {
                                    YunInfo info = ShareHelper.getInstance().buildYunInfo();
                                    ARouter.getInstance().build("/telnevik/activity/yun/signup")
                                            .withParcelable("KEY_DATA", info)
                                            .withString("KEY_TITLE", status.getActivityTitle())
                                            .navigation(YunListFragment.this.getActivity(), 10);
                                } else if (status.getRecordStatus() == 1 && status.getStatus() == 2) {
                                    fetchSignupInfo();
                                }
                            } else {
                                presenter.showDialog(R.string.title_dialog, R.string.telnevik_yun_status_error_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the shop's existing signup info and opens the same signup route, for a result with
     * request code 10. A failure shows the server message.
     */
    private void fetchSignupInfo() {
        HttpClient.get(ApiUrls.YUN_SIGNUP_INFO)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback<YunInfo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunInfo, String> response) {
                        if (response.isSuccess()) {
                            YunInfo info = response.getData();
                            ARouter.getInstance().build("/telnevik/activity/yun/signup")
                                    .withParcelable("KEY_DATA", info)
                                    .withString("KEY_TITLE", status.getActivityTitle())
                                    .navigation(YunListFragment.this.getActivity(), 10);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Reloads the status with the loading indicator shown; the loadStatus callback lowers the
     * indicator again.
     */
    public void reloadStatus() {
        presenter.showLoading(true);
        loadStatus();
    }
}
