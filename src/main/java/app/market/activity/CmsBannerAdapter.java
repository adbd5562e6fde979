/*
 * Pager adapter for a looping banner carousel. It reports a near-endless page count and maps each
 * page position back onto the banner list with a modulo, so paging wraps around. Each page is a
 * full-size ImageView that loads the banner's picture, with the same drawable used as placeholder
 * and on error.
 */
package app.market.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;

import java.util.List;

/**
 * 轮播适配器
 *
 */
public class CmsBannerAdapter extends PagerAdapter implements View.OnClickListener {

    public Context context;

    public List<CmsDetail> banners;

    public CmsBannerAdapter(Context context, List<CmsDetail> banners) {
        this.context = context;
        this.banners = banners;
    }

    /**
     * The real number of banners, unlike getCount, which is the count the pager sees.
     */
    public int getBannerCount() {
        return banners.size();
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let paging continue far past the last banner, and
        // instantiateItem wraps each position back into the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is its own ImageView, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the pager position into the list; with 3 banners, position 7 shows banner 1. The
        // list must not be empty, since the modulo would then divide by zero.
        int bannerIndex = position % banners.size();
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageRequestBuilder requestBuilder = ImageLoader.with(context)
                .load(banners.get(bannerIndex).getPicUrl());
        requestBuilder.placeholder(R.drawable.telnevik_activity_market_banner);
        requestBuilder.error(R.drawable.telnevik_activity_market_banner);
        requestBuilder.into(imageView);
        // The view is added to the container and also returned as the page key, which is what
        // isViewFromObject and destroyItem expect.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void onClick(View v) {
    }

}
