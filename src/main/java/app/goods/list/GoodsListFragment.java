/*
 * Fragment that shows one shop's goods in a paged list, filtered by sale status and category, and
 * carries out the actions the goods presenter triggers on a list position: editing, sharing,
 * previewing, deleting, putting on or off sale and toggling recommendation. The list and paging
 * state live in goodsList and page. The load method requests page currentPage + 1 and either
 * replaces or extends goodsList, then hands it to the presenter. Each position-based action
 * indexes goodsList, so positions must match the list as last shown. Put-on and put-off ask the
 * host activity to refresh, while a finished edit reloads this list from the first page.
 */
package app.goods.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.add.AddActivity;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.telnevik.transaction.goods.GoodsListView;
import com.synovia.telnevik.transaction.goods.main.GoodsMainActivity;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.goods.select.GoodsSelectPage;
import app.goods.select.GoodsSelectPresenter;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment implements GoodsSelectPage {

    /**
     * Paging state. It is reset to page 0 before a fresh load and replaced by the server's page
     * after each successful response.
     */
    public Page page = new Page();

    /**
     * Goods currently shown, which actions index by position. It is replaced by a first-page
     * response and extended by later pages.
     */
    public List<Goods> goodsList = new ArrayList<>();

    /**
     * Read from the arguments. A value of 1 loads goods with status onsale; any other value loads
     * instock.
     */
    public int goodsStatus;

    /**
     * Category id sent as the cid parameter. A change takes effect on the next load.
     */
    public String category;

    public GoodsSelectPresenter presenter;

    /**
     * Stores the status under GOODS_VIRTUAL_STATUS, the key readArguments reads back with a
     * default of 0.
     */
    public static GoodsListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("GOODS_VIRTUAL_STATUS", status);
        return BaseFragment.newInstance(GoodsListFragment.class, bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is built and bound to mContentView here, so setContentView must be called
        // before the view is created; onActivityCreated relies on the presenter already existing.
        presenter = new GoodsListView(view, this);
        presenter.bindView(mContentView);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int getPageIndex() {
        return 2;
    }

    @Override
    public void setListState(final int position) {
        Analytics.trackStoreGoodsmanegeEdit();
        final Goods goods = goodsList.get(position);
        // Fetches the full goods detail, including description, SKUs and images, and opens the
        // editor only when that request succeeds.
        HttpClient.get(ApiUrls.GOODS_DETAIL)
                .tag(this)
                .path(goods.getId())
                .param("id", goods.getId())
                .param("expand", "desc,skus,item_imgs")
                .execute(new HttpCallback<GoodsInfo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfo goodsInfo = response.getData();
                            Intent intent = new Intent(GoodsListFragment.this.getContext(), AddActivity.class);
                            intent.putExtra("KEY_GOODS", goodsInfo);
                            // Request code 1 is matched in onActivityResult to reload the list
                            // after a successful edit.
                            startActivityForResult(intent, 1);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed edit (RESULT_OK) reloads; showEmpty restarts paging so the list is
        // fetched again from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.onRefresh();
            showEmpty();
        }
    }

    @Override
    public void setTotalCount(int position) {
        // Everything the share callbacks need is captured up front from the goods at this
        // position, so list changes do not affect a dialog that is already open.
        final Goods goods = goodsList.get(position);
        final String goodsId = goods.getId();
        final String shareTitle = goods.getName();
        final String shareContent = getString(R.string.telnevik_share_goods_text);
        final String shareLink = ApiUrls.getShareUrl(10, goods.getId());
        final String wechatPath = ApiUrls.getMiniProgramPath(10, goods.getId());

        ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // The goods are rendered into a bitmap first; the mini-program share runs only in
                // the callback, once that image is ready.
                new GoodsWechatView(GoodsListFragment.this.getContext())
                        .shareGoods(GoodsView.createFromGoods(goods), bitmap -> {
                            Social.ShareBuilder builder = Social.createShareBuilder(GoodsListFragment.this.getContext());
                            // Records the share for this goods id once the share reports a result.
                            builder.withListener(new GoodsShareCallback(GoodsListFragment.this, goodsId));
                            builder.miniProgramShare()
                                    .shareMiniProgram(shareTitle, shareContent, shareLink, bitmap, ApiUrls.miniProgramId(), wechatPath);
                        });
            }

            @Override
            public void onWechatCircleClick() {
                // The moments share goes through the QR-code share helper rather than the
                // mini-program path.
                QrcodeShare.getInstance().shareGoodsView(GoodsListFragment.this.getContext(), goods, Goods.class);
            }

            @Override
            public void onBannerClick() {
                GoodsView.GoodsShareData goodsShareData = GoodsView.createFromGoods(goods);
                ShareGoodsDialog shareGoodsDialog = ShareGoodsDialog.create(GoodsListFragment.this.getContext());
                shareGoodsDialog.setGoods(goodsShareData, 10);
                shareGoodsDialog.show();
            }

            // No action is taken for this target.
            @Override
            public void onQqClick() {
            }
        });
        dialog.show();
    }

    @Override
    public void setSortType(int position) {
        // The id is taken now because the list may change before the response arrives.
        final String goodsId = goodsList.get(position).getId();
        HttpClient.post(ApiUrls.GOODS_DELETE)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goodsId)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_goods_delete_success);
                            // Removes by id rather than by the original position, so the entry
                            // removed is the one that was deleted even if the list shifted
                            // meanwhile. Only the first match is removed.
                            for (int i = 0; i < goodsList.size(); i++) {
                                if (goodsId.equals(goodsList.get(i).getId())) {
                                    goodsList.remove(i);
                                    presenter.showSelectedCount(i);
                                    break;
                                }
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setSelectedCount(final int position) {
        HttpClient.post(ApiUrls.GOODS_PUT_OFF)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goodsList.get(position).getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_goods_putoff_success);
                            // On success, asks the host activity to refresh instead of editing
                            // this list locally.
                            refreshAll();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showSelectedCount(final int position) {
        Goods goods = goodsList.get(position);
        String shareUrl = ApiUrls.getShareUrl(10, goods.getId());
        // GOODS_PREVIEW is a format string; the goods id is substituted into it to build the page
        // URL.
        String webPath = String.format(ApiUrls.GOODS_PREVIEW, goods.getId());
        // Opens the preview route, passing the page URL, the share URL and the id as string
        // extras.
        Postcard postcard = ARouter.getInstance().build("/telnevik/goods/preview");
        postcard.withString("KEY_URL", webPath);
        postcard.withString("KEY_STRING", shareUrl);
        postcard.withString("KEY_GOODS_ID", goods.getId());
        postcard.navigation();
    }

    @Override
    public void setSelectionMode(final int position) {
        final Goods goods = goodsList.get(position);
        HttpClient.post(ApiUrls.GOODS_PUT_ON)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // As with put-off, a success asks the host to refresh rather than
                            // changing goodsList here.
                            presenter.showToast(R.string.telnevik_goods_puton_success);
                            refreshAll();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setPageCount(final int position) {
        Goods goods = goodsList.get(position);
        final int state = goods.getStatus();
        // Goods with status 2 cannot be toggled. A hint is shown and no request is sent.
        if (state == 2) {
            presenter.showToast(R.string.telnevik_goods_puton_hint);
            return;
        }

        int recommend = goods.getIsRecommend();
        // Toggles the flag: 0 recommends, 1 unrecommends, and any other value does nothing.
        if (recommend == 0) {
            recommendGoods(position);
        } else if (recommend == 1) {
            unrecommendGoods(position);
        }
    }

    public final void recommendGoods(final int position) {
        final Goods goods = goodsList.get(position);
        HttpClient.post(ApiUrls.GOODS_RECOMMEND)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Only the local flag is updated, with no reload, so the next toggle
                            // on this position sends the opposite request.
                            goods.setIsRecommend(1);
                            presenter.showToast(R.string.telnevik_goods_recommend_success);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void unrecommendGoods(final int position) {
        final Goods goods = goodsList.get(position);
        HttpClient.post(ApiUrls.GOODS_UNRECOMMEND)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Mirrors recommendGoods, clearing the flag so the next toggle
                            // recommends again.
                            goods.setIsRecommend(0);
                            presenter.showToast(R.string.telnevik_goods_unrecommend_success);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void refreshAll() {
        // Does nothing when detached (null activity) or when hosted by any other activity.
        if (getActivity() != null && getActivity() instanceof GoodsMainActivity) {
            ((GoodsMainActivity) getActivity()).refreshFragment();
        }
    }

    @Override
    public void showEmpty() {
        presenter.onRefresh();
        // Resetting to 0 makes the following load request page 1 and replace the list.
        page.setCurrentPage(0);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // Loads the next page. The request uses currentPage + 1, so right after showEmpty it asks
        // for page 1.
        HttpClient.get(ApiUrls.GOODS_LIST)
                .tag(this)
                .path(ShopInfoManager.getInstance().getStoreId())
                .param("id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", category)
                .param("page", page.getCurrentPage() + 1)
                .param("status", goodsStatus == 1 ? "onsale" : "instock")
                .execute(new HttpCallback<ListWrapper<Goods>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Goods>, String> response) {
                        if (response.isSuccess()) {
                            // The local name hides the field, so the field is reached through
                            // GoodsListFragment.this below.
                            final ListWrapper<Goods> goodsList = response.getData();
                            ArrayList<Goods> target = goodsList.getList();
                            // The server's page replaces the local one, so currentPage now
                            // reflects the page just loaded.
                            page = goodsList.getPage();
                            // For example, after a reset the request asks for page 1 and the
                            // response's current page is 1, so the list is replaced. The next load
                            // asks for page 2 and appends.
                            if (GoodsListFragment.this.page.getCurrentPage() == 1) {
                                GoodsListFragment.this.goodsList = target;
                            } else {
                                GoodsListFragment.this.goodsList.addAll(target);
                            }

                            presenter.showGoods(GoodsListFragment.this.goodsList);
                            // The first flag tells whether the list is empty, the second whether
                            // more pages remain. For example, pageCount 3 with currentPage 1 gives
                            // true, while 3 and 3 gives false.
                            presenter.setLoadingState(GoodsListFragment.this.goodsList.isEmpty(),
                                    GoodsListFragment.this.page != null && GoodsListFragment.this.page.getPageCount() > GoodsListFragment.this.page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Runs on success and failure alike, so the selection is cleared after
                        // every load.
                        presenter.clearSelection();
                    }
                });
    }

    /**
     * View bound to the presenter in onViewCreated, set from outside through setContentView.
     */
    public View mContentView;

    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_trans, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read first so the load that follows sends the right status. The presenter
        // already exists because onViewCreated runs before this callback.
        readArguments();
        presenter.onRefresh();
        showEmpty();
    }

    public final void readArguments() {
        // Defaults to 0, which loads instock goods.
        goodsStatus = getArguments().getInt("GOODS_VIRTUAL_STATUS", 0);
    }
}
