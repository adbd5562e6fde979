/*
 * Hosts a two-tab detail screen for one activity. onCreate injects the launch extras, picks a
 * detail fragment and a data fragment by type, and hands both to DetailView to show as tabs
 * starting at index. The detail fragment gets the parcelable data and the data fragment gets
 * keyString. The activity also passes onActivityResult to both fragments and closes itself on any
 * FinishEvent, registering with EventBus in onCreate and unregistering in onDestroy.
 */
package com.synovia.telnevik.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import com.base.model.FinishEvent;
import app.activity.data.ActivityDataPresenter2;
import app.activity.data.ActivityDataView2;
import app.activity.data.AwardDataFragment;
import app.activity.data.AwardDetailFragment;
import app.activity.data.BargainCamelDetailFragment;
import app.activity.data.BargainDataFragment;
import app.activity.data.BargainDetailFragment;
import app.activity.data.CashBackDataFragment;
import app.activity.data.CashBackInfoFragment;
import app.activity.data.IntegralFragment;
import app.activity.data.PinDataFragment;
import app.activity.data.PinDetailFragment;
import app.activity.data.PinStepDetailFragment;
import app.activity.data.RecommendDetailFragment;
import app.activity.data.SeckillDataFragment;
import app.activity.data.SeckillDetailFragment;
import app.course.fragment.CourseDataFragment;
import app.course.fragment.CourseInfoFragment;
import app.fullreduction.page.FullReductionDataFragment;
import app.fullreduction.page.FullReductionInfoFragment;
import app.lottery.detail.LotteryDataFragment;
import app.lottery.detail.LotteryDetailFragment;
import d.j.g.web.NoTitleWebFragment;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动详情页：按活动类型显示详情和数据两个页签。
 */
public class DetailActivity extends StatusBarActivity implements ActivityDataView2 {

    /**
     * The two tab fragments in order, detail first. onCreate sets this list and onActivityResult
     * reads it.
     */
    public List<BaseFragment> fragments;
    public ActivityDataPresenter2 detailView;
    public int type;
    public Parcelable data;
    public String keyString;
    public int index;
    public String title;
    public int bargainType;//砍价分类
    public int pinType;
    public int rewardType;//有奖、推荐分类

    @Override
    public int getCurrentTab() {
        // Returns the activity type chosen at launch, not the index of the selected tab.
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both fragments, so each fragment also sees request codes that the
        // other one started.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_activity_detail_pin);
        // Injection runs before anything reads type, title, data or the sub-type fields.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        detailView = new DetailView(this, this);
        // The title is set only when non-empty; otherwise DetailView keeps whatever title it
        // already has.
        if (!TextUtils.isEmpty(title)) {
            detailView.setTitle(title);
        }

        fragments = new ArrayList<>();
        // Separate bundles let the detail tab receive data while the data tab receives keyString.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", data);
        Bundle strBundle = new Bundle();
        strBundle.putString("KEY_STRING", keyString);

        Fragment firstFragment;
        Fragment secondFragment;
        // Type picks the fragment pair, and sub-type fields refine some cases: type 2 with
        // bargainType 1 gives BargainCamelDetailFragment plus BargainDataFragment. Any type
        // outside 0 to 8 throws AssertionError.
        switch (type) {
            case 0:
                firstFragment = new PinDetailFragment();
                // pinType 1 makes the second tab PinStepDetailFragment; any other value gives
                // PinDataFragment.
                if (pinType != 1) {
                    secondFragment = new PinDataFragment();
                } else {
                    secondFragment = new PinStepDetailFragment();
                }
                break;
            case 1:
                firstFragment = new SeckillDetailFragment();
                secondFragment = new SeckillDataFragment();
                break;
            case 2:
                if (bargainType == 1) {
                    firstFragment = new BargainCamelDetailFragment();
                } else {
                    firstFragment = new BargainDetailFragment();
                }
                secondFragment = new BargainDataFragment();
                break;
            case 3:
                // rewardType 0 uses AwardDetailFragment; any other value uses
                // RecommendDetailFragment.
                if (rewardType == 0) {
                    firstFragment = new AwardDetailFragment();
                } else {
                    firstFragment = new RecommendDetailFragment();
                }
                secondFragment = new AwardDataFragment();
                break;
            case 4:
                firstFragment = new NoTitleWebFragment();
                // Only type 4 adds a URL, and it goes into the first tab's bundle for the web
                // fragment.
                bundle.putString("KEY_URL", ApiUrls.INTEGRAL_URL);
                secondFragment = new IntegralFragment();
                break;
            case 5:
                firstFragment = new CourseInfoFragment();
                secondFragment = new CourseDataFragment();
                break;
            case 6:
                firstFragment = new CashBackInfoFragment();
                secondFragment = new CashBackDataFragment();
                break;
            case 7:
                firstFragment = new FullReductionInfoFragment();
                secondFragment = new FullReductionDataFragment();
                break;
            case 8:
                firstFragment = new LotteryDetailFragment();
                secondFragment = new LotteryDataFragment();
                break;
            default:
                throw new AssertionError("No Type.");
        }
        // The raw List casts that follow let these Fragment variables enter the
        // List<BaseFragment>. Each chosen class must therefore extend BaseFragment, or the loop in
        // onActivityResult throws ClassCastException.
        firstFragment.setArguments(bundle);
        ((List) fragments).add(firstFragment);

        secondFragment.setArguments(strBundle);
        ((List) fragments).add(secondFragment);

        detailView.showTabs(getSupportFragmentManager(), fragments);
        // index picks the starting tab and stays 0 when the launch Intent has no "KEY_INDEX".
        detailView.selectTab(index);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

}
