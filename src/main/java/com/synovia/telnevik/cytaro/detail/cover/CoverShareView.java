/*
 * Sizes the share cover frame by ratio once, at construction, then loads whatever URL filter
 * receives into the cover ImageView through Glide.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import cytaro.contract.CytaRoCreateView;
import cytaro.contract.CytaRoCreatePresenter;

public class CoverShareView extends CytaRoCreatePresenter {

    public View mFlCover;
    public ImageView mIvCover;

    /**
     * mFlCover must already be bound when super returns, because the next line reads it.
     */
    public CoverShareView(Activity activity, CytaRoCreateView cytaRoCreateView) {
        super(activity, cytaRoCreateView);
        // size the cover frame to its design proportions
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 264, 375);
    }

    @Override
    public void filter(String url) {
        Glide.with(getContext()).load(url).into(mIvCover);
    }
}
