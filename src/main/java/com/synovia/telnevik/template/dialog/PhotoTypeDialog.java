/*
 * Lets the user pick an image source as a ChoiceDialog. The first row calls onGallerySelected and
 * the second calls onCustomSelected on the listener.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;

import com.calderio.mother.manager.R;

/**
 * 选择图片来源: 默认图片 (图库) 或自定义图片 (相册).
 */
public class PhotoTypeDialog extends ChoiceDialog {

    public PhotoTypeListener listener;

    public PhotoTypeDialog(Context context) {
        super(context);
    }

    public static PhotoTypeDialog newInstance(Context context) {
        return new PhotoTypeDialog(context);
    }

    /**
     * Returns this for chaining after newInstance. Set it before the sheet is shown, because each
     * row calls the listener directly.
     */
    public PhotoTypeDialog setListener(PhotoTypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getFirstText() {
        return R.string.telnevik_template_select_photo_type_defalut;
    }

    @Override
    public int getSecondText() {
        return R.string.telnevik_template_select_photo_type_custom;
    }

    /**
     * Runs before ChoiceDialog dismisses the sheet.
     */
    @Override
    public void onFirstSelected() {
        listener.onGallerySelected();
    }

    @Override
    public void onSecondSelected() {
        listener.onCustomSelected();
    }

    public interface PhotoTypeListener {
        void onGallerySelected();

        void onCustomSelected();
    }
}
