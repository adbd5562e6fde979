/*
 * Writes one CytaRo's name, anchor details, start and end times and goods count into the detail
 * text views, and maps each row tap to a CytaRoDetailView callback. DetailActivity.onCreate calls
 * showCytaRo once. DetailView_ViewBinding assigns the TextView fields and sets dispathAction as
 * each row's click handler.
 */
package com.synovia.telnevik.cytaro.detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import cytaro.contract.CytaRoDetailView;
import cytaro.contract.CytaRoDetailPresenter;

/**
 * Fills the detail text views and routes taps on the four rows back to the CytaRoDetailView.
 */
public class DetailView extends CytaRoDetailPresenter {

    /**
     * These are set by DetailView_ViewBinding and must be bound before showCytaRo runs, or its
     * setText calls throw NullPointerException.
     */
    public TextView mTvTitle;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvNickName;
    public TextView mTvWechat;
    public TextView mTvCoverActivity;
    public TextView mTvCoverShare;
    public TextView mTvCoverRoom;
    public TextView mTvGoods;

    public DetailView(Activity activity, CytaRoDetailView cytaRoDetailView) {
        super(activity, cytaRoDetailView);
    }

    @Override
    public void showCytaRo(CytaRo cytaRo) {
        mTvTitle.setText(cytaRo.getName());
        mTvNickName.setText(cytaRo.getAnchorName());
        mTvWechat.setText(cytaRo.getAnchorWx());
        // times are given in seconds
        mTvStartTime.setText(DateUtils.format(cytaRo.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(cytaRo.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // The goods count is passed as the format argument of the string resource.
        mTvGoods.setText(getString(R.string.telnevik_activity_cytaro_type_setting_check, cytaRo.getGoodsCount()));
    }

    /**
     * The row ids map crosswise to the callbacks: the cover-activity row calls onCancel, the share
     * row calls onRefresh, the room row calls onConfirm and the goods row calls onBack. Any other
     * id does nothing.
     */
    public void dispathAction(View view) {
        switch (view.getId()) {
            case R.id.layout_cover_activity:
                getPresenter().onCancel();
                break;

            case R.id.layout_cover_share:
                getPresenter().onRefresh();
                break;

            case R.id.layout_cover_room:
                getPresenter().onConfirm();
                break;

            case R.id.layout_goods:
                getPresenter().onBack();
                break;
        }
    }

}
