/*
 * Lets the user pick an activity type, a page type and optionally one activity goods item, then
 * returns the edited router to the caller. The router arrives through ARouter injection, and its
 * routerValue is edited in place. The presenter, a SelectActivityView, turns clicks into calls to
 * the CategoryView methods here. These methods open dialogs, launch the goods picker for a result,
 * or validate the choices and finish. activityType, pageType and goods hold the choices between
 * these calls and decide which checks the confirm step applies.
 */
package com.synovia.telnevik.template.select.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.dialog.ActivityTypeDialog;
import com.synovia.telnevik.template.dialog.PageTypeDialog;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.ActivityType;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.calderio.mother.manager.R;

import app.telnevik.template.mvp.CategoryPresenter;
import app.telnevik.template.mvp.CategoryView;
import app.template.type.TemplateTypeManager;
import app.ui.StatusBarActivity;

public class SelectActivity extends StatusBarActivity implements CategoryView {
    public DisplayRouter router;
    public DisplayRouterValue routerValue;
    public CategoryPresenter presenter;

    public ActivityType activityType;
    public int pageType;
    public ActivityGoods goods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills router, so it must come before the routerValue lookup below.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_select_activity);
        // The presenter gets this activity both as host and as the view it calls back, which is
        // how clicks in SelectActivityView reach the methods below.
        presenter = new SelectActivityView(this, this);
        // A router without a value gets a fresh one attached, so afterwards routerValue and
        // router.getRouterValue() are the same object, and edits to routerValue end up in the
        // returned router.
        if (router.getRouterValue() == null) {
            routerValue = new DisplayRouterValue();
            router.setRouterValue(routerValue);
        } else {
            routerValue = router.getRouterValue();
        }
    }

    @Override
    public void showLoading() {
        // Opens the activity-type dialog. The listener runs later, when the user picks a type.
        TemplateTypeManager.getInstance().showActivityTypeDialog(this, new ActivityTypeDialog.OnTypeSelectListener() {
            @Override
            public void onSelect(ActivityType activityType) {
                SelectActivity.this.activityType = activityType;
                // The displayable flag shows or hides the page-type row. A supported displayable
                // type clears goods and shows the goods row only for page type 2, a supported
                // non-displayable type always shows it, and an unsupported type clears goods and
                // hides it.
                final boolean isDisplayableModule = TemplateTypeManager.getInstance()
                        .isDisplayableModule(SelectActivity.this.activityType.getActivityType());
                presenter.setExpanded(isDisplayableModule);
                if (TemplateTypeManager.getInstance().isSupportedModule(activityType
                        .getActivityType())) {
                    if (isDisplayableModule) {
                        presenter.setMultiSelect(pageType == 2);
                        goods = null;
                        routerValue.setActivityGoods(null);
                    } else {
                        presenter.setMultiSelect(true);
                    }
                } else {
                    resetGoods();
                }
                // Runs for every selection, and filterByName also clears the goods preview and its
                // label.
                presenter.filterByName(activityType.getName());
            }
        });
    }

    @Override
    public void hideLoading() {
        PageTypeDialog dialog = PageTypeDialog.newInstance(this);
        dialog.setListener(new PageTypeDialog.PageTypeListener() {
            @Override
            public void onTwoSelected() {
                // Page type 2 shows the goods row. Page type 1 hides it and drops any chosen
                // goods.
                pageType = 2;
                presenter.selectTab(R.string.telnevik_template_select_page_detail);
                presenter.setMultiSelect(true);
            }

            @Override
            public void onOneSelected() {
                pageType = 1;
                presenter.selectTab(R.string.telnevik_template_select_page_list);
                resetGoods();
            }
        });
        dialog.show();
    }

    @Override
    public void showError() {
        // With no type chosen, the click is ignored silently, unlike showEmpty, which shows a
        // toast.
        if (activityType == null) return;

        Postcard postcard = ARouter.getInstance().build("/telnevik/template/select/activitygoods");

        postcard.withInt("KEY_INTEGER", activityType.getActivityType());
        postcard.withParcelable("KEY_DATA", routerValue.getActivityGoods());
        // Request code 1 is matched in onActivityResult, and the current goods is passed to the
        // picker along with the type.
        postcard.navigation(this, 1);
    }

    @Override
    public void showEmpty() {
        if (activityType == null) {
            presenter.showToast(R.string.telnevik_template_activity_type_error);
            return;
        }
        // The object type is set before validation, so returning on a toast still leaves it
        // changed on routerValue.
        routerValue.setObjectType(activityType.getActivityType());
        switch (activityType.getActivityType()) {
            // Type 6 always needs goods and forces page type 1, and type 7 sets page type 0 with
            // no ids. Any other type needs a page type chosen in the dialog; for example, type 3
            // with pageType 2 and no goods shows the goods error, while with pageType 1 it clears
            // objectIds and finishes.
            case 6:
                if (goods == null) {
                    presenter.showToast(R.string.telnevik_template_activity_goods_error);
                    return;
                }
                routerValue.setObjectIds(goods.getId());
                routerValue.setPageType(1);
                break;
            case 7:
                routerValue.setPageType(0);
                routerValue.setObjectIds(null);
                break;
            default:
                if (pageType == 0) {
                    presenter.showToast(R.string.telnevik_template_activity_pagetype_error);
                    return;
                }
                routerValue.setPageType(pageType);
                // Page type 1 clears objectIds; only page type 2 requires and sets
                // goods.
                if (pageType == 2) {
                    if (goods == null) {
                        presenter.showToast(R.string.telnevik_template_activity_goods_error);
                        return;
                    }
                    routerValue.setObjectIds(goods.getId());
                } else {
                    routerValue.setObjectIds(null);
                }
                break;
        }

        // The router, carrying routerValue's edits, goes back under "KEY_DATA" with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", router);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data leaves goods unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            goods = data.getParcelableExtra("KEY_DATA");
            routerValue.setActivityGoods(goods);
            // activityType is assumed set here, because showError launches the picker only when a
            // type exists.
            presenter.onGoodsClick(goods, activityType.getActivityType());
        }
    }

    /**
     * Clears the chosen goods both here and on routerValue, then hides the goods row.
     */
    public final void resetGoods() {
        goods = null;
        routerValue.setActivityGoods(null);
        presenter.setMultiSelect(false);
    }
}
