/*
 * Shows the content of a display item's first value in a list cell's text view and aligns it by
 * that value's location code. The constructor binds mTvContent through ButterKnife. bindItem runs
 * the base binding first and then sets the text and gravity.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 文本样式ViewHolder
 */
public class TextHolder extends BaseViewHolder {

    /**
     * Filled from the tv_content view when the constructor binds the holder, and null before that.
     */
    public TextView mTvContent;

    public TextHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        // Only the first entry is used, and a null or empty list skips the update, so the view
        // keeps its earlier text and gravity.
        List<DisplayValue> value = item.getModuleValue();
        if (CollectionUtils.isNotEmpty(value)) {
            DisplayValue displayValue = value.get(0);
            mTvContent.setText(displayValue.getContent());
            // A location code other than 1, 2 or 3 matches no case, so the gravity stays whatever
            // it was before.
            switch (displayValue.getLocation()) {
                case 1: // 左对齐
                    mTvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;
                case 2: // 居中
                    mTvContent.setGravity(Gravity.CENTER);
                    break;
                case 3: // 右对齐
                    mTvContent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    break;
            }
        }
    }

}
