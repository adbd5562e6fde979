/*
 * Text editing view for the search component. bindValue fills the edit box and the alignment label
 * from a DisplayValue. dispatchAction sends align taps, and the trimmed text on confirm, back to
 * the TextTemplateView.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.telnevik.template.router.TextTemplatePresenter;
import app.telnevik.template.router.TextTemplateView;
import app.util.ClickThrottle;

/**
 * 搜索组件
 */
public class USearchView extends TextTemplatePresenter {
    /**
     * 编辑文字
     */
    public AppCompatEditText mEtContent;
    /**
     * 对齐文本
     */
    public TextView mTvAlign;

    /**
     * Presenter与View绑定
     *
     * @param activity       Activity
     * @param textTemplateView 文字内容回调
     */
    public USearchView(Activity activity, TextTemplateView textTemplateView) {
        super(activity, textTemplateView);
    }

    @Override
    public void bindValue(DisplayValue displayValue) {
        //填入值
        mEtContent.setText(displayValue.getContent());
        // Location 1, 2 and 3 pick left, center and right. Any other value, such as 0, leaves the
        // label as it was.
        switch (displayValue.getLocation()) {
            case 1:
                setText(getString(R.string.telnevik_template_text_align_left));
                break;
            case 2:
                setText(getString(R.string.telnevik_template_text_align_center));
                break;
            case 3:
                setText(getString(R.string.telnevik_template_text_align_right));
                break;
        }
    }

    /**
     * 设置文字
     *
     * @param text 要显示的文字内容
     */
    @Override
    public void setText(String text) {
        mTvAlign.setText(text);
    }

    /**
     * 处理用户点击事件
     *
     * @param view 当前操作视图
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_align:
                //设置对齐方式，使用浮框选择文字靠左/中/右显示
                getPresenter().clearText();
                break;
            case R.id.btn_confirm:
                // A tap that ClickThrottle reports as a double click returns here, so showText is
                // not called for it.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                // Leading and trailing spaces are dropped, so "  shoes " is sent as "shoes".
                getPresenter().showText(mEtContent.getText().toString().trim());
                break;
        }
    }
}
