/*
 * An activity for editing a goods module held in a DisplayItem. The item's moduleType, 1, 2 or 3,
 * chooses the title, how many goods rows exist and may be added, and whether the banner picture
 * section is shown. All goods live in the goods list of the first DisplayValue, so nearly every
 * callback works on values.get(0). setupData makes sure that list exists and then UGoodsView draws
 * one row per goods entry. On confirm each entry needs a goods id before a SelectableItem is
 * posted on the EventBus and the activity finishes.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.SelectableItem;
import app.telnevik.template.router.GoodsTemplatePresenter;
import app.telnevik.template.router.GoodsTemplateView;
import app.telnevik.template.router.RouterNavigator;
import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class UGoodsUnit extends StatusBarActivity implements GoodsTemplateView {

    public boolean sendFlag;

    public DisplayItem displayItem;

    public GoodsTemplatePresenter unitView;

    public RouterNavigator presenter;

    public List<DisplayValue> values;

    public int position; // index

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupTitle and setupData, because both read displayItem from
        // the extras without a null check.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_goods);
        unitView = new UGoodsView(this, this);
        setupTitle();
        setupData();
    }

    public final void setupTitle() {
        // A module type other than 1, 2 or 3 leaves the layout's title unchanged.
        switch (displayItem.getModuleType()) {
            case 1:
                unitView.setTitle(R.string.telnevik_template_title_goods_single);
                break;
            case 2:
                unitView.setTitle(R.string.telnevik_template_title_goods_list);
                break;
            case 3:
                unitView.setTitle(R.string.telnevik_template_title_goods_topic);
                break;
        }
    }

    public final void setupData() {
        presenter = new RouterNavigator();

        values = displayItem.getModuleValue();
        if (values == null) {
            values = new ArrayList<>();
            displayItem.setModuleValue(values);
        }

        // These defaults apply to any type outside 1 to 3: one blank goods entry, no change to the
        // banner section, and the add button visible. When selectFlag is true, bindValueFlag hides
        // the add button, so type 3 keeps a fixed set of 3 rows.
        boolean selectFlag = false;
        int limit = 1;
        switch (displayItem.getModuleType()) {
            case 1:
            case 2: {
                unitView.setEnabled(false);
                limit = 1;
                selectFlag = false;
                break;
            }
            case 3: {
                unitView.setEnabled(true);
                limit = 3;
                selectFlag = true;
                break;
            }
        }

        // There are two cases. When there is no DisplayValue at all, a new one holding limit blank
        // goods is added. When the first value exists but has a null or empty goods list, it is
        // given limit blanks. For example, type 3 with no values ends up with one value holding 3
        // blank GoodsInfo.
        if (CollectionUtils.isEmpty(values)) {
            ArrayList<GoodsInfo> list = new ArrayList<>();
            DisplayValue value = new DisplayValue();
            for (int index = 0; index < limit; index++) {
                list.add(new GoodsInfo());
            }
            value.setGoodsList(list);
            values.add(value);
        } else if (CollectionUtils.isEmpty(values.get(0).getGoodsList())) {
            ArrayList<GoodsInfo> list = new ArrayList<>();
            for (int index = 0; index < limit; index++) {
                list.add(new GoodsInfo());
            }
            values.get(0).setGoodsList(list);
        }

        // UGoodsView.bindRouter ignores the position and redraws its single route section, so
        // after this loop the last non-null router among the values is the one shown.
        unitView.bindValueFlag(values.get(0), displayItem.getModuleType(), selectFlag);
        for (int position = 0; position < this.values.size(); position++) {
            unitView.bindRouter(position, this.values.get(position).getRouter());
        }
    }

    /**
     * @see GoodsTemplateView#showContent()
     */
    @Override
    public void showContent() {
        // The route always belongs to the first value, whichever row is on screen.
        presenter.routeTo(this, 0, router -> {
            values.get(0).setRouter(router);
            unitView.bindRouter(0, router);
        });
    }

    /**
     * @see GoodsTemplateView#refresh()
     */
    @Override
    public void refresh() {
        // A null goods list returns without any toast and keeps the screen open. Otherwise the
        // first entry with an empty goods id is reported by its 1-based number, and nothing is
        // posted.
        List<GoodsInfo> goodsList = values.get(0).getGoodsList();
        if (goodsList == null) return;
        for (GoodsInfo goodsInfo : goodsList) {
            if (TextUtils.isEmpty(goodsInfo.getGoodsId())) {
                int position = goodsList.indexOf(goodsInfo);
                unitView.showToast(getString(R.string.telnevik_template_error_setting_goods, position + 1));
                return;
            }
        }
        EventBus.getDefault().post(new SelectableItem(sendFlag, displayItem));
        finish();
    }

    /**
     * @see GoodsTemplateView#selectCategory()
     */
    @Override
    public void selectCategory() {
        presenter.selectPicture(this, displayItem, 0, 702, 176);
    }

    /**
     * @see GoodsTemplateView#showEmpty()
     */
    @Override
    public void showEmpty() {
        // Types 1 and 2 may grow to 5 and 10 entries. Any other type, type 3 included, returns
        // without adding a row. For example, type 1 with 5 entries only shows the toast with 5. A
        // new entry is appended, so its index is the old size.
        List<GoodsInfo> goodsList = values.get(0).getGoodsList();
        int limit;
        switch (displayItem.getModuleType()) {
            case 1: {
                limit = 5;
                break;
            }
            case 2: {
                limit = 10;
                break;
            }
            default: {
                return;
            }
        }
        if (goodsList.size() >= limit) {
            unitView.showToast(getString(R.string.telnevik_template_error_oversize_goods, limit));
            return;
        }
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsList.add(goodsInfo);
        unitView.bindValue(values.get(0), displayItem.getModuleType(), goodsList.indexOf(goodsInfo));
    }

    /**
     * @see GoodsTemplateView#onDelete(int)
     */
    @Override
    public void onDelete(int index) {
        List<GoodsInfo> goodsList = values.get(0).getGoodsList();
        // At least one goods entry always remains. Removal uses the same index in the data and in
        // the view so that their rows stay aligned.
        if (goodsList.size() == 1) return;
        goodsList.remove(index);
        unitView.onItemDelete(index);
    }

    /**
     * @see GoodsTemplateView#onItemClick(int)
     */
    @Override
    public void onItemClick(int index) {
        // The row is kept in the position field so that onActivityResult can pass it on to
        // handleResultAt. openCouponGoods receives value index 0 and this row.
        position = index;
        presenter.openCouponGoods(this, 0, position, values);
    }

    /**
     * @see StatusBarActivity#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A router change redraws the route section. An added item reloads the banner from the
        // first value's image URL. A changed item redraws that goods row through its holder's
        // clear, which shows the picked goods.
        presenter.handleResultAt(this, values, requestCode, resultCode, data,
                new RouterNavigator.NoOpResultListener() {

                    @Override
                    public void onRouterChanged(int position, DisplayRouter router) {
                        unitView.bindRouter(position, router);
                    }

                    @Override
                    public void onItemAdded(int position) {
                        unitView.setName(values.get(0).getImageUrl());
                    }

                    @Override
                    public void onItemChanged(int position) {
                        unitView.onItemClick(position);
                    }

                }, position);
    }

}
