/*
 * Lists one activity's ZalviFenStatus entries page by page, sorted by a field, and lets the user
 * share or manage each entry. newInstance stores the activity id and status. onViewCreated builds
 * PinAssembleView, and onActivityCreated reads the arguments and calls sortBy("sold_money"), which
 * resets paging and runs loadData. Each successful response replaces or extends mPinList and
 * passes it to the view, which calls showShareDialog and openMember with a list position;
 * getSortField exposes the current sort. A later re-sort goes through sortBy, which starts again
 * from page 1.
 */
package app.activity.participate;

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
import com.synovia.telnevik.activity.details.participate.PinAssembleView;
import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.synovia.telnevik.share.ShareActivityPinDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.ActivityWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.image.loader.ViewCapture;
import app.share.action.QrcodeShare;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of ZalviFenStatus entries for one activity, filtered by status and sorted by
 * mSortField.
 */
public class PinFragment extends BaseFragment implements PinView2 {

    /**
     * Argument keys that newInstance writes and onActivityCreated reads back.
     */
    private static final String KEY_INPUT_ID = "KEY_INPUT_ID";
    private static final String KEY_INPUT_STAUS = "KEY_INPUT_STAUS";

    private PinAssembleView mPinAssembleView;
    private int mStatus;
    private String mActivityId;
    /**
     * Sent as the sort parameter; it starts as sold_money and changes only through sortBy, and
     * only while the view exists.
     */
    private String mSortField = "sold_money";
    /**
     * Replaced wholesale by each successful response's page; sortBy sets currentPage to 0 so the
     * next request is page 1.
     */
    private Page mPage = new Page();
    /**
     * Null until the first successful response; later pages are appended to it.
     */
    private List<ZalviFenStatus> mPinList;

    public static PinFragment newInstance(String activityId, int status) {
        Bundle args = new Bundle();
        args.putString(KEY_INPUT_ID, activityId);
        args.putInt(KEY_INPUT_STAUS, status);
        // Delegates to the two-argument newInstance overload, passing the class and the argument
        // bundle.
        return PinFragment.newInstance(PinFragment.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_pin_part, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here with this fragment as its PinView2, so it exists before onActivityCreated
        // calls sortBy; sortBy loads nothing while it is null.
        mPinAssembleView = new PinAssembleView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityId = getArguments().getString(KEY_INPUT_ID);
        mStatus = getArguments().getInt(KEY_INPUT_STAUS);
        // The first load goes through sortBy, so it also sets the sort field and shows the
        // refreshing state.
        sortBy("sold_money");
    }


    @Override
    public String getSortField() {
        // Returns the field the last applied sortBy set, or sold_money by default.
        return mSortField;
    }

    @Override
    public void showShareDialog(int position) {
        // position must be a valid index into the list that is currently loaded.
        final ZalviFenStatus status = mPinList.get(position);
        final String title = status.getGoods().getGoodsName();
        // Both prices are held in hundredths, each divided by 100 and shown with two decimals:
        // salesPrice 990 and price 1500 fill the text as 9.90 and 15.00.
        final String price = getString(R.string.telnevik_share_activity_zalvifen_text
                , NumberUtil.formatDecimal(status.getGoods().getSalesPrice() / 100d, 2)
                , NumberUtil.formatDecimal(status.getGoods().getPrice() / 100d, 2));
        // 分享 路径
        final String wxUrl = ApiUrls.pinMiniProgramPath(status.getId());
        // 分享 路径
        final String webUrl = ApiUrls.pinShareUrl(status.getId());
        // 显示分享
        ShareDialog dialog = ShareDialog.create(getContext());
        // Both share URLs above come from the entry id alone, with no type switch, so every entry
        // can open the dialog.
        final ZalviFenStatus.PinGoods goods = status.getGoods();
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                ActivityWechatView view = new ActivityWechatView(getContext());
                view.shareZalviFen(goods, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                    // Inside the lambda, this is the anonymous OnShareListener, not the fragment,
                    // so that listener is what PinShareCallback receives.
                    builder.withListener(new PinShareCallback(this));
                    builder.miniProgramShare().shareMiniProgram(title, price, wxUrl, path, ApiUrls.miniProgramId(), webUrl);
                });
            }

