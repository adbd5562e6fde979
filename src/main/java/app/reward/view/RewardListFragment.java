/*
 * Shows one tab of reward goods filtered by status, paging the list in from the server and handing
 * results to a presenter. The presenter is built once the view exists; when the activity is
 * created the status is read and page one is loaded, and the same reset-and-reload runs on a
 * RefreshRewardEvent, on an OK result for request code 10 and after a cancel succeeds. Row actions
 * arrive by position and index goodsList, which each page response replaces or extends. Sharing by
 * a sub-user asks the server whether the employee is bound, offering a bind flow if not.
 */
package app.reward.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.common.RefreshRewardEvent;
import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import com.yanzhenjie.alertdialog.AlertDialog;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.activity.RewardFragmentView;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.telnevik.widget.share.GoodsWechatView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class RewardListFragment extends BaseFragment implements RewardListView {

    /**
     * Filter read from the arguments: 1 sends status=1, 2 sends status=0, and any other value,
     * including the default 0 when no arguments exist, sends no status filter.
     */
    public int rewardStatus;
    /**
     * Paging state; replaced by the server's Page after each successful load, so its current page
     * is the last page actually received.
     */
    public Page page = new Page();
    /**
     * Rows currently shown; every position passed to the row actions indexes this list.
     */
    public List<RewardGoods> goodsList;

    /**
     * Created in onViewCreated and used by every later step, including the HTTP callbacks and
     * CancelRewardCallback.
     */
    public RewardListPresenter presenter;

    /**
     * Stores the status under REWARD_STATUS, the key readArguments reads; arguments are kept by
     * the framework when the fragment is recreated.
     */
    public static RewardListFragment newInstance(int rewardStatus) {
        Bundle args = new Bundle();
        RewardListFragment fragment = new RewardListFragment();
        args.putInt("REWARD_STATUS", rewardStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs the inflated root view; onActivityCreated runs after this
        // and relies on it.
        presenter = new RewardFragmentView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before loading, since loadGoods builds its status filter from
        // rewardStatus.
        readArguments();
        presenter.refreshAdapter();
        refreshGoods();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10 reloads; any other result leaves the list as it
        // is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            presenter.refreshAdapter();
            refreshGoods();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops holding this fragment once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            rewardStatus = arguments.getInt("REWARD_STATUS");
        }
    }

    /**
     * Delivered on the main thread, since it touches the presenter and starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshRewardEvent event) {
        presenter.refreshAdapter();
        refreshGoods();
    }

    @Override
    public void removeGoods(int position) {
        // The goods id is read when the dialog opens, so a reload before the user confirms does not
        // change the goods. Cancelling does nothing.
        String goodsId = goodsList.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_recommend_dialog_remove_tips, which -> {
            HttpClient.post(ApiUrls.REWARD_GOODS_CANCEL)
                    .path(goodsId)
                    .param("id", goodsId)
                    .execute(new CancelRewardCallback(this, getContext()));
        }, which -> {

        });
    }

    @Override
    public void refreshGoods() {
        // Setting page 0 makes loadGoods ask for page 1; the response then reports current page 1,
        // which replaces the list instead of appending.
        page.setCurrentPage(0);
        loadGoods();
    }

    @Override
    public void loadGoods() {
        // Requests the page after the last one received: with current page 2, page=3 is sent. The
        // request is tagged with this fragment and scoped to the current shop.
        GetRequest.Builder request = HttpClient.get(ApiUrls.REWARD_GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1);
        // 按状态筛选
        if (rewardStatus == 1) {
            request.param("status", 1);
        } else if (rewardStatus == 2) {
            request.param("status", 0);
        }
        request.execute(new HttpCallback2<ListWrapper<RewardGoods>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardGoods>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardGoods> listWrapper = response.getData();
                            ArrayList<RewardGoods> goodsList = listWrapper.getList();

                            // The server's Page becomes the new paging state, which the next
                            // loadGoods call builds on.
                            page = listWrapper.getPage();

                            // Page 1 replaces the list with the fetched one; any later page is
                            // appended to the rows already held.
                            if (page.getCurrentPage() == 1) {
                                RewardListFragment.this.goodsList = goodsList;
                            } else {
                                RewardListFragment.this.goodsList.addAll(goodsList);
                            }
                            presenter.showGoods(RewardListFragment.this.goodsList);

                            // More pages exist while the current page is below the page count:
                            // page 2 of 5 gives true, page 5 of 5 gives false.
                            boolean hasMore = page != null && page.getCurrentPage() < page.getPageCount();
                            presenter.updateFooter(RewardListFragment.this.goodsList.isEmpty(), hasMore);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Runs after success and failure alike, so the loading indicator ends
                        // either way.
                        presenter.hideLoading();
                    }
                });
    }

    /**
     * Extra key that marks the detail screen opened for bonus type 2.
     */
    private static final String KEY_REWARD_TYPE = "REWARD_TYPE";


    @Override
    public void openGoodsDetail(int position) {
        // The id is read before the request so the callback opens detail for the row tapped; it is
        // also passed on as the route's string argument.
        String goodsId = goodsList.get(position).getId();
        HttpClient.get(ApiUrls.REWARD_GOODS_DETAIL)
                .path(goodsId)
                .param("id", goodsId)
                .param("expand", "skus")
                .param("v", 1)
                .execute(new HttpCallback<RewardGoods>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<RewardGoods, String> response) {
                        if (response.isSuccess()) {
                            RewardGoods goods = response.getData();
                            // Bonus type 1 opens the plain detail, type 2 the detail with a reward
                            // type flag; any other type opens nothing.
                            switch (goods.getBonusType()) {
                                case 1:
                                    openDetail(goodsId, goods);
                                    break;
                                case 2:
                                    openDetailWithType(goodsId, goods);
                                    break;
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
        // Tracked as soon as the request is sent, regardless of how it ends.
        Analytics.trackActivityCenterAlllistAlldetails();
    }

    /**
     * Same route and extras as openDetail, plus REWARD_TYPE set to 1.
     */
    public final void openDetailWithType(String goodsId, RewardGoods goods) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
        postcard.withInt("KEY_INTEGER", 3);
        postcard.withParcelable("KEY_DATA", goods);
        postcard.withString("KEY_STRING", goodsId);
        postcard.withInt(KEY_REWARD_TYPE, 1);
        postcard.navigation();
    }

    /**
     * Navigates to the activity detail route with the fetched goods as a Parcelable and its id as
     * a string, with KEY_INTEGER set to 3.
     */
    public final void openDetail(String goodsId, RewardGoods goods) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
        postcard.withInt("KEY_INTEGER", 3);
        postcard.withParcelable("KEY_DATA", goods);
        postcard.withString("KEY_STRING", goodsId);
        postcard.navigation();
    }

    /**
     * 分享后提示绑定微信
     */
    public final void showUnbindDialog(int position) {
        // Not cancelable, so the user must pick a button; the positive one opens the mini program
        // for binding and then at once asks whether binding finished, while cancel ends the flow
        // without sharing.
        AlertDialog.newBuilder(getContext())
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_employee_unbind_tips)
                .setPositiveButton(R.string.telnevik_employee_unbind_wechat2, (dialog, which) -> {
                    Social.createLauncher(getActivity())
                            .launchMiniProgram(ApiUrls.miniProgramId(), ApiUrls.getMiniProgramPath());
                    showBindSuccessDialog(position);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Reached only after the employee is known to be bound.
     */
    public final void shareAfterBind(int position) {
        showShareDialog(position);
    }

    /**
     * Re-fetches the employee after the bind flow: still unbound shows a failure toast and stops,
     * bound continues to the share dialog.
     */
    public final void checkEmployeeBind(int position) {
        HttpClient.get(ApiUrls.STORE_EMPLOYEE).execute(new HttpCallback<StoreEmployee>(getContext()) {
            @Override
            public void onResponse(HttpResponse<StoreEmployee, String> response) {
                if (response.isSuccess()) {
                    StoreEmployee storeEmployee = response.getData();
                    // An empty employee user id, or "0", counts as not bound.
                    if (TextUtils.isEmpty(storeEmployee.getEmployeeUserId()) || TextUtils.equals("0", storeEmployee.getEmployeeUserId())) {
                        presenter.showToast(R.string.telnevik_employee_bind_unsuccess);
                    } else {
                        shareAfterBind(position);
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void shareGoods(int position) {
        // Sub-users are checked against the server first; other users go straight to the share
        // dialog.
        if (AppPreferences.getInstance().isSubUser()) {
            HttpClient.get(ApiUrls.STORE_EMPLOYEE).execute(new HttpCallback<StoreEmployee>(getContext()) {
                @Override
                public void onResponse(HttpResponse<StoreEmployee, String> response) {
                    if (response.isSuccess()) {
                        StoreEmployee storeEmployee = response.getData();
                        if (TextUtils.isEmpty(storeEmployee.getEmployeeUserId()) || TextUtils.equals("0", storeEmployee.getEmployeeUserId())) {
                            // Unbound here offers the bind flow, unlike checkEmployeeBind, which
                            // only shows a toast.
                            showUnbindDialog(position);
                        } else {
                            shareAfterBind(position);
                        }
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                }
            });
        } else {
            showShareDialog(position);
        }
    }

    public final void showShareDialog(int position) {
        Analytics.trackActivityCenterAllShare();

        // All share values are read from this row now and captured by the listener below.
        RewardGoods goods = goodsList.get(position);

        String itemCover = ApiUrls.getShareWebUrl(50, goods.getItemId());
        String qrcodeUrl = ApiUrls.getShareMiniProgramPath(50, goods.getItemId());
        // This is the item id, not getId, and it is what ShareSuccessCallback reports after a
        // share.
        String goodsId = goods.getItemId();
        String title = goods.getName();
        String summary = getString(R.string.telnevik_share_reward_text);

        ShareDialog shareDialog = ShareDialog.create(getContext());
        shareDialog.setVisibleTypes(1, 2, 4);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                GoodsWechatView goodsWechatView = new GoodsWechatView(getContext());

                GoodsView.GoodsShareData goodsShareData = GoodsView.createFromReward(goods);
                // The mini program share needs the rendered qrcode, so it is built only inside
                // this callback; ShareSuccessCallback then records the share.
                goodsWechatView.shareGoods(goodsShareData, qrcode -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(getContext());
                    shareBuilder.withListener(new ShareSuccessCallback(RewardListFragment.this, goodsId));
                    shareBuilder.miniProgramShare().shareMiniProgram(title, summary, itemCover, qrcode, ApiUrls.miniProgramId(), qrcodeUrl);
                });
            }

            @Override
            public void onWechatCircleClick() {
                // The circle option goes through QrcodeShare with the goods itself, not the mini
                // program values built above.
                QrcodeShare.getInstance().shareGoodsView(getContext(), goods, RewardGoods.class);
            }

            @Override
            public void onBannerClick() {
                // The banner option shows a goods share dialog built from the same share data as
                // the WeChat option.
                GoodsView.GoodsShareData goodsShareData = GoodsView.createFromReward(goods);
                ShareGoodsDialog shareGoodsDialog = ShareGoodsDialog.create(getContext());
                shareGoodsDialog.setGoods(goodsShareData, 50);
                shareGoodsDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        shareDialog.show();
    }

    public final void showBindSuccessDialog(int position) {
        // Both buttons run the same server check, so the answer chosen does not decide the
        // outcome; the dialog cannot be dismissed without choosing.
        AlertDialog.newBuilder(getContext())
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_employee_bindfinish_tips)
                .setPositiveButton(R.string.telnevik_employee_bind_success, (dialog, which) -> checkEmployeeBind(position))
                .setNegativeButton(R.string.telnevik_employee_bind_unsuccess, (dialog, which) -> checkEmployeeBind(position))
                .show();
    }

    @Override
    public void showRuleDialog(int position) {
        // The edit fields are prefilled with the stored level one and level two percentages, as
        // strings.
        RewardGoods goods = goodsList.get(position);

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_dialog_modify_recommend_rule, null);
        AppCompatEditText etLevelOnePrice = customView.findViewById(R.id.et_reward_leveloneprice);
        AppCompatEditText etLevelTwoPrice = customView.findViewById(R.id.et_reward_leveltwoprice);

        etLevelOnePrice.setText(goods.getOneGrateBonusPercent());
        etLevelTwoPrice.setText(goods.getTwoGrateBonusPercent());

        // Confirm passes the edit fields to saveRule, which validates and posts; cancel closes
        // without changes.
        AlertDialog
                .newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.telnevik_recommend_remove_goods)
                .setView(customView)
                .setPositiveButton(R.string.confirm, (dialog, which) ->
                        saveRule(position, etLevelOnePrice, etLevelTwoPrice))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    public final void saveRule(int position,
                               AppCompatEditText etLevelOnePrice,
                               AppCompatEditText etLevelTwoPrice) {

        RewardGoods goods = goodsList.get(position);

        String levelOnePrice = etLevelOnePrice.getText().toString().trim();
        String levelTwoPrice = etLevelTwoPrice.getText().toString().trim();

        // Each blank field stops with its own toast before any parsing.
        if (TextUtils.isEmpty(levelOnePrice)) {
            presenter.showToast(R.string.telnevik_recommend_level_one_empty);
            return;
        }
        if (TextUtils.isEmpty(levelTwoPrice)) {
            presenter.showToast(R.string.telnevik_recommend_level_two_empty);
            return;
        }
        double levelOne;
        double levelTwo;
        // Text that is not a number shows the same toast as a blank field for that level.
        try {
            levelOne = Double.valueOf(levelOnePrice);
        } catch (NumberFormatException e) {
            presenter.showToast(R.string.telnevik_recommend_level_one_empty);
            return;
        }
        try {
            levelTwo = Double.valueOf(levelTwoPrice);
        } catch (NumberFormatException e) {
            presenter.showToast(R.string.telnevik_recommend_level_two_empty);
            return;
        }
        // A total over 100 is refused: 60 and 50 gives 110 and stops here, while 60 and 40 gives
        // exactly 100 and is sent.
        if (levelOne + levelTwo > 100) {
            presenter.showToast(R.string.telnevik_recommend_level_total_maxlimit);
            return;
        }
        // Posts the trimmed text, not the parsed doubles, so the server receives the values as
        // typed.
        HttpClient.post(ApiUrls.REWARD_GOODS_BONUS)
                .path(goods.getId())
                .tag(this)
                .param("one_grate_bonus_percent", levelOnePrice)
                .param("two_grate_bonus_percent", levelTwoPrice)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_edit_success);
                            // On success the row is updated in place and only that item is
                            // redrawn, without reloading the list.
                            goods.setOneGrateBonusPercent(levelOnePrice);
                            goods.setTwoGrateBonusPercent(levelTwoPrice);
                            presenter.notifyItemChanged(position);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
