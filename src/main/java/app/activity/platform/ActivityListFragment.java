/*
 * Shows the activity list by fetching ActivityItem pages from ApiUrls.ACTIVITY_LIST, ten rows at a
 * time, and keeping the rows and the last Page in fields. A PlatformView built over the inflated
 * layout acts as the presenter, and the fragment feeds it rows, pages and the refreshing flag.
 * refresh reloads from page one, loadMore appends the following page, and openItem and share act
 * on the stored row at a given position. The presenter exists only after onViewCreated.
 * onActivityCreated then raises the refreshing state and starts the first refresh, whose response
 * lowers it again.
 */
package app.activity.platform;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityItem;
import com.synovia.telnevik.activity.my.PlatformView;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareImageDialog;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.activity.share.ShareHelper;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityListFragment extends BaseFragment implements ActivityItemView {

    /**
     * Set in onViewCreated; onActivityCreated and the callbacks in refresh and loadMore all use it
     * without a null check.
     */
    private ActivityItemPresenter presenter;

    /**
     * Starts empty. refresh replaces it with the response's list, and loadMore appends to
     * whichever list is current, so the indexes given to openItem and share refer to it.
     */
    private List<ActivityItem> items = new ArrayList<>();
    /**
     * Null until a refresh succeeds; loadMore reads its current page number, so loadMore must not
     * run before that.
     */
    private Page page;

    @Override
    public void loadMore() {
        // Asks for the page after the stored one, ten rows each; with current page 2 it requests
        // page 3.
        HttpClient.get(ApiUrls.ACTIVITY_LIST).tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 10)
                .execute(new HttpCallback2<ListWrapper<ActivityItem>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityItem>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityItem> listWrapper = response.getData();

                            List<ActivityItem> actItems = listWrapper.getList();

                            // A null or empty list leaves both the rows and the page unchanged, so
                            // the next call asks for the same page number again.
                            if (CollectionUtils.isNotEmpty(actItems)) {
                                // The new rows go into the same list object that refresh handed to
                                // showItems; they are not passed to the presenter as an argument.
                                items.addAll(actItems);

                                page = listWrapper.getPage();
                            }

                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Runs after a success, an empty result or a failure alike, always with
                        // the latest stored page.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Raised here and lowered in refresh's response callback, whether that request succeeds or
        // fails.
        presenter.setRefreshing(true);

        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs before onActivityCreated in the fragment lifecycle, so the presenter
        // exists when onActivityCreated first uses it.
        presenter = new PlatformView(view, this);
    }

    @Override
    public void openItem(final int pos) {
        // pos must be a valid index into items, or get throws.
        ActivityItem activityItem = items.get(pos);

        final String inlet = activityItem.getInlet();
        // http and https links open the in-app browser route with the item's title; every other
        // value goes on to the path checks below.
        if (URLUtil.isNetworkUrl(inlet)) {
            ARouter.getInstance().build("/telnevik/browser")
                    .withString("KEY_STRING", activityItem.getTitle())
                    .withString("KEY_URL", inlet)
                    .navigation();
            return;
        }

        // In-app links carry "app" and the target as their first two path segments
        List<String> paths = Uri.parse(inlet).getPathSegments();

        // Paths with fewer than two segments, a first segment other than "app", or an unmatched
        // second segment leave the tap with no effect.
        if (paths.size() >= 2) {
            // host holds the first path segment, not the URI authority; for "/app/jifen" it is
            // "app" and path is "jifen".
            String host = paths.get(0);
            String path = paths.get(1);

            if (TextUtils.equals(host, "app")) {
                switch (path) {
                    case "jindou":
                        ARouter.getInstance().build("/telnevik/bean/activity/list")
                                .withString("KEY_TITLE", activityItem.getTitle())
                                .navigation();
                        break;

                    case "jifen":
                        // The detail route receives the item's title and id plus a fixed integer
                        // extra.
                        ARouter.getInstance().build("/telnevik/activity/detail")
                                .withInt("KEY_INTEGER", 4)
                                .withString("KEY_TITLE", activityItem.getTitle())
                                .withString("KEY_STRING", activityItem.getId())
                                .navigation();
                        break;

                    case "live-platform":
                        ARouter.getInstance().build("/telnevik/cytaro/platform/list").navigation();
                        break;

                    case "yunma":
                        // Routing for this case is left to ShareHelper, which receives only the
                        // context.
                        ShareHelper.getInstance().routeByYunStatus(getContext());
                        break;
                }
            }
        }
    }

    @Override
    public void refresh() {
        HttpClient.get(ApiUrls.ACTIVITY_LIST).tag(this)
                .param("page", 1)
                .param("per-page", 10)
                .execute(new HttpCallback2<ListWrapper<ActivityItem>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ActivityItem>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ActivityItem> listWrapper = response.getData();

                            items = listWrapper.getList();

                            page = listWrapper.getPage();

                            presenter.showItems(items, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void share(int pos) {
        // Tracked before the dialog opens, so the tap is counted whether or not anything is
        // shared.
        Analytics.trackActivityMyStoreShare();
        ActivityItem activityItem = items.get(pos);

        // Read once into final locals so the anonymous listener below can still use them after
        // this method returns.
        final String shareImg = activityItem.getShareImg();
        final String shareLink = activityItem.getShareLink();
        final String shareTitle = activityItem.getShareTitle();
        final String shareContent = activityItem.getShareContent();
        final String sharePoster = activityItem.getSharePoster();

        ShareDialog shareDialog = ShareDialog.create(getContext());

        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // onWechatClick and onQqClick make the same primaryShare call with the same four
                // values; onWechatCircleClick differs only in calling secondaryShare.
                Social.createShareBuilder(getContext())
                        .primaryShare()
                        .shareUrlWithThumb(shareTitle, shareContent, shareLink, shareImg);
            }

            @Override
            public void onBannerClick() {
                // This choice shows the poster image in its own dialog instead of sharing the
                // link.
                ShareImageDialog shareImageDialog = ShareImageDialog.create(getContext());
                shareImageDialog.loadImage(sharePoster);
                shareImageDialog.show();
            }

            @Override
            public void onWechatCircleClick() {
                Social.createShareBuilder(getContext())
                        .secondaryShare()
                        .shareUrlWithThumb(shareTitle, shareContent, shareLink, shareImg);
            }

            @Override
            public void onQqClick() {
                Social.createShareBuilder(getContext())
                        .primaryShare()
                        .shareUrlWithThumb(shareTitle, shareContent, shareLink, shareImg);
            }
        });

        shareDialog.show();
    }
}
