/*
 * Pages through a list of album photos in a ViewPager, building a new ImageView for each page and
 * loading its URL with Glide. The list is kept by reference, so a change to it reaches the pager
 * only after the owner calls notifyDataSetChanged.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;

import java.util.List;

/** The photos of an album, one full page each. */
public class AlbumPhotoPagerAdapter extends PagerAdapter {

    private final List<AlbumPhoto> photos;

    public AlbumPhotoPagerAdapter(List<AlbumPhoto> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager can exist before data arrives.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_CENTER shows the whole photo and keeps its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // One drawable serves as both placeholder and error image, so a page never stays blank
        // while loading or after a failure.
        Glide.with(container.getContext())
                .load(photos.get(position).getPhotoUrl())
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem when the pager drops a page from its offscreen
        // window.
        container.removeView((View) object);
    }
}
