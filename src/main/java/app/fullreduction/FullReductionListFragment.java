/*
 * Shows one paged list of full-reduction entries filtered by a status taken from the fragment
 * arguments, and turns each row action into a server call or a routed screen. Android runs
 * onViewCreated, which builds the list view, before onActivityCreated, which reads the status,
 * creates the page cursor and starts the first load. loadData and every callback write to that
 * list view. loadData asks for the page after the current one and either replaces or extends the
 * shared reductions list, which every position-based action then indexes. Delete and cancel do not
 * edit the list themselves; on success they ask the hosting activity to refresh.
 */
package app.fullreduction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fullreduction.FullReductionListActivty;
import com.synovia.telnevik.fullreduction.ListView;
import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareReductionDialog;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.ReductionView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.market.activity.ActivityPublisher;
import app.share.action.QrcodeShare;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减列表
 */

public class FullReductionListFragment extends BaseFragment implements FullReductionListView {

    /**
     * Wraps the inflated layout; receives rows, refresh state, load-more flags and toasts from
     * every request in this class.
     */
    private ListView mListView;
    /**
     * Status filter read from the arguments; -1 means the status query parameter is left out
     * entirely.
     */
    private int mStatus;
    /**
     * Rows from all pages loaded so far; stays null until the first successful response, so row
     * actions only work once a page has arrived.
     */
    private List<FullReductionData> reductions;
    /**
     * Paging cursor; refresh resets it to page 0, and each successful response replaces it with
     * the server's page object.
     */
    private Page mPage;

