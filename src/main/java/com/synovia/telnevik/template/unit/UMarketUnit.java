/*
 * Edits one marketing-activity module held in a DisplayItem. onCreate injects the launch extras,
 * builds a UMarketView and sets the title and description from the module type. It then makes sure
 * the first DisplayValue has a goods list and renders it. The view calls back through
 * ActivityTemplateView to add a row (showEmpty), open the goods picker (onItemClick), delete a row
 * (onDelete) and confirm (setEnabled). Only the activity list of valueList.get(0) is edited.
 * position records which row the picker was opened for, so onActivityResult can apply the result
 * to that row. Confirming posts the item on EventBus and closes the screen.
 */
package com.synovia.telnevik.template.unit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import d.j.model.SelectableItem;
import app.telnevik.template.router.ActivityTemplatePresenter;
import app.telnevik.template.router.ActivityTemplateView;
import app.telnevik.template.router.RouterNavigator;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UMarketUnit extends StatusBarActivity implements ActivityTemplateView {
    /**
     * Upper bound on goods rows; showEmpty refuses to add a row once the list holds this many.
     */
    private static final int DEFAULT_ACTIVITY_COUNT = 10;

    public boolean isEditMode;

    public DisplayItem item;

    public RouterNavigator presenter;
    public ActivityTemplatePresenter view;

    /**
     * The same list object as item.getModuleValue(), so edits made here change the item that
     * setEnabled posts.
     */
    public List<DisplayValue> valueList;

    // 正在设置第几个商品
    public int position = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and initData, which both dereference item, so the launch
        // Intent has to carry KEY_DATA.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_unit_market);

        // initTitle and initData both call into view, so it is created before either of them.
        view = new UMarketView(this, this);

        initTitle();
        initData();

        // Sets the title switch from item's isShowActivityTitle flag.
        view.bindItem(item);
    }

    public final void initData() {
        // Created here, so onItemClick and onActivityResult depend on initData having run.
        presenter = new RouterNavigator();

        // A missing list is replaced by an empty one set on the item. When it is empty, one value
        // is added to it below.
        valueList = item.getModuleValue();
        if (valueList == null) {
            valueList = new ArrayList<>();
            item.setModuleValue(valueList);
        }

        // Passed to bindValueFlag, where false makes the add view visible.
        boolean showNext = true;

        // The number of blank goods rows to seed when the first value has no goods yet.
        int count = 1;

        switch (item.getModuleType()) {
            // list styles keep the add button visible
            case 2:
            case 5:
            case 8:
            case 11:
                showNext = false;
                break;
            // grid styles start with two goods
            case 3:
            case 6:
            case 9:
            case 12:
                count = 2;
                break;
            default:
                break;
        }

        // Example: module type 6 with an empty value list gets one DisplayValue holding two blank
        // ActivityGoods, while type 5 gets one blank ActivityGoods.
        if (CollectionUtils.isEmpty(valueList)) {
            ArrayList<ActivityGoods> activityGoodsList = new ArrayList<>();
            DisplayValue value = new DisplayValue();
            for (int i = 0; i < count; i++) {
                activityGoodsList.add(new ActivityGoods());
            }
            value.setActivityList(activityGoodsList);
            valueList.add(value);
        } else if ((CollectionUtils.isEmpty(valueList.get(0).getActivityList()))) {
            ArrayList<ActivityGoods> activityGoodsList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                activityGoodsList.add(new ActivityGoods());
            }
            valueList.get(0).setActivityList(activityGoodsList);
        }

        // Rebuilds every row from the first value only; the bindRouter calls below then index into
        // those rows.
        view.bindValueFlag(valueList.get(0), item.getModuleType(), showNext);

        // Each value's router is passed with its index; bindRouter skips null routers.
        for (int i = 0; i < valueList.size(); i++) {
            view.bindRouter(i, valueList.get(i).getRouter());
        }
    }

    public final void initTitle() {
        // Types form four groups of three (1–3, 4–6, 7–9 and 10–12), and each group shares one
        // description string. Types outside 1–12 leave both the title and the description unset.
        switch (item.getModuleType()) {
            case 1:
                view.setTitle(R.string.telnevik_template_title_market_pin_large);
                view.onItemDelete(R.string.telnevik_template_market_isshow_pin_desc);
                break;
            case 2:
                view.setTitle(R.string.telnevik_template_title_market_pin_list);
                view.onItemDelete(R.string.telnevik_template_market_isshow_pin_desc);
                break;
            case 3:
                view.setTitle(R.string.telnevik_template_title_market_pin_grid);
                view.onItemDelete(R.string.telnevik_template_market_isshow_pin_desc);
                break;
            case 4:
                view.setTitle(R.string.telnevik_template_title_market_miao_large);
                view.onItemDelete(R.string.telnevik_template_market_isshow_miao_desc);
                break;
            case 5:
                view.setTitle(R.string.telnevik_template_title_market_miao_list);
                view.onItemDelete(R.string.telnevik_template_market_isshow_miao_desc);
                break;
            case 6:
                view.setTitle(R.string.telnevik_template_title_market_miao_grid);
                view.onItemDelete(R.string.telnevik_template_market_isshow_miao_desc);
                break;
            case 7:
                view.setTitle(R.string.telnevik_template_title_market_bargin_large);
                view.onItemDelete(R.string.telnevik_template_market_isshow_bargin_desc);
                break;
            case 8:
                view.setTitle(R.string.telnevik_template_title_market_bargin_list);
                view.onItemDelete(R.string.telnevik_template_market_isshow_bargin_desc);
                break;
            case 9:
                view.setTitle(R.string.telnevik_template_title_market_bargin_grid);
                view.onItemDelete(R.string.telnevik_template_market_isshow_bargin_desc);
                break;
            case 10:
                view.setTitle(R.string.telnevik_template_title_market_groupback_large);
                view.onItemDelete(R.string.telnevik_template_market_isshow_groupon_desc);
                break;
            case 11:
                view.setTitle(R.string.telnevik_template_title_market_groupback_list);
                view.onItemDelete(R.string.telnevik_template_market_isshow_groupon_desc);
                break;
            case 12:
                view.setTitle(R.string.telnevik_template_title_market_groupback_grid);
                view.onItemDelete(R.string.telnevik_template_market_isshow_groupon_desc);
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Triggered from the add view: appends one blank goods to the first value and renders only
        // that new row.
        List<ActivityGoods> activityGoodsList = valueList.get(0).getActivityList();

        // Example: with 10 rows already present, the toast reports the limit 10 and nothing is
        // added.
        if (activityGoodsList.size() >= DEFAULT_ACTIVITY_COUNT) {
            view.showToast(getString(R.string.telnevik_template_error_oversize_goods, DEFAULT_ACTIVITY_COUNT));
            return;
        }

        ActivityGoods goods = new ActivityGoods();

        activityGoodsList.add(goods);

        // The new row's index lets the holder number itself and decide whether it shows delete.
        view.bindValue(valueList.get(0), item.getModuleType(), activityGoodsList.indexOf(goods));
    }

    @Override
    public void onItemClick(int position) {
        // Saved for onActivityResult, which reports the picked goods against this row.
        this.position = position;
        // Opens the picker for value 0 at the given row; the result comes back through
        // onActivityResult.
        presenter.openActivityGoods(this, 0, this.position, item);
    }

    @Override
    public void onDelete(int position) {
        List<ActivityGoods> activityGoodsList = valueList.get(0).getActivityList();

        // The last remaining row is never removed.
        if (activityGoodsList.size() == 1) {
            return;
        }

        // The list and the view's holders are removed at the same index so they stay aligned; the
        // view then renumbers the remaining rows.
        activityGoodsList.remove(position);

        view.onItemMove(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        List<ActivityGoods> activityGoodsList = valueList.get(0).getActivityList();

        if (CollectionUtils.isEmpty(activityGoodsList)) {
            view.showToast(getString(R.string.telnevik_template_error_setting_activity2));
            return;
        }

        // Stops at the first row with no goods id. For list and grid types the toast names that
        // row counting from 1, so the third row gives 3.
        for (ActivityGoods activityGoods : activityGoodsList) {
            if (TextUtils.isEmpty(activityGoods.getGoodsId())) {
                if (isActivityModuleType()) {
                    view.showToast(getString(R.string.telnevik_template_error_setting_activity, activityGoodsList.indexOf(activityGoods) + 1));
                } else {
                    view.showToast(getString(R.string.telnevik_template_error_setting_activity2));
                }

                return;
            }
        }

        // Stored as 1 or 0, the same values bindItem reads back.
        item.setIsShowActivityTitle(enabled ? 1 : 0);

        // Hands isEditMode and the edited item to subscribers, then closes the screen.
        EventBus.getDefault().post(new SelectableItem(isEditMode, this.item));
        finish();
    }

    /**
     * True for the list and grid types, which is every type from 1 to 12 except 1, 4, 7 and 10.
     */
    public final boolean isActivityModuleType() {
        return (item.getModuleType() == 2
                || item.getModuleType() == 3
                || item.getModuleType() == 5
                || item.getModuleType() == 6
                || item.getModuleType() == 8
                || item.getModuleType() == 9
                || item.getModuleType() == 11
                || item.getModuleType() == 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the saved row position. A changed router is drawn on its row, and a removed item
        // makes that row's holder re-render.
        presenter.handleResultAt(this, valueList, requestCode, resultCode, data, new RouterNavigator.NoOpResultListener() {
            @Override
            public void onRouterChanged(int position, DisplayRouter router) {
                view.bindRouter(position, router);
            }

            @Override
            public void onItemRemoved(int position) {
                view.onItemClick(position);
            }
        }, this.position);
    }
}
