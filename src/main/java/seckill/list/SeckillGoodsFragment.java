/*
 * Shows one tab of seckill items, filtered by the status given at creation, with paging, detail,
 * sharing, delete, re-publish, cancel and stock editing. It requests pages from the server, keeps
 * the merged items in goodsList and the server's page state in page, and pushes results to the
 * list presenter created in onViewCreated. Row actions take a position that is looked up in
 * goodsList, so that list and the presenter's rows must stay in step. A refresh, whether from an
 * activity result, an EventBus event or refreshGoods, calls onDataChanged and then reloads from
 * the first page.
 */
package seckill.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.my.EditStockDialog;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.seckill.entitiy.SeckillGoodsWrapper;
import com.synovia.telnevik.seckill.entitiy.SeckillLimit;
import com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity;
import com.synovia.telnevik.seckill.goodslist.SeckillGoodsListView;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.market.activity.ActivityDeleter;
import app.market.activity.ActivityPublisher;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 秒杀列表Fragment
 */
public class SeckillGoodsFragment extends BaseFragment implements SeckillGoodsView {
    //顺序 进行中 已结束
    private static final String SECKGOODS_STATUS = "SECKGOODS_STATUS";
    /**
     * Created in onViewCreated, so it is null until then. onActivityCreated runs later and relies
     * on it.
     */
    private SeckillGoodsPresenter listView;
    /**
     * Page state from the last response that carried one. reloadFirstPage sets currentPage to 0,
     * so the next request asks for page 1.
     */
    private Page page = new Page();
    /**
     * Items from all pages loaded so far, in row order. It is null until the first successful
     * response, and row positions index into it.
     */
    private List<SeckillGoods> goodsList;
    /**
     * Tab filter read from the arguments: 1 sends filter underway, 2 sends finished, and any other
     * value sends no filter.
     */
    private int status;

