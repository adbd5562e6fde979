/*
 * Shows a paged list of status 10 gifts for one sales id and lets the user add gifts through a
 * picker screen or remove them through a second screen. The view built in onViewCreated acts as
 * the presenter, and it must exist before onActivityCreated reads the sales id and starts the
 * first refresh. refresh resets paging, and loadData fetches the next page, replacing the list on
 * page 1 and appending to it after that. Results from the picker and the remove screen come back
 * through onActivityResult: picked ids are posted, and a removal triggers a reload.
 */
package app.gift.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.gift.manager.EnableView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class EnableGiftFragment extends BaseFragment implements EnableGiftView {

    /**
     * Request codes tell onActivityResult which screen returned: the gift picker or the remove
     * screen.
     */
    private static final int REQUEST_CODE_ADD = 1;
    private static final int REQUEST_CODE_REMOVE = 2;

    /**
     * Paging state. After each successful load it is replaced by the server's Page, so its current
     * page is the last page fetched.
     */
    private Page page;
    /**
     * Gifts shown so far. It is null until the first successful load, then replaced on page 1 and
     * appended to on later pages.
     */
    private List<Gift> gifts;
    private EnableGiftPresenter presenter;
    /**
     * Set by readArguments; it stays null if the fragment was created without arguments.
     */
    private String salesId;

    /**
     * Stores the sales id under "KEY_STRING", the key that readArguments reads back.
     */
    public static EnableGiftFragment newInstance(String salesId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STRING", salesId);

        EnableGiftFragment fragment = new EnableGiftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts with a fresh Page so refresh can reset it before any load has run.
     */
    public EnableGiftFragment() {
        this.page = new Page();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_gift_manager_enable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EnableView is the concrete presenter. It is created here because onActivityCreated calls
        // it straight afterwards.
        presenter = new EnableView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read before refresh so that the first request carries the sales id.
        readArguments();
        presenter.showLoading(true);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker submits a selection; cancelled results and unknown
        // codes are ignored.
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen gifts as a parcelable list under "KEY_OBJECT".
            submitSelected(data.<Gift>getParcelableArrayListExtra("KEY_OBJECT"));
        } else {
            // When the remove screen reports success, the list is reloaded from page 1 because
            // gifts may have been taken out.
            if (requestCode == REQUEST_CODE_REMOVE && resultCode == Activity.RESULT_OK) {
                presenter.showLoading(true);
                refresh();
            }
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        salesId = args.getString("KEY_STRING");
    }

    @Override
    public void refresh() {
        // Setting the current page to 0 makes loadData ask for page 1, and that page then replaces
        // the list instead of appending to it.
        page.setCurrentPage(0);
        loadData();
    }

    @Override
    public void loadData() {
        // Requests the current page + 1. After refresh that is page 1; after a load that returned
        // page 2, the next call asks for page 3.
        HttpClient.get(ApiUrls.GIFT_MANAGER_LIST)
                .param("sales_id", salesId)
                // 10：可用礼品
                .param("status", 10)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<Gift>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> listWrapper = response.getData();

                            ArrayList<Gift> gifts = listWrapper.getList();

                            // The server's Page replaces the local one only when it is present.
                            // Without it, the response is treated as a single page.
                            Page newPage = listWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Page 1, or no paging info, replaces the list; later pages are
                            // appended, which relies on an earlier load having set gifts.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                EnableGiftFragment.this.gifts = gifts;
                            } else {
                                EnableGiftFragment.this.gifts.addAll(gifts);
                            }

                            presenter.showGifts(EnableGiftFragment.this.gifts);

                            // More can be loaded only when paging info came back and the page
                            // count exceeds the current page. For example, page 2 of 3 gives true
                            // and page 3 of 3 gives false.
                            presenter.updateLoadState(EnableGiftFragment.this.gifts.isEmpty(),
                                    newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Loading is switched off after both success and failure.
                        presenter.showLoading(false);
                    }
                });
    }

    @Override
    public void removeGift() {
        // Opens the remove screen with the sales id; its OK result triggers a reload in
        // onActivityResult.
        ARouter.getInstance()
                .build("/telnevik/gift/manager/remove")
                .withString("KEY_STRING", salesId)
                .navigation(getActivity(), REQUEST_CODE_REMOVE);
    }

    @Override
    public void addGift() {
        // Opens the gift picker with Integer.MAX_VALUE under "KEY_INTEGER"; its result arrives
        // with REQUEST_CODE_ADD.
        ARouter.getInstance()
                .build("/telnevik/gift/select")
                .withInt("KEY_INTEGER", Integer.MAX_VALUE)
                .navigation(getActivity(), REQUEST_CODE_ADD);
    }

    private void submitSelected(ArrayList<Gift> gifts) {
        // Collects the ids of the chosen gifts and joins them with commas, so ids 3 and 7 become
        // "3,7".
        ArrayList<Object> ids = new ArrayList<>();
        for (Gift gift : gifts) {
            ids.add(gift.getId());
        }
        String freebie_ids = TextUtils.join(",", ids);

        HttpClient.post(ApiUrls.GIFT_MANAGER_ADD)
                .param("sales_id", salesId)
                .param("freebie_ids", freebie_ids)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // On success the list reloads from page 1 to show the added gifts. On
                            // failure only the server message is shown.
                            presenter.showToast(R.string.telnevik_pick_success);
                            presenter.showLoading(true);
                            refresh();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });

    }

}
