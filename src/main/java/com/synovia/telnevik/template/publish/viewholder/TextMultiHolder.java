/*
 * Fills a list cell's text view with the content of a display item's first value, after the base
 * holder binding runs, and does no alignment handling.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 多行文本 ViewHolder
 */
public class TextMultiHolder extends BaseViewHolder {

    /**
     * Set from tv_content when the constructor calls ButterKnife.bind, and null before that.
     */
    public TextView mTvContent;

    public TextMultiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem item) {
        super.bindItem(item);
        List<DisplayValue> value = item.getModuleValue();
        // Only the first value is read, and a null or empty list leaves the previous text in
        // place.
        if (CollectionUtils.isNotEmpty(value)) {
            DisplayValue displayValue = value.get(0);
            mTvContent.setText(displayValue.getContent());
        }
    }

}
