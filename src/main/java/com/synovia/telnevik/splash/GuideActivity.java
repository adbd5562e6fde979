/*
 * Shows a fixed onboarding sequence of six images in a ViewPager, with one radio-button dot per
 * page and a submit button that fades in on the last page. onCreate builds the dot row and the
 * pager. A page-change listener keeps the checked dot and the button's visibility in step with the
 * selected page through fadeView. Back is ignored, so the button's finish() is the way out.
 */
package com.synovia.telnevik.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;

import com.yanzhenjie.sofia.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.invasionStatusBar(this);
        Utils.setStatusBarDarkFont(this, true);

        setContentView(R.layout.telnevik_activity_guide);

        final List<Integer> images = new ArrayList<>();
        images.add(R.drawable.telnevik_guide_1);
        images.add(R.drawable.telnevik_guide_2);
        images.add(R.drawable.telnevik_guide_3);
        images.add(R.drawable.telnevik_guide_4);
        images.add(R.drawable.telnevik_guide_5);
        images.add(R.drawable.telnevik_guide_6);

        final int indicatorSize = getResources().getDimensionPixelSize(R.dimen.dp_6);
        final int indicatorMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
        final RadioGroup indicatorGroup = findViewById(R.id.radio_group);
        for (int i = 0; i < images.size(); i++) {
            RadioButton button = new RadioButton(GuideActivity.this);
            // Each dot's id and child index both equal its page index, which is what lets
            // onPageSelected find the dot with getChildAt(position).
            button.setId(i);
            // Only dot 0 starts checked, so the row matches the first page before any selection
            // event arrives.
            button.setChecked(i == 0);
            button.setBackgroundResource(R.drawable.selector_radio_button_indicator);
            button.setButtonDrawable(null);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(indicatorSize, indicatorSize);
            params.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            button.setLayoutParams(params);
            indicatorGroup.addView(button);
        }

        final Button submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(view -> finish());

        ViewPager guideViewPager = findViewById(R.id.view_pager);
        // Keeps up to two pages on each side of the current one attached, so neighbouring images
        // are not destroyed and reloaded on every swipe.
        guideViewPager.setOffscreenPageLimit(2);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(GuideActivity.this, images);
        guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // With six images this is 5, the index of the final page; lastPosition starts at -1 so
            // no page counts as previously last.
            public int lastIndex = images.size() - 1;

            public int lastPosition = -1;

            @Override
            public void onPageSelected(int position) {
                // Reaching page 5 fades the button in, and leaving 5 for 4 fades it out. Moving
                // from 3 to 4 leaves it alone, because the button was never shown on that path.
                if (position == lastIndex) {
                    fadeView(submitButton, View.VISIBLE);
                } else if (position == lastIndex - 1 && lastPosition == lastIndex) {
                    fadeView(submitButton, View.GONE);
                }

                RadioButton button = (RadioButton) indicatorGroup.getChildAt(position);
                button.setChecked(true);

                lastPosition = position;
            }
        });
        guideViewPager.setAdapter(guidePagerAdapter);
    }

    /**
     * Ignoring back keeps the user on the guide until the submit button is tapped.
     */
    @Override
    public void onBackPressed() {
        // Do nothing.
    }

    /**
     * Animates alpha linearly over 250 ms. The view is made VISIBLE first so that a fade-out can
     * be seen too, and the requested visibility is applied only in onAnimationEnd; for example,
     * GONE runs alpha from 1 to 0 and then hides the view.
     */
    public final void fadeView(final View view, final int visibility) {
        float start;
        float end;
        if (visibility == View.VISIBLE) {
            start = 0.0f;
            end = 1.0f;
            view.setAlpha(start);
        } else {
            start = 1.0f;
            end = 0.0f;
            view.setAlpha(start);
        }
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        animator.setDuration(250).setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visibility);
            }
        });
        animator.start();
    }

    /**
     * Each page is a plain ImageView that also serves as its page key, which is why
     * isViewFromObject compares by identity and destroyItem casts the key back to a View.
     */
    public static class GuidePagerAdapter extends PagerAdapter {

        public List<Integer> images;

        public Context context;

        public GuidePagerAdapter(Context context, List<Integer> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of a NullPointerException.
            return images == null ? 0 : images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setId(position);
            container.addView(imageView);

            // Glide loads the drawable resource id asynchronously into the view already added to
            // the container.
            Glide.with(context).load(images.get(position)).into(imageView);

            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
