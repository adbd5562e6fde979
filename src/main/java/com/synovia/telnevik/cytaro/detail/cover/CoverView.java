/*
 * Sizes the plain cover frame by ratio once, at construction, and loads the URL given to sortBy
 * into the cover ImageView with Glide.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import cytaro.contract.ShareView;
import cytaro.contract.CytaRoEditPresenter;

public class CoverView extends CytaRoEditPresenter {

    public View mFlCover;
    public ImageView mIvCover;

    /**
     * Of the three cover views, this frame uses the smallest middle ratio value, 165.
     */
    public CoverView(Activity activity, ShareView shareView) {
        super(activity, shareView);
        // size the cover frame to its design proportions
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 165, 375);
    }

    @Override
    public void sortBy(String url) {
        Glide.with(getContext()).load(url).into(mIvCover);
    }
}
