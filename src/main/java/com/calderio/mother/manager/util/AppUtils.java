package com.calderio.mother.manager.util;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.cache.AppCache;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsHelper;
import com.synovia.base.App;

/**
 * The main app's order and reservation search history (the latest keyword first, at most 20),
 * kept in the app cache, and the search events told to analytics.
 */
public final class AppUtils {

    private static final String KEY_SEARCH_HISTORY = "APP_ORDER_SEARCH_RECORD";
    private static final int MAX_HISTORY = 20;

    private AppUtils() {
    }

    public static List<String> getSearchHistory() {
        List<String> history = JSON.parseArray(AppCache.getInstance().getString(KEY_SEARCH_HISTORY, null), String.class);
        return history == null ? new ArrayList<String>() : history;
    }

    /** Puts the keyword first (once) in the history. */
    public static void addSearchHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        List<String> history = getSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_HISTORY) history.remove(history.size() - 1);
        AppCache.getInstance().putString(KEY_SEARCH_HISTORY, JSON.toJSONString(history));
    }

    /** The reservation search's name for addSearchHistory. */
    public static void recordSearchKeyword(String keyword) {
        addSearchHistory(keyword);
    }

    public static void clearSearchHistory() {
        AppCache.getInstance().putString(KEY_SEARCH_HISTORY, JSON.toJSONString(new ArrayList<String>()));
    }

    /** Tells analytics that the user cleared the search history. */
    public static void trackClearHistory() {
        if (App.getContext() != null) AnalyticsHelper.logEvent(App.getContext(), "order_search_history_clear");
    }
}
