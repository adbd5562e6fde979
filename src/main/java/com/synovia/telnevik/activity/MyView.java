/*
 * Holds the image, tab layout and pager fields that MyView_ViewBinding fills, and the handler to
 * which that binding routes the image's clicks.
 */
package com.synovia.telnevik.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import app.market.activity.NullPresenter;

public class MyView extends NullPresenter {

    public ImageView mIvCreator;

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public void onClickView(View v) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
