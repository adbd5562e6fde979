/*
 * Keeps the category, brand and template chosen so far and opens the three pickers through ARouter
 * with request codes. onCreate injects the incoming template, seeds the category and brand from
 * it, and shows the choices. Each picker result lands in onActivityResult, which updates the
 * fields, drops choices that hang on a changed one, and redraws. StepView's click handler calls
 * the LabelView methods here, and the field view is the StepView that shows the state.
 */
package com.synovia.telnevik.goods.add.template;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.add.template.entity.Template;
import com.synovia.telnevik.goods.entity.GoodsBrand;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.ui.StatusBarActivity;
import goods.add.template.LabelPresenter;
import goods.add.template.LabelView;

import java.util.ArrayList;

/**
 * Publishing from a template, step by step: a platform category, then a brand of it, then one of
 * the goods templates of both. The chosen template goes back to the goods form under
 * "KEY_OBJECT"; cancelling returns nothing.
 */
public class StepActivity extends StatusBarActivity implements LabelView {

    /**
     * These codes tell onActivityResult which picker answered.
     */
    private static final int REQUEST_CATEGORY = 1;
    private static final int REQUEST_BRAND = 2;
    private static final int REQUEST_TEMPLATE = 3;

    /** The template chosen before (the goods form passes it back in), or null. */
    @Autowired(name = "KEY_OBJECT")
    public Template template;

    /**
     * Null until a picker returns them or an incoming template seeds them.
     */
    public String categoryId;
    public String categoryName;
    public String brandId;
    public String brandName;

    /**
     * Holds the StepView, although the field is named view.
     */
    public LabelPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_template_step);
        // Must run before the template check below, or template would still be null there.
        ARouter.getInstance().inject(this);
        view = new StepView(this, this);

        if (template != null) {
            categoryId = template.getCateId();
            categoryName = template.getCateName();
            brandId = template.getBrandId();
            brandName = template.getBrandName();
        }
        showChoices();
    }

    /**
     * Copies the current state into the widgets. A null name blanks that row, and submit is
     * enabled just while template is set.
     */
    private void showChoices() {
        view.saveLabel(categoryName);
        view.deleteLabel(brandName);
        view.editLabel(template == null ? null : template.getName());
        view.setSubmitting(template != null);
    }

    /** Picks the platform category (one). */
    @Override
    public void showLabelList() {
        // The chosen category comes back in onActivityResult under REQUEST_CATEGORY.
        ARouter.getInstance().build("/telnevik/goods/category/select/base")
                .withInt("KEY_INTEGER", 1)
                .navigation(this, REQUEST_CATEGORY);
    }

    /** Picks a brand of the chosen category. */
    @Override
    public void clearLabels() {
        // A brand is picked within a category, so with no category id the screen shows a toast and
        // does not navigate.
        if (TextUtils.isEmpty(categoryId)) {
            view.showToast(R.string.telnevik_goods_template_category_first);
            return;
        }
        ARouter.getInstance().build("/telnevik/goods/template/brand/select")
                .withString("KEY_STRING", categoryId)
                .navigation(this, REQUEST_BRAND);
    }

    /** Picks one of the goods templates of the category and brand. */
    @Override
    public void showAddLabel() {
        // The template picker needs both ids; if either is empty, only a toast appears.
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(brandId)) {
            view.showToast(R.string.telnevik_goods_template_brand_first);
            return;
        }
        ARouter.getInstance().build("/telnevik/goods/template/select")
                .withString("KEY_CATEGORY_ID", categoryId)
                .withString("KEY_BRAND_ID", brandId)
                .navigation(this, REQUEST_TEMPLATE);
    }

    @Override
    public void showLabelError() {
        // Both listeners are empty, so neither button changes any state here.
        view.showConfirmDialog(R.string.telnevik_goods_template_guide_title, R.string.telnevik_goods_template_guide,
                dialog -> {
                }, dialog -> {
                });
    }

    /** Hands the chosen template to the goods form. */
    @Override
    public void showEmptyView() {
        // Submit is enabled only while template is non-null, so a tap here normally returns a
        // template.
        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", template);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void hideEmptyView() {
        // Syncs the submit button with whether a template is chosen.
        view.setSubmitting(template != null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves every choice as it was.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_CATEGORY:
                // The category picker returns a list; only its first entry is used, and an empty
                // list changes nothing.
                ArrayList<GoodsCategory> categories = data.getParcelableArrayListExtra("KEY_OBJECT");
                if (categories == null || categories.isEmpty()) return;
                GoodsCategory category = categories.get(0);
                // Another category drops the brand and template chosen for the old one.
                if (!TextUtils.equals(categoryId, category.getId())) {
                    brandId = null;
                    brandName = null;
                    template = null;
                }
                // Example: with category A, brand B and a template chosen, picking A again keeps B
                // and the template, while picking C clears both.
                categoryId = category.getId();
                categoryName = category.getName();
                break;
            case REQUEST_BRAND:
                // A new brand drops the template but keeps the category; the same brand keeps it.
                GoodsBrand brand = data.getParcelableExtra("KEY_OBJECT");
                if (!TextUtils.equals(brandId, brand.getId())) {
                    template = null;
                }
                brandId = brand.getId();
                brandName = brand.getName();
                break;
            case REQUEST_TEMPLATE:
                // Replaces the template outright; it is null if the result has no such extra.
                template = data.getParcelableExtra("KEY_OBJECT");
                break;
        }
        // Redraws all three choices and the submit state after any accepted result.
        showChoices();
        hideEmptyView();
    }
}
