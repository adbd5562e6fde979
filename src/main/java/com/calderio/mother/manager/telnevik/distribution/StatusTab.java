/*
 * Loads the store's goods in distribution for one status, page by page (type 2 of the market
 * list), and keeps a selection of checked rows. Every action goes through send, which posts the
 * goods ids to an action address. On success, send takes those goods out of the list and the
 * selection and reloads page one. setStatus also stores the status in the arguments, so onCreate
 * restores it when the fragment is recreated. SettingListView draws everything, and the list
 * requests are tagged with the fragment for cancellation in onDestroyView.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfoWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One status tab of the distribution goods manager ("onsale", "wait" or "instock"): the goods of
 * the store in distribution with that status. A row can have its profit set (button 1), be taken
 * off or put back on sale (button 2), leave distribution (button 3) or be shared; the selected
 * rows leave distribution together (start) or change sale state together (end).
 */
public class StatusTab extends BaseFragment implements ReservationContract.ListPresenter2 {

    /** Relative to the base address, like the ApiUrls paths. */
    static final String GOODS_ONLINE = "/api/distribution/goods-online";
    /**
     * Used for single rows of status 1 and for the selection on the "onsale" tab; GOODS_ONLINE
     * covers the other cases.
     */
    static final String GOODS_OFFLINE = "/api/distribution/goods-offline";
    /**
     * Posted only from the confirm callback in confirmRemove.
     */
    static final String GOODS_REMOVE = "/api/distribution/goods-remove";

    private static final int PER_PAGE = 20;
    /**
     * Request code for ProfitSettingActivity; onActivityResult reloads only for this code with
     * RESULT_OK.
     */
    private static final int REQUEST_PROFIT = 1;

    /**
     * Default until setStatus or the arguments replace it.
     */
    private String status = "onsale";
    private ReservationContract.BaseListView2 mView;
    private List<GoodsInfo> mGoodsInfoList;
    /**
     * Checked goods, the same objects as in mGoodsInfoList; the start and end buttons act on a
     * copy of it.
     */
    private final List<GoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Paging of the last page loaded; loadMore needs a successful refresh first.
     */
    private Page mPage;

