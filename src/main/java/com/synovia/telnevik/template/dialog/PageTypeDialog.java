/*
 * Lets the user pick a page type as a ChoiceDialog. The first row maps to onOneSelected and the
 * second to onTwoSelected on the listener.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;

import com.calderio.mother.manager.R;

/**
 * 选择活动的页面类型: 列表页 (1) 或详情页 (2).
 */
public class PageTypeDialog extends ChoiceDialog {

    public PageTypeListener listener;

    public PageTypeDialog(Context context) {
        super(context);
    }

    public static PageTypeDialog newInstance(Context context) {
        return new PageTypeDialog(context);
    }

    /**
     * Returns this for chaining. The listener must be set before either row is tapped.
     */
    public PageTypeDialog setListener(PageTypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getFirstText() {
        return R.string.telnevik_template_select_page_list;
    }

    @Override
    public int getSecondText() {
        return R.string.telnevik_template_select_page_detail;
    }

    /**
     * Called by ChoiceDialog before it dismisses the sheet.
     */
    @Override
    public void onFirstSelected() {
        listener.onOneSelected();
    }

    @Override
    public void onSecondSelected() {
        listener.onTwoSelected();
    }

    public interface PageTypeListener {
        void onOneSelected();

        void onTwoSelected();
    }
}
