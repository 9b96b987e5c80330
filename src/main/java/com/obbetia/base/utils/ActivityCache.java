package com.obbetia.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide list of the activities that are alive; base activities add themselves on create
 * and remove themselves on destroy.
 */
public class ActivityCache {
    private static final ActivityCache INSTANCE = new ActivityCache();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
