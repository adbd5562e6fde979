// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): an outside analytics service.
// It records the events in memory instead of sending them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        EVENTS.add(eventId + (map == null ? "" : map.toString()));
    }

    /** The events logged so far. */
    public static List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }
}
