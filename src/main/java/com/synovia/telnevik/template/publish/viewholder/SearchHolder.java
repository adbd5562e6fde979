/*
 * Sets the search bar's text and horizontal alignment from the first display value; the rest of
 * the list is not read.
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
 * Displays the search bar text.
 */
public class SearchHolder extends BaseViewHolder {

    public TextView mTvSearch;

    public SearchHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Only the first value is read, and only when CollectionUtils.isNotEmpty(values) is true.
        if (CollectionUtils.isNotEmpty(values)) {
            DisplayValue value = values.get(0);

            // With a null or empty list the method changes nothing, so the text view keeps what it
            // showed before.
            mTvSearch.setText(value.getContent());
            // location = 1 left ; 2 center ; 3 right ;
            switch (value.getLocation()) {
                case 1:
                    mTvSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    break;
                case 2:
                    mTvSearch.setGravity(Gravity.CENTER);
                    break;
                case 3:
                    mTvSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    break;
            }
        }
    }

}
