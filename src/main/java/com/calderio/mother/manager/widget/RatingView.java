/*
 * Compound rating row: it inflates a layout holding a title text, a progress bar and a count text,
 * then fills them from XML attributes read once in the constructor. After that, the public setters
 * replace each part directly, with String and string-resource variants for both texts. When no
 * count attribute is given, the count shows "0" instead of staying blank.
 */
package com.calderio.mother.manager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * 评分图
 *
 */

public class RatingView extends RelativeLayout {

    TextView mTvTitle;
    ProgressBar progressBar;
    TextView mTvCount;

    public RatingView(Context context) {
        this(context, null, 0);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and view lookup run once per instance,
     * with null attrs and a defStyleAttr of 0 when not supplied.
     */
    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.app_view_rating, this);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTvCount = (TextView) findViewById(R.id.tv_count);

        // Attributes are read by position 0, 1 and 2, so the app_RatingView styleable must declare
        // title, progress and count in that order, or the values land in the wrong views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.app_RatingView);
        CharSequence title = typedArray.getText(0);
        int progress = typedArray.getInt(1, 0);
        CharSequence count = typedArray.getText(2);
        // Recycled before the setters run, which is fine because every value was already copied
        // into a local.
        typedArray.recycle();

        setStartTitle(title);
        setProgress(progress);
        // A missing or empty count is shown as "0", e.g. an element with only a title and progress
        // displays 0 at the end.
        setEndTitle(TextUtils.isEmpty(count) ? "0" : count);
    }

    public void setStartTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setStartTitle(@StringRes int resId) {
        mTvTitle.setText(resId);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setEndTitle(CharSequence endTitle) {
        mTvCount.setText(endTitle);
    }

    public void setEndTitle(@StringRes int resId) {
        mTvCount.setText(resId);
    }
}
