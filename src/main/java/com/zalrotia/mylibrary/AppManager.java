package com.zalrotia.mylibrary;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.zalrotia.mylibrary.custom_control.CautionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseFragmentActivity adds each one in onCreate and removes it in
 * onDestroy) and the app's one Gson.
 */
public class AppManager {

    private static AppManager instance;

    public Gson gson = new Gson();

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static CautionDialog createTipsDialog(Context context) {
        return new CautionDialog(context);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity of that class. */
    public void finishSingleActivityByClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes every open activity but the newest, the one that calls it. */
    public void exit1() {
        for (int i = activities.size() - 2; i >= 0; i--) {
            activities.remove(i).finish();
        }
    }
}
