/*
 * Photo pager view: a toolbar drawn over the status bar, a ViewPager of photos, and text lines for
 * the name and description. showPhotos installs the adapter, jumps to the start page, updates the
 * page indicator, and then reports the position to the presenter just as a swipe would. Swipes do
 * the same through a page listener, and the edit menu item forwards to the presenter's
 * onEditClick.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.yanzhenjie.sofia.Sofia;

import java.util.List;

public class AlbumItemView extends AlbumMvp.AlbumItemViewBase {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    public AlbumItemView(Activity context, AlbumMvp.AlbumItemPresenter presenter) {
        super(context, presenter);
        // Lets content draw beneath a colored status bar while keeping the toolbar clear of it.
        Sofia.with(context)
                .statusBarBackground(getColor(R.color.app_album_item_bg_alpha))
                .invasionStatusBar()
                .fitsSystemWindowView(mToolbar);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator is one-based, so page index 0 of 3 shows 1/3.
                setPageIndicator((position + 1) + "/" + mViewPager.getAdapter().getCount());
                getPresenter().onPageChanged(position);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_bdt_album_item, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                getPresenter().onEditClick();
                break;
        }
    }

    @Override
    public void showPhotos(List<AlbumPhoto> albumPhotoList, int position) {
        mViewPager.setAdapter(new AlbumPhotoPagerAdapter(albumPhotoList));
        mViewPager.setCurrentItem(position);
        setPageIndicator((position + 1) + "/" + mViewPager.getAdapter().getCount());
        // Reported directly because setCurrentItem may not fire onPageSelected, for example when
        // position is 0 and the pager is already on that page.
        getPresenter().onPageChanged(position);
    }

    @Override
    public void setAlbumName(String albumName) {
        setTitle(albumName);
    }

    @Override
    public void setPhotoName(String photoName) {
        mTvName.setText(photoName);
    }

    @Override
    public void setPhotoDescription(String photoDescription) {
        if (TextUtils.isEmpty(photoDescription)) {
            // A null or empty description hides the line completely, so no blank gap is left.
            mTvDes.setText(null);
            mTvDes.setVisibility(View.GONE);
        } else {
            mTvDes.setVisibility(View.VISIBLE);
            mTvDes.setText(photoDescription);
        }
    }
}