            @Override
            public void onWechatCircleClick() {
                // Requests the QR code for this entry id; the poster is built only after the code
                // arrives.
                QrcodeShare.getInstance().sharePinActivity(getContext(), status.getId(), new QrcodeShare.QrcodeCallback() {
                    @Override
                    public void onQrcodeReady(Qrcode qrcode) {
                        // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                        if (getContext() == null) return;
                        // The code is set on goods before goods is handed to shareZalviFen for
                        // rendering.
                        goods.setQrcode(qrcode.getQrcode());
                        ActivityView view = new ActivityView(getContext());
                        // A full-width view with 20dp side margins; the layout params are applied
                        // before shareZalviFen renders and captures the view.
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(margin, 0, margin, 0);
                        view.setLayoutParams(layoutParams);
                        view.shareZalviFen(goods, new ViewCapture.SaveCallback() {
                            @Override
                            public void onSaved(String path) {
                                Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                                // The captured image is shared as a picture titled with the goods
                                // name, with no result listener attached.
                                builder.secondaryShare().shareImage(goods.getGoodsName(), path);
                            }
                        });
                    }
                });
            }

            @Override
            public void onBannerClick() {
                // Opens an in-app dialog bound to this entry instead of an external share.
                ShareActivityPinDialog shareDialog = ShareActivityPinDialog.newInstance(getContext());
                shareDialog.bindZalviFenStatus(status);
                shareDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    /**
     * 管理成员
     */
    @Override
    public void openMember(int position) {
        // Opens the member screen through ARouter, passing this entry's id under KEY_STRING.
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/member/pin");
        postcard.withString("KEY_STRING", mPinList.get(position).getId()).navigation();
    }

    @Override
    public void loadData() {
        // Asks for page currentPage + 1 with the current status and sort, so after sortBy's reset
        // the first request fetches page 1 in the new order.
        HttpClient.get(ApiUrls.PIN_PART_LIST).param("id", mActivityId)
                .param("page", mPage.getCurrentPage() + 1)
                .param("status", mStatus)
                .param("sort", mSortField)
                .execute(new HttpCallback<ListWrapper<ZalviFenStatus>>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ZalviFenStatus>, String> response) {
                        // The spinner is stopped before success is checked, so a failed request
                        // also ends it.
                        mPinAssembleView.showRefreshing(false);
                        if (response.isSuccess()) {
                            ListWrapper<ZalviFenStatus> wrapper = response.getData();
                            // The server's page always replaces mPage, and its currentPage decides
                            // below whether the list is replaced or extended.
                            mPage = wrapper.getPage();
                            ArrayList<ZalviFenStatus> list = wrapper.getList();
                            // Page 1 starts a fresh list; later pages append. Example: after
                            // sortBy, page 1 replaces the list, then a load-more receives page 2
                            // and appends its items.
                            if (mPage.getCurrentPage() == 1) {
                                mPinList = list;
                            } else {
                                mPinList.addAll(list);
                            }
                            mPinAssembleView.showZalvifenList(mPinList);
                            // The second argument is true only while pages remain: pageCount 3
                            // with currentPage 2 gives true, and 3 of 3 gives false.
                            mPinAssembleView.updateLoadMoreState(mPinList.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            // On failure the page and the list keep their old values, so the next
                            // load asks for the same page again.
                            mPinAssembleView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * @param field 排序方式
     */
    @Override
    public void sortBy(String field) {
        // The page reset happens even when the view is missing, but the field change and the load
        // run only once mPinAssembleView exists.
        mPage.setCurrentPage(0);
        if (mPinAssembleView != null) {
            mPinAssembleView.showRefreshing(true);
            mSortField = field;
            loadData();
        }
    }
}