    public void setStatus(String status) {
        this.status = status;
        // An existing arguments bundle is changed in place, so the key lands in it even when
        // setArguments is skipped.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("KEY_STATUS", status);
        // Calling setArguments after the state is saved throws IllegalStateException, so it is
        // only called before that.
        if (!isStateSaved()) {
            setArguments(args);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A status in the arguments replaces the field's default, which restores the tab after
        // recreation.
        if (getArguments() != null && getArguments().getString("KEY_STATUS") != null) {
            status = getArguments().getString("KEY_STATUS");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_distribution_setting_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = new SettingListView(view, this);
        mView.showStatus(status);
        // The buttons stay off until something is selected.
        mView.setButtonsEnabled(false);
        mView.setRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels the HttpRequest calls tagged with this fragment, so their responses do not reach
        // mView after the view is gone.
        HttpRequest.cancel(this);
        super.onDestroyView();
    }

    private HttpRequest<GoodsInfoWrapper> listRequest(int page) {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.MARKET_GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        // Type 2 with a status asks for goods already in distribution; CategoryFragment uses type
        // 1 for the market.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 2)
                .add("status", status)
                .add("page", page)
                .add("per-page", PER_PAGE);
        request.setTag(this);
        return request;
    }

    @Override
    public void refresh() {
        listRequest(1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    // New goods objects arrive, so the selection, select-all and buttons are reset
                    // first.
                    mSelectedGoods.clear();
                    mView.setAllChecked(false);
                    mView.setButtonsEnabled(false);
                    mGoodsInfoList = response.get().getGoodsInfoList();
                    // Empty rather than null, for paging, checking and send's lookups.
                    if (mGoodsInfoList == null) {
                        mGoodsInfoList = new ArrayList<>();
                    }
                    mPage = response.get().getPage();
                    mView.showGoodsList(mGoodsInfoList, mPage);
                } else {
                    mView.showError(response.getMessage());
                }
                // Stops the spinner for success and failure alike.
                mView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one loaded.
        listRequest(mPage.getCurrentPage() + 1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    List<GoodsInfo> more = response.get().getGoodsInfoList();
                    // An empty page keeps mPage, so showMoreGoods gets the same paging.
                    if (more != null && !more.isEmpty()) {
                        mGoodsInfoList.addAll(more);
                        mPage = response.get().getPage();
                        // Select-all stays on only if the selection still covers the grown list;
                        // 20 selected of 40 turns it off.
                        mView.setAllChecked(mSelectedGoods.size() == mGoodsInfoList.size());
                    }
                } else {
                    mView.showError(response.getMessage());
                }
                mView.showMoreGoods(mPage);
            }
        });
    }

    @Override
    public void checkAll(boolean checked) {
        if (mGoodsInfoList == null) {
            return;
        }
        // Clearing first means checking all never adds a goods twice.
        mSelectedGoods.clear();
        for (GoodsInfo goodsInfo : mGoodsInfoList) {
            goodsInfo.setChecked(checked);
            if (checked) {
                mSelectedGoods.add(goodsInfo);
            }
        }
        mView.refreshList();
        // The buttons follow the selection: off after unchecking all or for an empty list.
        mView.setButtonsEnabled(!mSelectedGoods.isEmpty());
    }

    @Override
    public void onItemClick(int position) {
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        // The flag and the selection change together, so each checked goods is in the selection
        // once.
        goodsInfo.setChecked(!goodsInfo.isChecked());
        if (goodsInfo.isChecked()) {
            mSelectedGoods.add(goodsInfo);
        } else {
            mSelectedGoods.remove(goodsInfo);
        }
        mView.updateItem(position);
        // E.g. 20 of 20 checked turns select-all on; unchecking one turns it off.
        mView.setAllChecked(mSelectedGoods.size() == mGoodsInfoList.size());
        mView.setButtonsEnabled(!mSelectedGoods.isEmpty());
    }

    /** Sets the profit of the goods (ProfitSettingActivity); a saved profit reloads the tab. */
    @Override
    public void onButton1Click(int position) {
        Intent intent = new Intent(getContext(), ProfitSettingActivity.class);
        // GoodsInfo travels as an intent extra, so it must be Parcelable or Serializable.
        intent.putExtra("KEY_GOODS_INFO", mGoodsInfoList.get(position));
        startActivityForResult(intent, REQUEST_PROFIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved profit (RESULT_OK) reloads; a cancelled setting leaves the list as it is.
        if (requestCode == REQUEST_PROFIT && resultCode == Activity.RESULT_OK) {
            mView.setRefreshing(true);
            refresh();
        }
    }

    /** On sale goes off sale and off sale goes on sale; the row leaves this tab. */
    @Override
    public void onButton2Click(int position) {
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        List<GoodsInfo> goods = new ArrayList<>();
        goods.add(goodsInfo);
        // Status 1 is treated as on sale and goes offline; any other status goes online.
        send(goodsInfo.getStatus() == 1 ? GOODS_OFFLINE : GOODS_ONLINE, goods);
    }

    /** Takes the goods out of distribution, after a confirmation. */
    @Override
    public void onButton3Click(int position) {
        List<GoodsInfo> goods = new ArrayList<>();
        goods.add(mGoodsInfoList.get(position));
        confirmRemove(goods);
    }

    /** Shares the goods page of the store. */
    @Override
    public void onShareClick(int position) {
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();
        // The store's hash code and the goods id fill the share format; without store info, an
        // empty string takes the store's place.
        String url = String.format(ApiUrls.SHARE_GOODS_URL_FORMAT,
                storeInfo == null ? "" : storeInfo.getHashCode(), goodsInfo.getGoodsId());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, goodsInfo.getName());
        intent.putExtra(Intent.EXTRA_TEXT, goodsInfo.getName() + " " + url);
        // Opens the system chooser with the goods name as subject and the name plus address as
        // text.
        startActivity(Intent.createChooser(intent, getString(R.string.telnevik_distribution_share)));
    }

    @Override
    public void onStartClick() {
        if (!mSelectedGoods.isEmpty()) {
            // A copy is passed because send removes from mSelectedGoods while looping over the
            // goods, which on the same list would throw ConcurrentModificationException.
            confirmRemove(new ArrayList<>(mSelectedGoods));
        }
    }

    @Override
    public void onEndClick() {
        if (!mSelectedGoods.isEmpty()) {
            // Uses the tab's status, not each goods' own: on the "onsale" tab all go offline, on
            // the others all go online.
            send("onsale".equals(status) ? GOODS_OFFLINE : GOODS_ONLINE, new ArrayList<>(mSelectedGoods));
        }
    }

    private void confirmRemove(final List<GoodsInfo> goods) {
        // send runs only from the callback given here, so nothing is posted unless the dialog
        // reports that choice.
        mView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_distribution_remove_warn,
                new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {
                        send(GOODS_REMOVE, goods);
                    }
                }, null);
    }

    /** Sends the action for the goods; the goods leave this tab on success. */
    private void send(String url, final List<GoodsInfo> goods) {
        List<String> ids = new ArrayList<>();
        for (GoodsInfo goodsInfo : goods) {
            ids.add(goodsInfo.getGoodsId());
        }
        HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_id", TextUtils.join(",", ids));
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    for (GoodsInfo goodsInfo : goods) {
                        // indexOf finds the row by equals; a goods no longer listed is still
                        // dropped from the selection.
                        int position = mGoodsInfoList.indexOf(goodsInfo);
                        if (position >= 0) {
                            mGoodsInfoList.remove(position);
                            // The list and the view lose the same position, so their indexes stay
                            // aligned.
                            mView.removeItem(position);
                        }
                        mSelectedGoods.remove(goodsInfo);
                    }
                    mView.setButtonsEnabled(!mSelectedGoods.isEmpty());
                    mView.showMessage(R.string.telnevik_distribution_setting_succeed);
                    if (mGoodsInfoList.isEmpty()) {
                        // When the last row went, the whole list is redrawn as empty before the
                        // reload.
                        mView.showGoodsList(mGoodsInfoList, mPage);
                    }
                    mView.setRefreshing(true);
                    // The reload fetches page one again for the tab's status and resets the
                    // selection.
                    refresh();
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }
}
