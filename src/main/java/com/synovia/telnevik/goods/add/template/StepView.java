/*
 * Shows StepActivity's chosen category, brand and template name and the submit state. It turns
 * clicks on the step rows and buttons into calls on the presenter, which is the LabelView passed
 * in. StepActivity calls the setters, and onViewClick dispatches by view id.
 */
package com.synovia.telnevik.goods.add.template;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import goods.add.template.LabelPresenter;
import goods.add.template.LabelView;

/**
 * Widgets of the template step: the chosen category, brand and goods template, and the submit
 * button. Clicks go back to the screen (LabelView).
 */
public class StepView extends LabelPresenter {

    /**
     * Each setter below writes straight to one of these widgets, so a null name shows as empty
     * text.
     */
    public TextView mTvCategory;
    public TextView mTvBrand;
    public TextView mTvName;
    public Button mBtnSubmit;

    public StepView(Activity activity, LabelView view) {
        super(activity, view);
    }

    @Override
    public void setSubmitting(boolean enabled) {
        // StepActivity passes whether a template is set.
        mBtnSubmit.setEnabled(enabled);
    }

    @Override
    public void saveLabel(String categoryName) {
        mTvCategory.setText(categoryName);
    }

    @Override
    public void deleteLabel(String brandName) {
        mTvBrand.setText(brandName);
    }

    @Override
    public void editLabel(String name) {
        mTvName.setText(name);
    }

    public void onViewClick(View view) {
        // Each id maps to one presenter call, and clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.layout_category:
                getPresenter().showLabelList();
                break;
            case R.id.layout_brand:
                getPresenter().clearLabels();
                break;
            case R.id.layout_goods:
                getPresenter().showAddLabel();
                break;
            case R.id.btn_guide:
                getPresenter().showLabelError();
                break;
            case R.id.btn_submit:
                getPresenter().showEmptyView();
                break;
        }
    }
}
