/*
 * Tab bar of the material main screen: checking the mine or public radio button calls showDetail
 * with 0 or 1 through getPresenter(). loadDetail does the reverse, checking the button for index 0
 * or 1 and ignoring other values.
 */
package com.synovia.telnevik.material;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calderio.mother.manager.R;

import d.j.g.material.MaterialDetailCallback;
import d.j.g.material.MaterialDetailPresenter;

/**
 * 素材管理列表界面的 View
 */
public class MainView extends MaterialDetailPresenter {

    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.rg_list)
    public RadioGroup mRgList;

    @BindView(R.id.rb_mine)
    public RadioButton mRbMine;

    @BindView(R.id.rb_public)
    public RadioButton mRbPublic;

    public MainView(Activity context, MaterialDetailCallback callback) {
        super(context, callback);

        // 切换分组列表
        mRgList.setOnCheckedChangeListener((group, checkedId) -> {
            // Checked ids other than the two buttons are ignored.
            switch (checkedId) {
                case R.id.rb_mine:
                    getPresenter().showDetail(0);
                    break;
                case R.id.rb_public:
                    getPresenter().showDetail(1);
                    break;
            }
        });
    }

    @Override
    public void loadDetail(int type) {
        switch (type) {
            case 0:
                mRbMine.setChecked(true);
                break;
            case 1:
                mRbPublic.setChecked(true);
                break;
        }
    }
}
