package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.recommend.entity.RewardConfig;

import d.j.g.v0.recommend.RewardConfigPresenter;
import d.j.g.v0.recommend.RewardConfigView;

/**
 * View layer of the recommender plan screen (PlanActivity): the open
 * switch, the condition row (PlanLimitDialog), the goods row shown for condition type 2, the
 * banner row and the save button. Actions go to the RewardConfigView returned by getPresenter().
 */
public class PlanView extends RewardConfigPresenter {

    public SwitchCompat mSwitchOpen;
    public TextView mTvCondition;
    public View mViewGoods;
    public TextView mTvGoods;
    public TextView mTvBanner;

    public PlanView(Activity activity, RewardConfigView view) {
        super(activity, view);
        Activity host = getActivity();
        mSwitchOpen = host.findViewById(R.id.switch_open);
        mTvCondition = host.findViewById(R.id.tv_condition);
        mViewGoods = host.findViewById(R.id.view_goods);
        mTvGoods = host.findViewById(R.id.tv_goods);
        mTvBanner = host.findViewById(R.id.tv_banner);

        host.findViewById(R.id.view_condition).setOnClickListener(v -> getPresenter().showSaved());
        mViewGoods.setOnClickListener(v -> getPresenter().finishPage());
        host.findViewById(R.id.view_goods_list).setOnClickListener(v -> getPresenter().showLoading());
        host.findViewById(R.id.view_banner).setOnClickListener(v -> getPresenter().setEnabled(mSwitchOpen.isChecked()));
        host.findViewById(R.id.btn_save).setOnClickListener(v -> getPresenter().setAutoAuth(mSwitchOpen.isChecked()));
    }

    @Override
    public void showConfig(RewardConfig config) {
        mSwitchOpen.setChecked(config.getIsOpen() == 1);
        saveConfig(config);
        if (config.getGoodsIds() != null && !config.getGoodsIds().isEmpty()) {
            showMessage(getString(R.string.telnevik_activity_selected_jian_format, config.getGoodsIds().size()));
        }
        if (config.getPlanImgUrl() != null && !config.getPlanImgUrl().isEmpty()) {
            showError(getString(R.string.telnevik_activity_full_has_set));
        }
    }

    /**
     * Shows the condition type kept in config; the goods row is shown only for type 2.
     */
    @Override
    public void saveConfig(RewardConfig config) {
        String[] types = getStringArray(R.array.telnevik_recommend_plan_condition);
        int type = config.getConditionType();
        mTvCondition.setText(type >= 1 && type <= types.length ? types[type - 1] : "");
        mViewGoods.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * The banner row's state text.
     */
    @Override
    public void showError(String message) {
        mTvBanner.setText(message);
    }

    /**
     * The goods row's count text.
     */
    @Override
    public void showMessage(String message) {
        mTvGoods.setText(message);
    }
}
