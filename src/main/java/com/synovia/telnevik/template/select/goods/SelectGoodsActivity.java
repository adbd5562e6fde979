/*
 * Lets the user pick goods for a display router, either by category or by single goods, and
 * returns the updated router to the caller. A type dialog sets selectType before calling the
 * presenter. The category and goods pickers are opened with the ids chosen so far, and their
 * results are stored in routerValue, with a count text passed to the presenter. showEmpty then
 * checks the choice, writes the type and the comma-joined ids, and finishes with RESULT_OK.
 * routerValue is the object held inside routerData, so its edits are what the caller receives.
 */
package com.synovia.telnevik.template.select.goods;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.template.dialog.GoodsTypeDialog;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;

import app.ui.StatusBarActivity;
import app.telnevik.template.mvp.GoodsSelectPresenter;
import app.telnevik.template.mvp.GoodsSelectView;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 选择商品界面
 */
public class SelectGoodsActivity extends StatusBarActivity implements GoodsSelectView {

    public GoodsSelectPresenter presenter;

    public DisplayRouter routerData;
    public DisplayRouterValue routerValue;

    public int selectType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets routerData from the intent, so it must run before the router value is
        // read below.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_select_goods);

        presenter = new SelectGoodsView(this, this);

        // 处理路由值
        if (routerData.getRouterValue() == null) {
            // A router with no value gets a new one attached, so routerValue and
            // routerData.getRouterValue() are the same object.
            routerValue = new DisplayRouterValue();
            routerData.setRouterValue(routerValue);
        } else {
            routerValue = routerData.getRouterValue();
        }

    }

    @Override
    public void showEmpty() {
        // selectType stays 0 until a choice in the type dialog sets it to 1 or 2, so confirming
        // before that only shows an error toast.
        if (selectType == 0) {
            presenter.showToast(R.string.telnevik_template_select_goods_type_error);
            return;
        }
        // 设置类型
        routerValue.setGoodsType(selectType);
        // Case 1 requires category ids and case 2 requires goods ids. For example, category ids
        // ["3","7"] become objectIds "3,7". Any other non-zero type skips both checks and returns
        // the router with only the type set.
        switch (selectType) {
            case 1: // 商品分类
                ArrayList<String> catValues = routerValue.getCatIds();
                if (CollectionUtils.isEmpty(catValues)) {
                    presenter.showToast(R.string.telnevik_template_select_goods_cat_error);
                    return;
                } else {
                    routerValue.setObjectIds(TextUtils.join(",", catValues));
                }
                break;
            case 2: // 商品详情
                ArrayList<String> spuValue = routerValue.getGoodsIds();
                if (CollectionUtils.isEmpty(spuValue)) {
                    presenter.showToast(R.string.telnevik_template_select_goods_error);
                    return;
                } else {
                    routerValue.setObjectIds(TextUtils.join(",", spuValue));
                }
                break;
        }
        // 传回路由值
        Intent intent = new Intent();
        // The router goes back under the same "KEY_DATA" key it arrived under.
        intent.putExtra("KEY_DATA", routerData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showContent() {
        // Request code 1 sends this result to the category branch of onActivityResult, and the ids
        // picked so far travel as "KEY_OBJECT".
        Postcard catRouter = ARouter.getInstance().build("/telnevik/template/selectgoods/cat");
        catRouter.withSerializable("KEY_OBJECT", routerValue.getCatIds());
        catRouter.navigation(this, 1);
    }

    @Override
    public void showLoading() {
        // Request code 2 sends this result to the goods branch of onActivityResult.
        Postcard detailRouter = ARouter.getInstance().build("/telnevik/coupon/goods/select");
        detailRouter.withSerializable("KEY_OBJECT", routerValue.getGoodsIds());
        detailRouter.withBoolean("KEY_BOOLEAN", false);
        detailRouter.navigation(this, 2);
    }

    @Override
    public void showRetry() {
        GoodsTypeDialog dialog = GoodsTypeDialog.newInstance(this);
        // Each choice sets selectType before calling the presenter, so showEmpty sees the chosen
        // type later.
        dialog.setListener(new GoodsTypeDialog.GoodsTypeListener() {
            @Override
            public void onCatSelected() {
                SelectGoodsActivity.this.selectType = 1;
                presenter.refresh();
            }

            @Override
            public void onGoodsSelected() {
                SelectGoodsActivity.this.selectType = 2;
                presenter.loadMore();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves routerValue unchanged.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        if (requestCode == 1) {
            // The category picker returns its ids under "KEY_DATA" and the goods picker under
            // "KEY_OBJECT". size() is called without a null check, so the list must be present.
            ArrayList<String> cats = data.getStringArrayListExtra("KEY_DATA");
            routerValue.setCatIds(cats);
            // The count fills the format string. For example, three picked categories pass the
            // category format with 3.
            presenter.searchGoods(getString(R.string.telnevik_template_select_goods_type_cat_format, cats.size()));
        }
        if (requestCode == 2) {
            ArrayList<String> spus = data.getStringArrayListExtra("KEY_OBJECT");
            routerValue.setGoodsIds(spus);
            presenter.filterGoods(getString(R.string.telnevik_activity_selected_jian_format, spus.size()));
        }
    }
}