    /**
     * Stores the status under "KEY_INTEGER"; onActivityCreated reads it back, and -1 gives an
     * unfiltered list.
     */
    public static FullReductionListFragment newInstance(int key) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", key);
        FullReductionListFragment fragment = new FullReductionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only arguments set through newInstance exist here; without them getArguments() returns
        // null.
        mStatus = getArguments().getInt("KEY_INTEGER");
        // The page object must exist before refresh, which writes its current page.
        mPage = new Page();
        // Shows the spinner for the first load; the loadData callback clears it on success and on
        // failure alike.
        mListView.setRefreshing(true);
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_full_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here so it exists before onActivityCreated starts loading.
        mListView = new ListView(view, this);
    }

    @Override
    public void loadData() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.REDUCTION);
        if (mStatus != -1)
            request.param("status", mStatus);

        // Asks for the page after the current one. Refresh sets 0, so page 1 is requested; once
        // the server reports page 1, the next call asks for 2.
        request.param("page", mPage.getCurrentPage() + 1);
        // Fixed page size of 20 rows.
        request.param("per-page", 20);
        request.execute(new HttpCallback<ListWrapper<FullReductionData>>(getContext()) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<FullReductionData>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<FullReductionData> data = response.getData();
                    ArrayList<FullReductionData> pageReductions = data.getList();
                    mPage = data.getPage();
                    // Page 1 replaces the list, so a refresh drops older rows. Later pages append:
                    // pages 1 and 2 of 20 give 40 rows.
                    if (mPage.getCurrentPage() == 1) {
                        reductions = pageReductions;
                    } else {
                        // Relies on an earlier page-1 response having set reductions.
                        reductions.addAll(pageReductions);
                    }
                    mListView.setData(reductions);
                    // First flag: whether the list is empty. Second: whether more pages remain.
                    // With pageCount 3, currentPage 2 gives true and currentPage 3 gives false.
                    mListView.setLoadMoreResult(CollectionUtils.isEmpty(reductions), (mPage != null && mPage.getPageCount() > mPage.getCurrentPage()));
                } else {
                    mListView.showToast(response.getMessage());
                }
                // Runs after both branches, so the spinner stops even when the request fails.
                mListView.setRefreshing(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes loadData request page 1, whose response replaces the whole list.
        mPage.setCurrentPage(0);
        loadData();
    }

    @Override
    public void openEdit(int position) {
        // Final so the response callback can pass the same id to the detail route.
        final String id = reductions.get(position).getId();
        GetRequest.Builder request = HttpClient.get(ApiUrls.REDUCTION);
        // The id goes both into the path and into the query.
        request.path(id);
        request.param("id", id);
        request.execute(new HttpCallback<FullReductionData>(getContext()) {
            @Override
            public void onResponse(HttpResponse<FullReductionData, String> response) {
                if (response.isSuccess()) {
                    FullReductionData reduction = response.getData();
                    Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                    // Passes the fixed integer 7 under KEY_INTEGER, plus the id and the freshly
                    // fetched entity rather than the row held in the list.
                    postcard.withInt("KEY_INTEGER", 7);
                    postcard.withString("KEY_STRING", id);
                    postcard.withParcelable("KEY_DATA", reduction);
                    postcard.navigation();
                } else {
                    mListView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteItem(int position) {
        final String id = reductions.get(position).getId();
        // Uses the delete verb, although the builder has the GetRequest type.
        GetRequest.Builder request = HttpClient.delete(ApiUrls.REDUCTION);
        request.path(id);
        request.param("id", id);
        request.execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mListView.showToast(R.string.telnevik_delete_success);
                    // Turns the spinner on, but leaves the list itself unchanged; the reload comes
                    // from the activity's refreshList.
                    mListView.setRefreshing(true);
                    // The response can arrive after the fragment is detached. The cast assumes the
                    // host is FullReductionListActivty.
                    if (getActivity() != null) {
                        ((FullReductionListActivty) getActivity()).refreshList();
                    }
                } else {
                    mListView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void openRuleDetail(int position) {
        FullReductionData item = reductions.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/activity/rules/detail");
        // Hands the whole row entity to the rules screen, so no request is needed.
        postcard.withParcelable("KEY_OBJECT", item);
        postcard.navigation();
    }

    @Override
    public void share(int position) {
        final FullReductionData reductionData = reductions.get(position);
        // Both links are derived from the row id. The first is the page link; the second goes into
        // the mini-program share.
        String link = ApiUrls.getReductionLink(reductionData.getId());
        String qrLink = ApiUrls.getReductionQrLink(reductionData.getId());
        ShareDialog shareDialog = ShareDialog.create(getContext());
        // Limits the dialog to the three listed type codes.
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // Shares with the name as the title, an empty description, a local thumbnail and
                // the configured mini-program id.
                Social.createShareBuilder(getContext()).miniProgramShare()
                        .shareMiniProgramWithThumbRes(reductionData.getName(), "", link, R.drawable.telnevik_share_reduction, ApiUrls.miniProgramId(), qrLink);
            }

            @Override
            public void onWechatCircleClick() {
                // The QR code arrives asynchronously, so the view below is built only once it is
                // ready.
                QrcodeShare.getInstance().shareReduction(getContext(), reductionData.getId(), new QrcodeShare.QrcodeCallback() {
                    @Override
                    public void onQrcodeReady(Qrcode response) {
                        // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                        if (getContext() == null) return;
                        // Writes the code into the same entity object held in reductions, so the
                        // row keeps it afterwards.
                        reductionData.setQrCode(response.getQrcode());
                        ReductionView container = new ReductionView(getContext());
                        // Full width with 20dp side margins.
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, 0, margin, 0);
                        container.setLayoutParams(params);
                        // Renders the reduction, then shares the image file path it reports, under
                        // the reduction name.
                        container.shareReduction(reductionData,
                                path -> Social.createShareBuilder(getContext()).secondaryShare().shareImage(reductionData.getName(), path));
                    }
                });
            }

            @Override
            public void onBannerClick() {
                // Opens a separate dialog for the banner target instead of sharing directly.
                ShareReductionDialog shareReductionDialog = ShareReductionDialog.create(getContext());
                shareReductionDialog.setReduction(reductionData);
                shareReductionDialog.show();
            }

            // The QQ target does nothing.
            @Override
            public void onQqClick() {

            }
        });
        shareDialog.show();
    }

    @Override
    public void addToStore(int position) {
        FullReductionData reduction = reductions.get(position);
        // Passes the id and the fixed type code 6.
        ActivityPublisher.create(getContext()).loadActivityIfPartner(reduction.getId(), 6);
    }

    @Override
    public void cancelReduction(int position) {
        String id = reductions.get(position).getId();
        // Cancelling uses a PUT, with the id in both the path and the query.
        BodyRequest.Builder request = HttpClient.put(ApiUrls.REDUCTION_CANCEL);
        request.path(id);
        request.param("id", id);
        request.execute(new HttpCallback<String>(getContext()) {

            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // Unlike delete, this does not turn the spinner on before asking the host to
                    // refresh.
                    mListView.showToast(R.string.telnevik_cancel_success);
                    if (getActivity() != null) {
                        ((FullReductionListActivty) getActivity()).refreshList();
                    }
                } else {
                    mListView.showToast(response.getMessage());
                }
            }
        });
    }
}
