package com.brinovex.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The open screens in start order; the last one is the screen in front.
 */
public class ActivityManager {

    private static final Stack<Activity> activities = new Stack<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently started screen still open, or null when there is none.
     */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
