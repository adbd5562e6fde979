/*
 * Animation listener whose subclasses supply only the end callback, while start and repeat do
 * nothing.
 */
package app.util.listener;

import android.view.animation.Animation;

/**
 * 只关心动画结束的监听器：开始和重复为空实现。
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Redeclared abstract so that every subclass must implement it.
     */
    @Override
    public abstract void onAnimationEnd(Animation animation);

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
