/*
 * Shows a paged list of status -10 gifts for one sales id, with no add or remove actions.
 * UnableView, built in onViewCreated, acts as the presenter; onActivityCreated then reads the
 * sales id and loads page 1. refresh resets paging, and loadData fetches the next page, replacing
 * the list on page 1 and appending to it after that.
 */
package app.gift.manager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.gift.manager.UnableView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class UnableGiftFragment extends BaseFragment implements UnableGiftView {

    /**
     * Replaced by the server's Page after each successful load, so it holds the last page fetched.
     */
    private Page page;
    /**
     * Null until the first successful load.
     */
    private List<Gift> gifts;
    private UnableGiftPresenter presenter;
    /**
     * Stays null when the fragment has no arguments.
     */
    private String salesId;

    public static UnableGiftFragment newInstance(String salesId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STRING", salesId);
        UnableGiftFragment fragment = new UnableGiftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public UnableGiftFragment() {
        this.page = new Page();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_gift_manager_unable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created here because onActivityCreated calls the presenter immediately.
        presenter = new UnableView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the sales id before the first request is sent.
        readArguments();
        presenter.showLoading(true);
        refresh();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        salesId = bundle.getString("KEY_STRING");
    }

    @Override
    public void refresh() {
        // With page 0, loadData requests page 1, which replaces the list.
        page.setCurrentPage(0);
        loadData();
    }

    @Override
    public void loadData() {
        HttpClient.get(ApiUrls.GIFT_MANAGER_LIST)
                .param("sales_id", salesId)
                // -10：不可用礼品
                .param("status", -10)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<Gift>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> listWrapper = response.getData();

                            ArrayList<Gift> gifts = listWrapper.getList();

                            // Without paging info, the response is treated as the only page.
                            Page newPage = listWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Appending to later pages relies on page 1 having set gifts already.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                UnableGiftFragment.this.gifts = gifts;
                            } else {
                                UnableGiftFragment.this.gifts.addAll(gifts);
                            }

                            presenter.showGifts(UnableGiftFragment.this.gifts);

                            // More pages remain only if the page count exceeds the current page;
                            // for example, page 1 of 2 gives true.
                            presenter.updateLoadState(UnableGiftFragment.this.gifts.isEmpty(),
                                    newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Hides loading on both success and failure.
                        presenter.showLoading(false);
                    }
                });
    }

}
