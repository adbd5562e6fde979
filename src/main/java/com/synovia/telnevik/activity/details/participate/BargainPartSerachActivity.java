/*
 * Searches a bargain activity's participants by mobile number, shows the paged results, and lets
 * the user open a participant or share their bargain. sortBy resets paging and starts a search.
 * search asks for the page after the current one, then replaces or extends the parts list
 * depending on the page number the server returns. openMember and showShareDialog index that same
 * list by position, so they rely on it matching the rows on screen.
 */
package com.synovia.telnevik.activity.details.participate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.BargainPart;
import com.synovia.telnevik.share.ShareActivityBarginDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.ActivityWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.participate.BargainSearchShareCallback;
import app.share.action.QrcodeShare;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bargain search.
 */
public class BargainPartSerachActivity extends SimpleActivity implements app.activity.participate.BargainSearchView {

    public BargainSearchView searchView;

    /**
     * ActivityId.
     */
    public String activityId;

    /**
     * Page params.
     */
    public Page page = new Page();

    /**
     * Current parts temp data.
     */
    public List<BargainPart> parts;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pin_search);

        // The id arrives under KEY_STRING, the key BargainPartActivity.refreshData sends.
        activityId = getIntent().getStringExtra("KEY_STRING");
        searchView = new BargainSearchView(this, this);
    }

    @Override
    public void search(String mobile) {
        GetRequest.Builder params = HttpClient.get(ApiUrls.BARGAIN_PART_SEARCH_URL);
        params.param("id", activityId);
        // Asks for the page after the stored one; after sortBy sets it to 0, this fetches page 1.
        params.param("page", page.getCurrentPage() + 1);
        params.param("mobile", mobile);
        params.execute(new HttpCallback<ListWrapper<BargainPart>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<BargainPart>, String> response) {
                // The spinner stops on success and on failure alike.
                searchView.showRefreshing(false);
                if (response.isSuccess()) {
                    ListWrapper<BargainPart> wrapper = response.getData();
                    // A page in the response makes the next request continue from the
                    // server's page number.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) page = newPage;
                    ArrayList<BargainPart> data = wrapper.getList();
                    // No page info or page 1 starts a fresh list, and later pages append. For
                    // example, a returned page 2 adds its rows to those already shown.
                    if (newPage == null || page.getCurrentPage() == 1)
                        parts = data;
                    else
                        parts.addAll(data);
                    searchView.showBargainParts(parts);
                    // The first argument reports an empty result. More pages remain while
                    // pageCount exceeds currentPage: page 2 of 5 keeps load-more on, page 5 of 5
                    // ends it. With no page info, no further page is assumed.
                    searchView.updateLoadMoreState(parts.isEmpty(), (newPage != null && page.getPageCount() > page.getCurrentPage()));
                } else
                    searchView.showToast(response.getMessage());
            }
        });
    }

    @Override
    public void sortBy(String searchText) {
        // Restarting from page 0 makes the next search fetch page 1 and replace the list.
        page.setCurrentPage(0);
        searchView.showRefreshing(true);
        // Empty text sends no request and only hides the spinner, so the previous results stay on
        // screen.
        if (!TextUtils.isEmpty(searchText))
            search(searchText);
        else
            searchView.showRefreshing(false);
    }

    @Override
    public void openMember(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/member/bargin");
        // The member screen is keyed by the participant's bargain number, not by the activity id.
        postcard.withString("KEY_STRING", parts.get(position).getBargainNo());
        postcard.navigation();
    }

    @Override
    public void showShareDialog(int position) {
        final BargainPart part = parts.get(position);
        final BargainPart.BarginGoods goods = part.getGoods();
        final String goodsName = goods.getGoodsName();
        // The base price is in hundredths: 2550 becomes 25.50 after dividing by 100.0 and
        // formatting to two decimals.
        final String priceText = getString(R.string.telnevik_share_activity_bargin_text, NumberUtil.formatDecimal(goods.getBasePrice() / 100.0, 2));
        final String bargainUrl = ApiUrls.getBargainPageUrl(part.getBargainNo());
        String url = "";
        // Bargain type 1 picks the quick link and 0 the plain link. Any other type returns before
        // the dialog is created, so nothing is shown.
        switch (goods.getBargainType()) {
            case 1:
                url = ApiUrls.getBargainQuickUrl(part.getBargainNo());
                break;
            case 0:
                url = ApiUrls.getBargainLinkUrl(part.getBargainNo());
                break;
            default: return;
        }
        // url is reassigned above, so it is copied into a final local that the listener and
        // lambdas can capture.
        final String finalUrl = url;
        ShareDialog dialog = ShareDialog.create(this);
        dialog.setVisibleTypes(1,2,4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                ActivityWechatView wechatView = new ActivityWechatView(BargainPartSerachActivity.this);
                // The WeChat view renders the goods and passes back s, which is sent as a
                // mini-program share with the name, price text, page URL and the type-specific
                // link.
                wechatView.shareBargain(goods, s -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(BargainPartSerachActivity.this);
                    // Inside this lambda, this is the enclosing OnShareListener instance, not the
                    // activity.
                    shareBuilder.withListener(new BargainSearchShareCallback(this));
                    shareBuilder.miniProgramShare().shareMiniProgram(goodsName, priceText, bargainUrl, s, ApiUrls.miniProgramId(), finalUrl);
                });
            }

            @Override
            public void onWechatCircleClick() {
                // A QR code for the bargain is fetched first, and the share image is built only
                // once it arrives.
                QrcodeShare.getInstance().shareBargain(BargainPartSerachActivity.this, goods.getBargainType(), part.getBargainNo(), qrcode -> {
                    // The QR code is set on goods before goods is passed to
                    // activityView.shareBargain below.
                    goods.setQrcode(qrcode.getQrcode());
                    ActivityView activityView = new ActivityView(BargainPartSerachActivity.this);
                    int padding = getResources().getDimensionPixelSize(R.dimen.dp_20);
                    // Full width with 20dp side margins.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(padding, 0, padding, 0);
                    activityView.setLayoutParams(layoutParams);
                    // The view gets its layout params before shareBargain runs, and the result s
                    // is shared as an image titled with the goods name.
                    activityView.shareBargain(goods, s -> {
                        Social.ShareBuilder shareBuilder = Social.createShareBuilder(BargainPartSerachActivity.this);
                        shareBuilder.secondaryShare().shareImage(goods.getGoodsName(), s);
                    });
                });
            }

            @Override
            public void onBannerClick() {
                // The banner option hands the whole participant record to a separate dialog.
                ShareActivityBarginDialog barginDialog = ShareActivityBarginDialog.newInstance(BargainPartSerachActivity.this);
                barginDialog.bindBargain(part);
                barginDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }
}
