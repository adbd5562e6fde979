/*
 * Stand-in for LoadingView of yanzhenjie's loading 1.0.2, which Maven Central doesn't serve. Central
 * has 1.0.0, whose LoadingView lacks setCircleColors, which recyclerview-swipe 1.1.4 and the app's
 * load-more footers call. This class takes the place of 1.0.0's LoadingView in the build and draws
 * with 1.0.0's own LoadingDrawable and LevelLoadingRenderer.
 */
package com.yanzhenjie.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LoadingView extends ImageView {

    private LoadingDrawable mDrawable;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new LevelLoadingRenderer.Builder(context).build());
    }

    /** The three colours of the spinning circles, outer to inner. */
    public void setCircleColors(int color1, int color2, int color3) {
        setRenderer(new LevelLoadingRenderer.Builder(getContext())
                .setLevelColors(new int[]{color1, color2, color3}).build());
    }

    private void setRenderer(LoadingRenderer renderer) {
        boolean running = mDrawable != null && mDrawable.isRunning();
        if (running) mDrawable.stop();
        mDrawable = new LoadingDrawable(renderer);
        setImageDrawable(mDrawable);
        if (running) mDrawable.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) mDrawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mDrawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mDrawable == null) return;
        if (visibility == View.VISIBLE) mDrawable.start();
        else mDrawable.stop();
    }
}
