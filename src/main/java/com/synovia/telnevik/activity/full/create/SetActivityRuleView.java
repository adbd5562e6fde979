/*
 * Drives the rule-editing screen: a list of rule tiers shown by SetRuleAdapter, an add-tier
 * button, a confirm button and two check boxes that choose the adapter's rule mode. Row delete,
 * coupon and gift taps go to getPresenter() with the row position, and the two buttons go there as
 * plain calls. The notify methods let the caller tell the adapter which rows were inserted,
 * changed or removed after editing the rule list. The check boxes act as a pair, so exactly one
 * mode is chosen once either is checked.
 */
package com.synovia.telnevik.activity.full.create;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.telnevik.activity.full.entity.Rule;
import com.calderio.mother.manager.R;

import app.activity.list.ActivityDetailPresenter;
import app.activity.list.ActivityDetailView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SetActivityRuleView extends ActivityDetailPresenter {

    public RecyclerView mRecyclerView;
    public TextView mTvAddNextLevel;
    public AppCompatCheckBox mCheckBoxFullPiece;
    public AppCompatCheckBox mCheckBoxFullYuan;
    public NestedScrollView mNestedScrollView;

    /**
     * Created once in the constructor and kept for the view's life; showRules hands it the list to
     * display.
     */
    public final SetRuleAdapter adapter;

    /**
     * mRecyclerView must already be set when super returns, since it is used at once; otherwise
     * construction fails with NullPointerException.
     */
    public SetActivityRuleView(Activity activity,
                               ActivityDetailView provider) {
        super(activity, provider);
        // 列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SetRuleAdapter(getContext());
        // The decoration is built with a transparent color and the 10dp dimension.
        int dp10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getColor(R.color.transparent), 0, dp10);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);

        // Each row callback forwards only the adapter position: delete goes to showCount, coupon
        // to showStatus and gift to showTab.
        adapter.setDeleteListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showCount(position);
            }
        });
        adapter.setCouponListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showStatus(position);
            }
        });
        adapter.setGiftListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showTab(position);
            }
        });

        // Checking the piece box first unchecks the yuan box. The yuan box's listener then sets
        // the piece box checked again, which is no change and fires no new event. Only after that
        // is the mode set to false and every row redrawn. Unchecking a box changes the mode only
        // through the other box becoming checked.
        mCheckBoxFullPiece.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckBoxFullYuan.setChecked(!isChecked);
                if (isChecked) {
                    adapter.setRuleMode(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mCheckBoxFullYuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckBoxFullPiece.setChecked(!isChecked);
                if (isChecked) {
                    adapter.setRuleMode(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * GONE also removes the button from the layout, not just from sight.
     */
    public void setAddNextLevelVisible(boolean visible) {
        mTvAddNextLevel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onItemInserted(int position) {
        // 规则增加
        adapter.notifyItemInserted(position);
    }

    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public void onItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    /**
     * Types 0 and 1 select the yuan box and any other value selects the piece box. The check
     * listeners then update the adapter mode, but only for a box whose state actually changes.
     */
    public void setRuleType(int type) {
        if (type == 0 || type == 1) {
            mCheckBoxFullYuan.setChecked(true);
            mCheckBoxFullPiece.setChecked(false);
        } else {
            mCheckBoxFullYuan.setChecked(false);
            mCheckBoxFullPiece.setChecked(true);
        }
    }

    /**
     * The add-tier button goes to showError and the confirm button to hideError; other ids are
     * ignored.
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_add_next_level:
                // 添加下一层级
                getPresenter().showError();
                break;
            case R.id.btn_sure: // 确定
                getPresenter().hideError();
                break;
            default:
        }
    }

    public boolean isFullYuanChecked() {
        return mCheckBoxFullYuan.isChecked();
    }

    /**
     * The adapter gets the yuan box's state at the time of the call along with the rules, so the
     * boxes must already show the wanted type.
     */
    public void showRules(List<Rule> rules) {
        adapter.setRules(rules, mCheckBoxFullYuan.isChecked());
    }

}
