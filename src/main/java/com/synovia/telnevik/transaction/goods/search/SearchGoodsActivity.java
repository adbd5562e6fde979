/*
 * Searches a store's goods by keyword and acts on single results. The search request pages through
 * results using the shared page state, replaces or extends the held goods list, and hands that
 * list to the presenter. The other page callbacks each take a list position and act on the goods
 * item there: they recommend or unrecommend it, preview it, share it, open it for editing, put it
 * on or off the shelf, or delete it. Putting on, putting off and a saved edit all reset paging and
 * search again from the first page.
 */
package com.synovia.telnevik.transaction.goods.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.add.AddActivity;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.goods.select.GoodsSearchPage;
import app.goods.select.GoodsSearchPresenter;
import app.share.action.ShareRepository;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsActivity extends SimpleActivity implements GoodsSearchPage {

    /**
     * Created in onCreate; every callback below goes through it, so none of them may run before
     * onCreate.
     */
    private GoodsSearchPresenter presenter;

    /**
     * Read from the launching intent, and 1 when absent. A value of 1 selects the material goods
     * search and page index 1; any other value selects the general search and index 2.
     */
    private int searchType;

    /**
     * 页面刷新参数描述的对象.
     */
    private Page page = new Page();

    /**
     * 搜索的商品
     */
    private List<Goods> goods = new ArrayList<>();

    /**
     * searchGoods only stores the keyword; the request itself is sent by hideLoading, for example
     * through showEmpty.
     */
    private String keyword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_search);

        searchType = getIntent().getIntExtra("KEY_GOODS_SEARCH_TYPE", 1);
        presenter = new SearchGoodsView(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one setListState uses to open the edit screen, so a saved edit
        // refreshes the list and reloads from the first page.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.onRefresh();
            showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        // Sends the search request for the page after the current one. Because showEmpty resets
        // the current page to 0, the request after it fetches page 1.
        String url = searchType == 1 ? ApiUrls.SEARCH_MATERIAL_GOODS : ApiUrls.SEARCH_GOODS;
        // The store id goes out both as a path segment and as the id parameter.
        HttpClient.get(url).tag(this)
                .path(ShopInfoManager.getInstance().getStoreId())
                .param("id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1)
                .param("q", keyword)
                .execute(new HttpCallback<ListWrapper<Goods>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Goods>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Goods> wrapper = response.getData();
                            ArrayList<Goods> contents = wrapper.getList();
                            // The page state is replaced by any the server returns, which
                            // drives the next request.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // With no page info, or when the server reports page 1, the results
                            // replace the list; otherwise they are appended. For example, after
                            // page 1 with 20 items, a reply for page 2 with 20 items leaves 40.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                goods = contents;
                            } else {
                                goods.addAll(contents);
                            }
                            presenter.showGoods(goods);
                            // The second flag is true only while more pages remain. With pageCount
                            // 3, currentPage 2 gives true and currentPage 3 gives false, and a
                            // reply without page info always gives false.
                            presenter.setLoadingState(goods.isEmpty(),
                                    newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs for both successful and failed replies.
                        presenter.clearSelection();
                    }
                });
    }

    @Override
    public void searchGoods(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void showEmpty() {
        // Resetting to 0 makes the following request ask for page 1, whose reply then replaces the
        // list rather than extending it.
        page.setCurrentPage(0);
        this.hideLoading();
    }

    @Override
    public int getPageIndex() {
        return searchType == 1 ? 1 : 2;
    }

    @Override
    public void setPageCount(int position) {
        // The position indexes the held goods list, so it must be within that list's current size.
        Goods item = goods.get(position);
        // Goods with status 2 must be put on the shelf before they can be recommended
        if (item.getStatus() == 2) {
            presenter.showToast(R.string.telnevik_goods_puton_hint);
            return;
        }
        int isRecommend = item.getIsRecommend();
        // recommend sets 1 and unrecommend sets 0 on success, so these values toggle the state.
        // Any other value does nothing.
        if (isRecommend == 0) {
            recommend(position);
        } else if (isRecommend == 1) {
            unrecommend(position);
        }
    }

    public final void recommend(final int position) {
        final Goods item = goods.get(position);
        HttpClient.post(ApiUrls.RECOMMEND_GOODS).param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", item.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // The item's flag is updated locally instead of reloading the list,
                            // and the position is then passed to presenter.onTabSelected.
                            item.setIsRecommend(1);
                            presenter.onTabSelected(position);
                            presenter.showToast(R.string.telnevik_goods_recommend_success);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showSelectedCount(int position) {
        Goods item = goods.get(position);
        // The goods id fills the preview URL template and also builds the share URL, and both are
        // passed to the preview page as route extras.
        String url = String.format(ApiUrls.GOODS_PREVIEW_URL, item.getId());
        String path = ApiUrls.getShareUrl(10, item.getId());
        Postcard postcard = ARouter.getInstance().build("/telnevik/goods/preview");
        postcard.withString("KEY_URL", url);
        postcard.withString("KEY_STRING", path);
        postcard.withString("KEY_GOODS_ID", item.getId());
        postcard.navigation();
    }

    @Override
    public void setTotalCount(final int position) {
        final ShareDialog shareDialog = ShareDialog.create(this);
        shareDialog.setVisibleTypes(1, 2, 3);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatCircleClick() {
                // The goods item is read when a share button is tapped, not when the dialog opens,
                // so the list must still hold that position then.
                final Goods goods = SearchGoodsActivity.this.goods.get(position);
                String title = goods.getName();
                String desc = getString(R.string.telnevik_share_goods_text);
                String url = ApiUrls.getShareUrl(10, goods.getId());
                String imgUrl = goods.getPicUrl();
                Social.ShareBuilder builder = Social.createShareBuilder((Context) SearchGoodsActivity.this);
                builder.withListener(new Social.NoOpShareListener() {
                    @Override
                    public void onResult(int platform) {
                        // When the share reports a result, the share is recorded for this goods id
                        // under the same type 10 that built the share URL.
                        ShareRepository.getInstance().shareObject(SearchGoodsActivity.this, goods.getId(), 10);
                    }
                });
                builder.secondaryShare().shareUrlWithThumb(title, desc, url, imgUrl);
            }

            @Override
            public void onWechatClick() {
                final Goods goods = SearchGoodsActivity.this.goods.get(position);
                String title = goods.getName();
                String desc = getString(R.string.telnevik_share_goods_text);
                String url = ApiUrls.getShareUrl(10, goods.getId());
                String imgUrl = goods.getPicUrl();
                String path = ApiUrls.getMiniProgramPath(10, goods.getId());

                Social.ShareBuilder builder = Social.createShareBuilder((Context) SearchGoodsActivity.this);
                builder.withListener(new Social.NoOpShareListener() {
                    @Override
                    public void onResult(int platform) {
                        ShareRepository.getInstance().shareObject(SearchGoodsActivity.this, goods.getId(), 10);
                    }
                });
                // This share goes out as a mini program card that carries the web URL, the
                // picture, the mini program id and a path built from the same type and goods id.
                builder.miniProgramShare().shareMiniProgram(title, desc, url, imgUrl, ApiUrls.miniProgramId(), path);
            }

            @Override
            public void onBannerClick() {

            }

            @Override
            public void onQqClick() {
            }
        });
        shareDialog.show();
    }

    public final void unrecommend(final int position) {
        final Goods item = goods.get(position);
        HttpClient.post(ApiUrls.UNRECOMMEND_GOODS).param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", item.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // On success the local flag goes back to 0, the reverse of recommend,
                            // with the same presenter calls.
                            item.setIsRecommend(0);
                            presenter.onTabSelected(position);
                            presenter.showToast(R.string.telnevik_goods_unrecommend_success);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setListState(final int position) {
        Goods item = goods.get(position);
        HttpClient.get(ApiUrls.GOODS_DETAIL).tag(this)
                .path(item.getId())
                .param("id", item.getId())
                .param("expand", "desc,skus,item_imgs")
                .execute(new HttpCallback<GoodsInfo>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfo goods = response.getData();
                            Intent intent = new Intent(SearchGoodsActivity.this, AddActivity.class);
                            intent.putExtra("KEY_GOODS", goods);
                            // Request code 1 ties the edit result back to onActivityResult.
                            startActivityForResult(intent, 1);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setSelectedCount(int position) {
        HttpClient.post(ApiUrls.PUT_OFF_GOODS).param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.get(position).getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_goods_putoff_success);
                            // A successful shelf change refreshes and reloads from the first page,
                            // so the list shows the server's new state.
                            presenter.onRefresh();
                            showEmpty();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setSortType(final int position) {
        HttpClient.post(ApiUrls.DELETE_GOODS).param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.get(position).getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_goods_delete_success);
                            // The item is removed locally instead of reloading, so later positions
                            // shift down by one; the same position is then passed to
                            // presenter.showSelectedCount.
                            goods.remove(position);

                            presenter.showSelectedCount(position);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setSelectionMode(final int position) {
        HttpClient.post(ApiUrls.PUT_ON_GOODS).param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.get(position).getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_goods_puton_success);
                            presenter.onRefresh();
                            // As with putting goods off the shelf, a successful put-on reloads the
                            // list from the first page.
                            showEmpty();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

}
