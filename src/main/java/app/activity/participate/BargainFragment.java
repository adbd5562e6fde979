/*
 * Shows one activity's bargain entries as a paged list and lets the user share or manage each
 * entry. newInstance stores the activity id and status in the arguments. onViewCreated builds the
 * BargainPartAssembleView, and onActivityCreated reads the arguments and calls refreshData, which
 * resets paging and runs loadData. Each successful response replaces or extends mBargainList and
 * hands it to the view, which calls back into showShareDialog and openMember with a list position.
 * Both callbacks index into mBargainList, so they need a load to have finished first.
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
import com.synovia.telnevik.activity.details.participate.BargainPartAssembleView;
import com.synovia.telnevik.activity.entity.BargainPart;
import com.synovia.telnevik.share.ShareActivityBarginDialog;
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

public class BargainFragment extends BaseFragment implements BargainView2 {

    /**
     * Argument keys that newInstance writes and onActivityCreated reads back.
     */
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    private static final String KEY_INPUT_STAUS = "KEY_INPUT_STAUS";

    private BargainPartAssembleView mAssembleView;
    private int mStatus;
    private String mActivityId;
    /**
     * Last page the server reported; refreshData sets its currentPage to 0 so the next request
     * starts at page 1.
     */
    private Page page = new Page();
    /**
     * Null until the first successful response; later pages are appended to the same list.
     */
    private List<BargainPart> mBargainList;

    /**
     * The values go in the argument Bundle rather than in fields, so they survive the system
     * re-creating the fragment.
     */
    public static BargainFragment newInstance(String activityId, int status) {
        Bundle args = new Bundle();
        args.putString(KEY_ACTIVITY_ID, activityId);
        args.putInt(KEY_INPUT_STAUS, status);
        BargainFragment fragment = new BargainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_pin_part, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here with this fragment as its BargainView2, so it already exists when
        // onActivityCreated calls refreshData, which calls setRefreshing on it.
        mAssembleView = new BargainPartAssembleView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityId = getArguments().getString(KEY_ACTIVITY_ID);
        mStatus = getArguments().getInt(KEY_INPUT_STAUS);
        // The first load runs only after the arguments are read, because loadData sends
        // mActivityId and mStatus.
        refreshData();
    }

    @Override
    public void showShareDialog(int position) {
        // position must be a valid index into the list that is currently loaded.
        final BargainPart bargain = mBargainList.get(position);
        final String title = bargain.getGoods().getGoodsName();
        // The price is held as an integer in hundredths: 1999 / 100d gives 19.99, which is
        // formatted with two decimals into the share text.
        final String price = getString(R.string.telnevik_share_activity_bargin_text
                , NumberUtil.formatDecimal(bargain.getGoods().getBasePrice() / 100d, 2));
        // 分享路径
        String wxUrl = ApiUrls.bargainMiniProgramPath(bargain.getBargainNo());
        String webUrl;
        // Bargain type 0 selects the friend share URL and 1 the group share URL; any other value
        // returns before a dialog is built, so nothing is shown.
        switch (bargain.getGoods().getBargainType()) {
            case 0:
                webUrl = ApiUrls.friendBargainShareUrl(bargain.getBargainNo());
                break;
            case 1:
                webUrl = ApiUrls.groupBargainShareUrl(bargain.getBargainNo());
                break;
            default:
                return;
        }
        // 显示分享
        final ShareDialog dialog = ShareDialog.create(getContext());
        final BargainPart.BarginGoods goods = bargain.getGoods();
        dialog.setVisibleTypes(1, 2, 4);
        // webUrl is assigned inside the switch, so it is not effectively final; this copy lets the
        // anonymous listener capture it.
        final String finalUrl = webUrl;
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                ActivityWechatView view = new ActivityWechatView(getContext());
                // The view renders the goods and hands back a path, which the mini-program share
                // receives along with the title, price text, mini-program path and web URL.
                view.shareBargain(goods, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(getContext());
                    // Inside the lambda, this is the anonymous OnShareListener, not the fragment,
                    // so that listener is what BargainShareCallback receives.
                    builder.withListener(new BargainShareCallback(this));
                    builder.miniProgramShare().shareMiniProgram(title, price, wxUrl, path, ApiUrls.miniProgramId(), finalUrl);
                });
            }

            @Override
            public void onWechatCircleClick() {
                // Fetches the QR code for this bargain type and number; the poster is built only
                // after the code arrives.
                QrcodeShare.getInstance().shareBargain(getContext(), goods.getBargainType(), bargain.getBargainNo(), new QrcodeShare.QrcodeCallback() {
                    @Override
                    public void onQrcodeReady(Qrcode qrcode) {
                        // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                        if (getContext() == null) return;
                        // The code is set on goods before goods is handed to shareBargain for
                        // rendering.
                        goods.setQrcode(qrcode.getQrcode());
                        ActivityView view = new ActivityView(getContext());
                        // A full-width view with 20dp side margins; the layout params are applied
                        // before shareBargain renders and captures the view.
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(margin, 0, margin, 0);
                        view.setLayoutParams(layoutParams);
                        view.shareBargain(goods, new ViewCapture.SaveCallback() {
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
                // This option opens an in-app dialog bound to this bargain entry instead of an
                // external share.
                ShareActivityBarginDialog bargainDialog = ShareActivityBarginDialog.newInstance(getContext());
                bargainDialog.bindBargain(bargain);
                bargainDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void openMember(int position) {
        // Opens the member screen through ARouter, passing this entry's bargain number under
        // KEY_STRING.
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/member/bargin");
        postcard.withString("KEY_STRING", mBargainList.get(position).getBargainNo()).navigation();
    }

    public void loadData() {
        // Requests page currentPage + 1 for this activity and status; after refreshData has reset
        // the counter to 0, that is page 1.
        HttpClient.get(ApiUrls.BARGAIN_PART_LIST).param("id", mActivityId)
                .param("status", mStatus)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<BargainPart>>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<BargainPart>, String> response) {
                        // The spinner is stopped before success is checked, so a failed request
                        // also ends it.
                        mAssembleView.setRefreshing(false);
                        if (response.isSuccess()) {
                            ListWrapper<BargainPart> wrapper = response.getData();
                            // A server page replaces the local one, so the next call asks for
                            // currentPage + 1.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            ArrayList<BargainPart> list = wrapper.getList();
                            // Page 1, or a response with no paging, starts a fresh list; later
                            // pages append. Example: after a refresh, page 1 replaces the list,
                            // then a load-more receives page 2 and appends its items.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                mBargainList = list;
                            } else {
                                mBargainList.addAll(list);
                            }
                            mAssembleView.setParts(mBargainList);
                            // The first argument reports an empty result. The second says whether
                            // more pages remain: pageCount 3 with currentPage 2 gives true, 3 of 3
                            // gives false, and a missing page always gives false.
                            mAssembleView.finishLoadMore(mBargainList.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            // On failure the page and the list keep their old values, so the next
                            // load asks for the same page again.
                            mAssembleView.showToast(response.getMessage());
                        }

                    }
                });
    }

    @Override
    public void refreshData() {
        // Resetting to 0 makes loadData ask for page 1, and that response replaces the list
        // instead of appending to it.
        page.setCurrentPage(0);
        mAssembleView.setRefreshing(true);
        loadData();
    }
}
