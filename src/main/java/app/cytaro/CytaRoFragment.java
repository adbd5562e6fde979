/*
 * Shows a paged list of boards filtered by the status passed to newInstance, loading each page
 * over HTTP and handing results to the ListView presenter created in onViewCreated. Some item
 * actions work on the loaded boards list directly, such as share and fail reason. Others refetch
 * one board by id and navigate with ARouter to a publish or detail route. The boards list and the
 * page object are shared state: refresh resets the page, and loadLiveBoards then replaces or
 * extends the list. A RefreshListEvent posted on EventBus triggers the same refresh between
 * onCreate and onDestroy.
 */
package app.cytaro;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.synovia.telnevik.cytaro.ListView;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.synovia.telnevik.share.ShareCytaRoDialog;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.cms.router.CmsDetailRouter;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class CytaRoFragment extends BaseFragment implements CytaRoView2 {

    /**
     * 直播看板列表
     */
    public List<CytaRo> boards;
    /**
     * Holds the page state from the last list response, and each successful response replaces it.
     * refresh sets its current page to 0, so the next request asks for page 1.
     */
    public Page page = new Page();
    /**
     * 请求列表时使用的看板状态
     */
    public int status;

    /**
     * Set by the last successful loadCmsDetail call; openCmsDetail does nothing while it is null.
     */
    public CmsDetail cmsDetail;

    /**
     * Assigned in onViewCreated, so the lifecycle code and network callbacks that use it need the
     * view to exist first.
     */
    public CytaRoListPresenter presenter;

    /**
     * readArguments reads the status back under the same key. It selects which boards are
     * requested, and a value of 1 also shows the add button and loads CMS content.
     */
    public static CytaRoFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", status);
        CytaRoFragment fragment = new CytaRoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void checkCytaRoLimit(final int position) {
        // Asks the server how many boards the current shop can still publish before opening the
        // publish page.
        HttpClient.get(ApiUrls.LIVE_BOARD_REMAIN_COUNT)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback<Integer>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Integer, String> response) {
                        if (response.isSuccess()) {
                            Integer count = response.getData();
                            // 直播名额不足时提示
                            if (count <= 0) {
                                presenter.showToast(getString(R.string.telnevik_apply_live_broad_max_num_limit));
                            } else {
                                openPublishPage(position, count);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openCmsDetail() {
        if (cmsDetail != null) {
            CmsDetailRouter.route(getContext(), cmsDetail);
        }
    }

    @Override
    public void loadLiveBoards() {
        // Requests the page after the stored one. After refresh the stored current page is 0, so
        // page 1 is requested; when it is 1, page 2 is requested.
        HttpClient.get(ApiUrls.LIVE_BOARD)
                .param("page", page.getCurrentPage() + 1)
                .param("status", status)
                .execute(new ListHttpCallback<ListWrapper<CytaRo>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CytaRo>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CytaRo> wrapper = response.getData();
                            ArrayList<CytaRo> list = wrapper.getList();
                            page = wrapper.getPage();
                            // A first page replaces the list and later pages append to it, which
                            // relies on an earlier page-1 response having set boards.
                            if (page.getCurrentPage() == 1) {
                                boards = list;
                            } else {
                                boards.addAll(list);
                            }
                            presenter.showBoards(boards);
                            // More can be loaded while the page count exceeds the current page.
                            // For example, 3 pages with current page 1 allows more, and page 3 of
                            // 3 stops it.
                            presenter.setLoadMoreState(boards.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on both success and failure, so the refresh indicator stops after
                        // every response.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadExplain(int status) {
        // Fetches the explanation CMS entry and routes straight to it, without storing it in
        // cmsDetail.
        HttpClient.get(ApiUrls.CMS)
                .tag(this)
                .param("type", "live_explain")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            if (cmsDetail != null) {
                                CmsDetailRouter.route(getContext(), cmsDetail);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, status keeps its default of 0, so no add button and no CMS load.
        if (arguments != null) {
            status = arguments.getInt("KEY_INTEGER");
        }
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes loadLiveBoards request page 1, so the response replaces boards
        // rather than appending to it.
        page.setCurrentPage(0);
        loadLiveBoards();
    }

    /**
     * 获取直播看板的 CMS 内容
     */
    public final void loadCmsDetail() {
        HttpClient.get(ApiUrls.CMS)
                .tag(this)
                .param("type", "live")
                .param("display_side", "1")
                .execute(new HttpCallback<Cms>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            CmsDetail cmsDetail = response.getData().getCmsDetail();
                            // The field is updated even when the detail is null, so openCmsDetail
                            // follows the latest response; a non-null detail's picture URL goes to
                            // the presenter for display.
                            CytaRoFragment.this.cmsDetail = cmsDetail;
                            if (cmsDetail != null) {
                                presenter.showMessage(cmsDetail.getPicUrl());
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 跳到发布页
     *
     * @param position 点击位置
     */
    public final void openPublishPage(int position, int remainCount) {
        // Fetches the board fresh by id, sent both as a path segment and as a query parameter, so
        // the publish route gets the server's copy along with the remaining count. position must
        // index the current boards list.
        HttpClient.get(ApiUrls.LIVE_BOARD)
                .path(boards.get(position).getId())
                .param("id", boards.get(position).getId())
                .execute(new HttpCallback<CytaRo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<CytaRo, String> response) {
                        if (response.isSuccess()) {
                            CytaRo board = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/publish/first");
                            postcard.withInt("KEY_INTEGER", remainCount);
                            postcard.withParcelable("KEY_DATA", board);
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void shareCytaRo(int position) {
        // Uses the already loaded entry with no network call; position must be an index into the
        // current boards list.
        CytaRo cytaRo = boards.get(position);
        ShareCytaRoDialog shareCytaRoDialog = ShareCytaRoDialog.create(getContext());
        shareCytaRoDialog.setCytaRo(cytaRo);
        shareCytaRoDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read first because status decides the add button, the request filter and
        // whether CMS content loads. presenter already exists here, since onViewCreated runs
        // before onActivityCreated.
        readArguments();
        presenter.setAddVisible(status == 1);
        presenter.setRefreshing(true);
        refresh();
        if (status == 1) {
            loadCmsDetail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, which makes refreshList receive events over the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ListView wraps the inflated layout and receives this fragment as its view callbacks.
        presenter = new ListView(view, this);
    }

    /**
     * 查看未通过原因
     *
     * @param position 点击位置
     */
    @Override
    public void showFailReason(int position) {
        // Shows the board's auth remark in a dialog under the fail-reason title.
        presenter.showDialog(R.string.telnevik_activity_cytaro_failreson, boards.get(position).getAuthRemark());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListEvent event) {
        presenter.setRefreshing(true);
        refresh();
    }

    /**
     * 打开直播看板详情
     *
     * @param position 点击位置
     */
    @Override
    public void openDetail(final int position) {
        // Like openPublishPage, this refetches the board by id, but it navigates to the detail
        // route with only the board.
        HttpClient.get(ApiUrls.LIVE_BOARD)
                .path(boards.get(position).getId())
                .param("id", boards.get(position).getId())
                .execute(new HttpCallback<CytaRo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<CytaRo, String> response) {
                        if (response.isSuccess()) {
                            CytaRo board = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/publish/detail");
                            postcard.withParcelable("KEY_DATA", board);
                            postcard.navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
