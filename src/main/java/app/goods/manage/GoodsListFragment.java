/*
 * Shows a shop's goods as a paged list filtered by status and category, and runs per-item actions
 * on it: preview, take off sale, put on sale, share, delete, toggle recommendation and edit. The
 * GoodsListView presenter is built in onViewCreated and is used by every later call. Despite their
 * names, showEmpty resets the page cursor and hideLoading sends the list request. Their response
 * replaces or extends goodsList, and every action finds its item by its index in that list. The
 * lifecycle order matters: setView must come before onViewCreated, and readStatus must come before
 * the first load in onActivityCreated.
 */
package app.goods.manage;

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

import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.model.Analytics;
import app.store.shop.ShopInfoManager;
import app.share.action.QrcodeShare;
import app.goods.select.GoodsSelectPage;
import app.goods.select.GoodsSelectPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品素材列表
 */
public class GoodsListFragment extends BaseFragment implements GoodsSelectPage {

    /**
     * Built in onViewCreated, so any call that reaches ui before then, including a network
     * callback, would find it null.
     */
    public GoodsSelectPresenter ui; // UI
    /**
     * A value of 1 requests "onsale" goods and any other value requests "instock", so the default
     * of 0 from readStatus lists in-stock goods.
     */
    public int status; // 状态
    /**
     * Paging cursor where currentPage is the last page loaded. The next request always asks for
     * currentPage + 1, so 0 means "load the first page".
     */
    public Page page = new Page(); // 分页
    /**
     * Accumulated rows across pages. The position argument of every action method is an index into
     * this list.
     */
    public List<Goods> goodsList = new ArrayList<>(); // 商品列表
    /**
     * Passed to ui.bindView in onViewCreated, so it has to be set through setView before the
     * fragment's view is created.
     */
    public View view;
    /**
     * Sent as "cid" on every list request. It stays null if setCategoryId is never called.
     */
    public String categoryId;

