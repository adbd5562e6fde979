/*
 * Sizes the cover frame by ratio once, at construction, and loads a given URL into the cover image
 * with Glide.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import cytaro.contract.GoodsPickView;
import cytaro.contract.GoodsPickPresenter;

public class CoverRoomView extends GoodsPickPresenter {

    public View mFlCover;
    public ImageView mIvCover;

    /**
     * The middle ratio value here is 586, where the share and plain cover views use 264 and 165.
     */
    public CoverRoomView(Activity activity, GoodsPickView goodsPickView) {
        super(activity, goodsPickView);
        // size the cover frame to its design proportions
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 586, 375);
    }

    @Override
    public void search(String url) {
        Glide.with(getContext()).load(url).into(mIvCover);
    }
}