    /**
     * 创建秒杀列表Fragment
     *
     * @param status 1 进行中，2 已结束
     */
    public static SeckillGoodsFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(SECKGOODS_STATUS, status);
        return newInstance(SeckillGoodsFragment.class, args);
    }

    /**
     * 请求服务器获得数据，刷新第一页的数据
     */
    @Override
    public void reloadFirstPage() {
        //列表刷新 当前页码
        page.setCurrentPage(0);
        loadGoods();//加载商品数据
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before the first load, because loadGoods builds its filter from
        // status. listView already exists here, since onViewCreated runs before onActivityCreated.
        readArguments();//读取页面的状态
        listView.onDataChanged();
        reloadFirstPage();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Assumes the fragment was built with newInstance. A missing key yields 0, which loads
        // without a filter.
        status = args.getInt(SECKGOODS_STATUS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request codes 30 and 20 that finished with RESULT_OK trigger a reload;
        // any other result is ignored.
        if ((requestCode == 30 || requestCode == 20) && resultCode == Activity.RESULT_OK) {
            listView.onDataChanged();
            reloadFirstPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshList events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = new SeckillGoodsListView(view, this);
    }

    @Override
    public void loadGoods() { //获得秒杀列表数据
        // Example: after reloadFirstPage, currentPage is 0, so page=1 is sent. If the server then
        // returns currentPage 1 of pageCount 3, the next call sends page=2.
        GetRequest.Builder request = HttpClient.get(ApiUrls.SECKILL_LIST).tag(this).
                param("shop_id", ShopInfoManager.getInstance().getStoreId()).
                param("page", page.getCurrentPage() + 1);//下一页的起始值

        switch (status) {
            case 1://进行中
                request.param("filter", "underway");
                break;
            case 2://已结束
                request.param("filter", "finished");
                break;
        }

        request.execute(new HttpCallback<SeckillGoodsWrapper>(getContext()) {
            @Override
            public void onResponse(HttpResponse<SeckillGoodsWrapper, String> response) {
                if (response.isSuccess()) {
                    SeckillGoodsWrapper wrapper = response.getData();
                    List<SeckillGoods> newGoods = wrapper.getSeckillGoods();
                    SeckillLimit limit = wrapper.getLimit();
                    // getActivity returns null once the fragment is detached, so the limit is
                    // forwarded only while attached. The cast requires the host to be
                    // SeckillGoodsActivity.
                    FragmentActivity activity = getActivity();
                    if (limit != null && activity != null) {//服务器成功返回限制余额的数据，手动设置到秒杀管理页面
                        ((SeckillGoodsActivity) activity).onPageSelected(limit.getCurrentEnableCreateTimes());
                    }
                    // A server page replaces the local one, so the next request follows on
                    // from its current page.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }

                    // A missing page object or page 1 replaces the list, and later pages append.
                    // Example: page 1 with 10 items sets goodsList to those 10, then page 2 with
                    // 10 more gives 20. Appending relies on goodsList already holding an earlier
                    // page.
                    if (newPage == null || page.getCurrentPage() == 1) { //数据更新后 第一页的数据需要更新
                        goodsList = newGoods;
                    } else { //二页的数据在下面添加
                        goodsList.addAll(newGoods); //添加到大数组中
                    }
                    listView.showGoods(goodsList);
                    // The footer receives whether the merged list is empty and whether more pages
                    // remain. With pageCount 3, currentPage 1 gives true and currentPage 3 gives
                    // false; with no page object it is false.
                    listView.showFooter(goodsList.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    listView.showToast(response.getMessage());
                }
                // Called on both the success and failure paths.
                listView.onRefresh();
            }
        });
    }

    @Override
    public void openDetail(int position) { //显示 商品详情
        Analytics.trackActivityCenterAlllistAlldetails();
        SeckillGoods goods = goodsList.get(position);
        // Fetches the item again by its sec id and navigates only once the server returns it,
        // passing that fresh copy and its id to the detail route. On failure only a toast is
        // shown.
        GetRequest.Builder params = HttpClient.get(ApiUrls.SECKILL_DETAIL).//获得商品详情
                param("sec_id", goods.getSecId());
        params.execute(new HttpCallback<SeckillGoods>(getContext()) {
            @Override
            public void onResponse(HttpResponse<SeckillGoods, String> response) {
                if (response.isSuccess()) { //开始显示详情
                    SeckillGoods goods = response.getData();
                    Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                    postcard.withInt("KEY_INTEGER", 1);
                    postcard.withParcelable("KEY_DATA", goods);
                    postcard.withString("KEY_STRING", goods.getSecId());
                    postcard.navigation();
                } else {
                    listView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showShareDialog(int position) {//点击单个商品的分享
        Analytics.trackActivityCenterAllShare();
        final SeckillGoods goods = goodsList.get(position);
        final String goodsId = goods.getGoodsId();
        final String goodsName = goods.getGoodsName();
        final String goodsSharedText = getString(R.string.telnevik_share_seckill_text);
        // The share link and image are built from the goods id, not the sec id.
        final String shareLink = ApiUrls.shareUrl(30, goods.getGoodsId());
        final String sharedImgUrl = ApiUrls.shareImageUrl(30, goods.getGoodsId());

        final ShareDialog shareDialog = ShareDialog.create(getContext());
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {

            @Override
            public void onWechatClick() { //微信分享
                GoodsWechatView wechatView = new GoodsWechatView(getContext());
                // The thumbnail is produced first, and the mini-program share starts only inside
                // its callback once thumbImage is available. SeckillShareCallback records the
                // share when the platform reports a result.
                wechatView.shareGoods(GoodsView.createFromSeckill(goods), thumbImage -> {
                    Social.ShareBuilder share = Social.createShareBuilder(getContext());
                    Social.ShareListener listener = new SeckillShareCallback(SeckillGoodsFragment.this, goodsId);
                    share.withListener(listener);
                    share.miniProgramShare().
                            shareMiniProgram(goodsName, goodsSharedText, shareLink,
                                    thumbImage, ApiUrls.miniProgramId(), sharedImgUrl);
                });
            }

            @Override
            public void onWechatCircleClick() { //分享二维码
                QrcodeShare.getInstance().shareGoodsView(getContext(), goods, SeckillGoods.class);
            }

            @Override
            public void onBannerClick() { //商品分享弹窗
                GoodsView.GoodsShareData goodsData = GoodsView.createFromSeckill(goods);
                ShareGoodsDialog dialog = ShareGoodsDialog.create(getContext());
                dialog.setGoods(goodsData, 30);
                dialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        shareDialog.show();
    }

    /**
     * 刷新列表
     */
    public void refreshGoods() {
        // Same sequence as the EventBus and activity-result paths: reset the presenter, then
        // request page 1.
        listView.onDataChanged();
        reloadFirstPage();
    }

    @Override
    public void deleteGoods(int position) {//点击某个商品的删除
        final ActivityDeleter deleter = ActivityDeleter.create(getContext());

        final SeckillGoods goods = goodsList.get(position);
        // Removes the item at the same position from both goodsList and the presenter, so later
        // row positions still match. The position is the one captured when delete was started.
        ActivityDeleter.DeleteCallback onDeleted = () -> {
            goodsList.remove(position);
            listView.removeGoodsAt(position);
        };

        deleter.confirmDelete(goods.getSecId(), 1, onDeleted);
    }

    @Override
    public void stopGoods(int position) { //点击某个商品的重新发布
        final ActivityPublisher publisher = ActivityPublisher.create(getContext());
        final SeckillGoods goods = goodsList.get(position);
        // Hands only the sec id to the publisher; the loading and what follows happen there.
        publisher.loadActivityIfPartner(goods.getSecId(), 1);
        Analytics.trackActivityCenterAllRecreateactivity();
    }

    @Override
    public void cancelGoods(int position) {//点击某个商品的 取消活动
        BodyRequest.Builder request = HttpClient.post(ApiUrls.SECKILL_CANCEL);
        final SeckillGoods goods = goodsList.get(position);
        request.param("sec_id", goods.getSecId());
        request.execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    listView.showToast(R.string.telnevik_seckill_cancel_success);
                    SeckillGoodsActivity activity = (SeckillGoodsActivity) getActivity();
                    // Success leaves goodsList untouched and has the host activity reload instead.
                    // The cast requires the host to be SeckillGoodsActivity.
                    activity.reloadGoods(); //重新加载
                } else {
                    listView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override //某个商品改变库存
    public void editStock(int position) {

        final SeckillGoods goods = goodsList.get(position);

        final EditStockDialog dialog = EditStockDialog.create(getContext()); //创建对话框
        // The dialog starts from the item's current quantity.
        dialog.setStock(goods.getQuantity());
        // Each confirmation sends a PUT with the sec id both in the path and as id.
        // SeckillEditStockCallback updates the item and closes the dialog only on success, so
        // after a failure the value can be changed and sent again.
        dialog.setListener((stockDialog, stock) -> {
            final BodyRequest.Builder request = HttpClient.put(ApiUrls.SECKILL_EDIT_STOCK).
                    path(goods.getSecId()).
                    param("id", goods.getSecId()).
                    param("quantity", stock);
            final HttpCallback callback = new SeckillEditStockCallback(this, getContext(),
                    goods, stock, stockDialog);
            request.execute(callback);
        });
        dialog.show();
    }

    //刷新秒杀数据的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListEvent event) {
        // Delivered on the main thread, since it touches the view; it reloads the same way
        // refreshGoods does.
        listView.onDataChanged();
        reloadFirstPage();
    }
}
