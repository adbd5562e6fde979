/*
 * Keeps a static list of activities without duplicates: push appends an activity not already held,
 * and pop removes it if present.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static final Stack<Activity> activities = new Stack<>();

    public static void push(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void pop(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

}
