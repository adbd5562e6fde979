/*
 * Hosts the seckill goods screen and keeps the activity limit count that the menu's selection
 * screen reads. It passes itself to SeckillGoodsView as both the Activity and the ActivityHost.
 * Refresh requests go on to that view, and activity results are fanned out to every attached
 * fragment.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;

import java.util.List;

public class SeckillGoodsActivity extends BaseActivity implements SeckillGoodsContract.ActivityHost {

    private SeckillGoodsContract.BaseMenuView presenter;

    private int limitCount;//活动数量

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_seckill_goods);
        // Created after setContentView, because the view's constructor uses widgets from this
        // layout right away.
        presenter = new SeckillGoodsView(this, this);
    }

    public void refresh() {
        presenter.refresh();
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    @Override
    public int getLimitCount() {
        return limitCount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens opened from the rows and the menu are started with this activity, so their
        // results land here first and are passed on to the tabs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
