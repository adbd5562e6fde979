/*
 * Keeps this device's order search keywords as one newline-joined string in a private preferences
 * file. saveSearchKeyword reads the list, moves the trimmed keyword to the front and cuts the list
 * to the limit before writing it back; getSearchKeywords splits the string again.
 */
package com.calderio.mother.manager.telnevik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppPreferences;

/**
 * The order search keywords of this device, newest first (at most ten, no repeats).
 */
public final class TelnevikUtils {

    private static final String PREFERENCES = "telnevik_search";
    private static final String KEY_KEYWORDS = "order_search_keywords";
    private static final String SEPARATOR = "\n";
    private static final int MAX_KEYWORDS = 10;

    private TelnevikUtils() {
    }

    private static SharedPreferences preferences() {
        return AppPreferences.appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static List<String> getSearchKeywords() {
        String saved = preferences().getString(KEY_KEYWORDS, "");
        List<String> keywords = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            // A non-empty string always yields at least one keyword.
            keywords.addAll(Arrays.asList(saved.split(SEPARATOR)));
        }
        return keywords;
    }

    public static void saveSearchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // A newline inside a keyword would split it in two on reading, so it becomes a space.
        String clean = keyword.trim().replace(SEPARATOR, " ");
        List<String> keywords = getSearchKeywords();
        // Removes an equal earlier entry, so saving "a" onto [b, a] gives [a, b].
        keywords.remove(clean);
        keywords.add(0, clean);
        // With eleven entries after the insert, the oldest (last) one is dropped.
        while (keywords.size() > MAX_KEYWORDS) {
            keywords.remove(keywords.size() - 1);
        }
        // apply updates the in-memory preferences at once, so a following getSearchKeywords sees
        // the new list.
        preferences().edit().putString(KEY_KEYWORDS, TextUtils.join(SEPARATOR, keywords)).apply();
    }

    public static void clearSearchKeywords() {
        preferences().edit().remove(KEY_KEYWORDS).apply();
    }
}
