/*
 * Shows one lottery's details and lets the user open a prize setting or cancel the lottery. The
 * lottery arrives as a parcelable argument and is kept in a field that every later action reads,
 * so it must be set in onActivityCreated first. The fragment stays subscribed to the default
 * EventBus for its whole life. A LotterySettingEvent refetches the details and replaces that
 * field, while a result for request code 1 patches one prize type in place.
 */
package app.lottery.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.lottery.detail.LotteryDetailView;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.module.LotterySettingEvent;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import org.greenrobot.eventbus.Subscribe;

public class LotteryDetailFragment extends BaseFragment implements LotteryDetailView2 {
    /**
     * Package-private so LotteryCancelCallback can show toasts through it; it is assigned in
     * onViewCreated.
     */
    LotteryDetailPresenter presenter;
    private Lottery lottery;

    @Override
    public void showRewardSetting(int position) {

        List<LotteryType> types = lottery.getLotteryTypes();
        // Nothing opens when CollectionUtils.isEmpty(types) is true.
        if (CollectionUtils.isEmpty(types)) {
            return;
        }

        // 检验数据
        LotteryType type = types.get(position);
        // position must lie within the types list; a type whose object type is 0 opens nothing.
        if (type.getObjectType() == 0) {
            return;
        }

        // 跳转抽奖设定页面
        Postcard postcard = ARouter.getInstance().build("/telnevik/lottery/reward/setting/detail");
        postcard.withParcelable("KEY_DATA", type);
        postcard.withInt("KEY_INTEGER", lottery.getStatus());
        // The type and the lottery's status travel as extras. Request code 1 is the code
        // onActivityResult matches when the setting page returns.
        postcard.navigation(getActivity(), 1);

    }

    @Override
    public void cancelLottery() {
        // Nothing is sent until the user confirms. The request carries the lottery id as both tag
        // and parameter, and LotteryCancelCallback reports the outcome. Dismissing runs an empty
        // handler.
        presenter.showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_activity_cancel_dialog_tips,
                dialog -> {
                    // 提交数据
                    BodyRequest.Builder builder = HttpClient.post(ApiUrls.LOTTERY_CANCEL);
                    builder.tag(lottery.getId());
                    builder.param("id", lottery.getId());
                    builder.execute(new LotteryCancelCallback(this, getContext()));

                },
                dialog -> {});
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取arguments数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 获取数据
            lottery = arguments.getParcelable("KEY_DATA");
            // 显示活动详情
            presenter.showLottery(lottery);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // 抽奖设定数据更改
                    LotteryType type = data.getParcelableExtra("KEY_DATA");
                    if (type == null) {
                        return;
                    }

                    // 更新数据
                    int position = type.getPosition();
                    // The returned type is matched by position, and only quantity and probability
                    // are copied onto the first match. For example, a result with position 2 and
                    // quantity 5 sets quantity 5 on the entry whose position is 2; no match leaves
                    // everything unchanged.
                    for (LotteryType t : lottery.getLotteryTypes()) {
                        if (t.getPosition() == position) {
                            t.setQuantity(type.getQuantity());
                            t.setProbability(type.getProbability());
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering in onCreate and unregistering in onDestroy keeps refreshSetting active while
        // the view is rebuilt. The two calls must stay paired, or EventBus keeps holding this
        // fragment.
        super.onCreate(savedInstanceState);
        // 订阅页面刷新接口
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_lottery_detail, container, false);
    }

    @Override
    public void onDestroy() {
        // 取消订阅页面刷新接口
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new LotteryDetailView(view, this);
    }

    /**
     * Runs on the main thread for each LotterySettingEvent. The reply replaces the whole lottery
     * object, so in-place edits from onActivityResult give way to server data. A failed request
     * only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSetting(LotterySettingEvent event) {
        // 获取活动详情
        HttpClient.get(ApiUrls.LOTTERY_DETAIL)
                .tag(lottery.getId())
                .param("id", lottery.getId())
                .execute(new HttpCallback<Lottery>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Lottery, String> response) {
                        // 校验返回数据
                        if (response.isSuccess()) {
                            // 获取数据
                            LotteryDetailFragment.this.lottery = response.getData();
                            // 显示活动详情
                            presenter.showLottery(lottery);
                        } else {
                            // 显示错误信息
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