    public void setView(View view) {
        this.view = view;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The status is stored under the key that readStatus reads back in onActivityCreated.
     */
    public static GoodsListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("GOODS_MATERIAL_STATUS", status);
        return newInstance(GoodsListFragment.class, bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter wraps this fragment's own inflated view, while bindView receives the
        // separate view given to setView.
        ui = new GoodsListView(view, this);
        this.ui.bindView(this.view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the edit screen started in setListState. Only a successful edit
        // reloads the list from the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // showEmpty calls ui.onRefresh again and reloads from the first page, so the edited
            // item reappears with its new data.
            ui.onRefresh(); // 显示正在加载
            showEmpty(); // 资源
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Status must be read before the first request, otherwise hideLoading would send the
        // field's default of 0 ("instock").
        readStatus(); // 读取商品状态
        ui.onRefresh(); // 显示正在加载
        showEmpty();
    }

    /**
     * 读取所需显示商品的状态
     */
    public final void readStatus() {
        // This requires arguments on the fragment, as newInstance provides. A missing key falls
        // back to 0.
        status = getArguments().getInt("GOODS_MATERIAL_STATUS", 0);
    }

    /**
     * 刷新商品资源
     */
    @Override
    public void showEmpty() {
        ui.onRefresh();
        // Resetting to 0 makes hideLoading request page 1, and a page-1 response replaces
        // goodsList instead of appending to it.
        page.setCurrentPage(0);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // The store id goes both into the path and into the "id" parameter. For example, after
        // page 2 has loaded, the request asks for page 3.
        HttpClient.get(ApiUrls.GOODS_LIST)
                .tag(this)
                .path(ShopInfoManager.getInstance().getStoreId())
                .param("id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1)
                .param("cid", categoryId)
                .param("status", status == 1 ? "onsale" : "instock")
                .execute(new HttpCallback2<ListWrapper<Goods>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Goods>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Goods> body = response.getData();
                            ArrayList<Goods> goodsList = body.getList();
                            // The server's page, or the requested page when none is sent, becomes
                            // the cursor for the next request.
                            Page bodyPage = body.getPage();
                            // When the server omits paging, a new Page whose current page is the
                            // requested number takes its place, so the cursor still advances by
                            // one.
                            if (bodyPage == null) {
                                bodyPage = new Page();
                                bodyPage.setCurrentPage(page.getCurrentPage() + 1);
                            }
                            page = bodyPage;
                            // Page 1 swaps in the response list itself. Later pages append to the
                            // existing list, so rows from earlier pages are kept.
                            if (page.getCurrentPage() == 1) {
                                GoodsListFragment.this.goodsList = goodsList;
                            } else {
                                GoodsListFragment.this.goodsList.addAll(goodsList);
                            }
                            ui.showGoods(GoodsListFragment.this.goodsList);
                            // The second flag says whether more pages remain. For example, a page
                            // count of 3 with current page 2 gives true, and 3 with 3 gives false.
                            ui.setLoadingState(GoodsListFragment.this.goodsList.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            ui.showToast(response.getMessage());
                        }

                        // The selection is cleared after both successful and failed responses.
                        ui.clearSelection();
                    }
                });
    }

    /**
     * position is an index in goodsList. This opens the preview route with the preview URL, the
     * share URL and the goods id.
     */
    @Override
    public void showSelectedCount(int position) {
        // 商品预览
        Goods goods = goodsList.get(position);
        // The share URL and the preview URL are both built from the goods id. The same code 10 is
        // used for the share URL, the share path and the share record.
        String url = ApiUrls.shareUrl(10, goods.getId());
        String preview = String.format(ApiUrls.GOODS_PREVIEW, goods.getId());
        Postcard postcard = ARouter.getInstance().build("/telnevik/goods/preview");
        postcard.withString("KEY_URL", preview);
        postcard.withString("KEY_STRING", url);
        postcard.withString("KEY_GOODS_ID", goods.getId());
        // The preview route receives three extras: the preview page, the share link and the goods
        // id.
        postcard.navigation();
    }

    /**
     * Takes the item off sale. The local list is left alone, and the host activity is asked to
     * refresh instead.
     */
    @Override
    public void setSelectedCount(final int position) {
        // 商品下架
        HttpClient.post(ApiUrls.GOODS_PUT_OFF)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goodsList.get(position).getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ui.showToast(R.string.telnevik_goods_putoff_success);
                            refreshMainActivity();
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Puts the item on sale. As with taking it off sale, only the host activity refresh updates
     * what is shown.
     */
    @Override
    public void setSelectionMode(final int position) {
        // 商品上架
        HttpClient.post(ApiUrls.GOODS_PUT_ON)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goodsList.get(position).getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ui.showToast(R.string.telnevik_goods_puton_success);
                            refreshMainActivity();
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setTotalCount(int position) {
        // 分享
        final Goods goods = goodsList.get(position);
        final String id = goods.getId();
        final String title = goods.getName();
        final String desc = getString(R.string.telnevik_share_goods_text);
        // The link and the icon path are both derived from the goods id with code 10, the same
        // inputs the preview uses.
        final String url = ApiUrls.shareUrl(10, goods.getId());
        final String iconUrl = ApiUrls.sharePath(10, goods.getId());

        final ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // The goods card is rendered to an image first. Only once its file path arrives is
                // the mini-program share sent, with a listener that records the share for this id.
                new GoodsWechatView(GoodsListFragment.this.getContext()).shareGoods(GoodsView.createFromGoods(goods), filePath -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(GoodsListFragment.this.getContext());
                    builder.withListener(new GoodsShareListener(GoodsListFragment.this, id));
                    builder.miniProgramShare().shareMiniProgram(title, desc, url, filePath, ApiUrls.miniProgramId(), iconUrl);
                });
            }

            @Override
            public void onWechatCircleClick() {
                // The moments option hands the whole goods object to QrcodeShare.
                QrcodeShare.getInstance().shareGoodsView(GoodsListFragment.this.getContext(), goods, Goods.class);
            }

            @Override
            public void onBannerClick() {
                // The banner option opens a second dialog built from the same goods data, using
                // the same code 10.
                GoodsView.GoodsShareData data = GoodsView.createFromGoods(goods);
                ShareGoodsDialog dialog = ShareGoodsDialog.create(GoodsListFragment.this.getContext());
                dialog.setGoods(data, 10);
                dialog.show();
            }

            // The QQ option does nothing.
            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    /**
     * Deletes the item. On success the row is removed locally at the same index and the presenter
     * is told which position changed, with no reload from the server.
     */
    @Override
    public void setSortType(final int position) {
        // 删除操作
        HttpClient.post(ApiUrls.GOODS_DELETE)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goodsList.get(position).getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ui.showToast(R.string.telnevik_goods_delete_success);
                            goodsList.remove(position);
                            ui.showSelectedCount(position);
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setPageCount(final int position) {
        // 推荐或取消推荐
        final Goods goods = goodsList.get(position);
        // Goods with status 2 are refused before any request is sent. This check uses the item's
        // own status, not the fragment's status filter.
        if (goods.getStatus() == 2) { // 下架的商品不能推荐
            ui.showToast(R.string.telnevik_goods_puton_hint);
            return;
        }
        // Toggles the recommendation: 0 recommends and 1 cancels, while any other value does
        // nothing.
        switch (goods.getIsRecommend()) {
            case 0 :
                recommendGoods(position);
                break;
            case 1 :
                cancelRecommend(position);
                break;
        }
    }

    /**
     * Editing needs the full detail, so it is fetched with description, SKUs and images expanded.
     * The edit screen then starts with request code 1, which onActivityResult answers with a
     * reload.
     */
    @Override
    public void setListState(int position) {
        // 编辑商品
        Analytics.trackStoreGoodsmanegeEdit();
        final Goods goods = goodsList.get(position);
        HttpClient.get(ApiUrls.GOODS_DETAIL)
                .tag(this)
                .path(goods.getId())
                .param("id", goods.getId())
                .param("expand", "desc,skus,item_imgs")
                .execute(new HttpCallback<GoodsInfo>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfo body = response.getData();
                            Intent intent = new Intent(GoodsListFragment.this.getContext(), AddActivity.class);
                            intent.putExtra("KEY_GOODS", body);
                            GoodsListFragment.this.startActivityForResult(intent, 1);
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getPageIndex() {
        // Always reports 1, whatever the current page cursor is.
        return 1;
    }

    /**
     * 本店推荐商品
     */
    public final void recommendGoods(final int position) {
        // 商品推荐
        final Goods goods = goodsList.get(position);
        // On success only the cached flag flips to 1, so the next toggle on this row cancels the
        // recommendation. The list itself is not reloaded.
        HttpClient.post(ApiUrls.GOODS_RECOMMEND)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            goods.setIsRecommend(1);
                            ui.showToast(R.string.telnevik_goods_recommend_success);
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 取消商品推荐
     */
    public final void cancelRecommend(final int position) {
        // 取消推荐
        final Goods goods = goodsList.get(position);
        // The mirror of recommendGoods: on success the cached flag returns to 0, so the next
        // toggle on this row recommends again.
        HttpClient.post(ApiUrls.GOODS_UNRECOMMEND)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("item_ids", goods.getId())
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            goods.setIsRecommend(0);
                            ui.showToast(R.string.telnevik_goods_unrecommend_success);
                        } else {
                            ui.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 刷新主界面
     */
    public final void refreshMainActivity() {
        // The host refresh runs only inside GoodsMainActivity. Under any other host, put-on and
        // put-off change nothing on screen.
        if (getActivity() != null && getActivity() instanceof GoodsMainActivity) {
            GoodsMainActivity activity = (GoodsMainActivity) getActivity();
            activity.refreshFragment();
        }
    }
}
