/*
 * Hosts the flash-sale goods screen: onCreate injects a tab index, sets the layout, builds a
 * SeckillGoodsView as the presenter and switches to that tab. Reload requests go to the presenter,
 * and activity results go to every fragment.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import seckill.list.SeckillPresenter;
import seckill.list.SeckillView;

import java.util.List;

/**
 * 秒杀商品列表
 */

public class SeckillGoodsActivity extends StatusBarActivity implements SeckillView {

    /**
     * Tab index filled from the "KEY_INTEGER" extra; it is 0 when absent, so the first tab opens,
     * while 2 opens the third.
     */
    public int extraInteger;

    public SeckillPresenter presenter;

    /**
     * 重新加载数据
     */
    public void reloadGoods() {
        // SeckillGoodsView handles this by refreshing every tab's fragment.
        presenter.reloadGoods();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果分发给所有 Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Each fragment gets the same request code, so each has to ignore codes it did not
            // start.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入引用参数；
        ARouter.getInstance().inject(this);
        // Runs after inject has filled extraInteger and before the presenter is built, because
        // SeckillGoodsView's constructor immediately configures the ViewPager and TabLayout from
        // this layout.
        setContentView(R.layout.telnevik_activity_seckill_goods);

        // 创建视图；
        presenter = new SeckillGoodsView(this, this);

        // 切换到指定的标签页
        presenter.onGoodsRemoved(extraInteger);
    }

    public void onPageSelected(int position) {
    }
}
