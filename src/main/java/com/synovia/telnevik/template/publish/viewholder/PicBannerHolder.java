package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import d.e.a.f_2;
import d.e.a.j_2;

import i.a.a.a.a_2;

import java.util.List;

/**
 * Displays a single banner picture.
 */
public class PicBannerHolder extends BaseViewHolder {

    public ImageView mIvPic;

    public PicBannerHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Only the first value is shown. values.get(0) is reached only when a_2.b(values) is true;
        // otherwise mIvPic is left untouched.
        if (a_2.b(values)) {
            DisplayValue value = values.get(0);
            String imageUrl = value.getImageUrl();

            f_2 builder = j_2.c(itemView.getContext()).a(imageUrl);
            // Both calls use default_failed_image, so either state shows the same drawable.
            builder.b_5(R.drawable.default_failed_image);
            builder.a_9(R.drawable.default_failed_image);
            builder.a(mIvPic);
        }
    }

}
