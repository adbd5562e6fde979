package com.calderio.mother.manager.base.listener;

/**
 * Told when a view scrolls: the new and the old scroll origin, as View.onScrollChanged gives them.
 */
public interface ScrollListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);
}
