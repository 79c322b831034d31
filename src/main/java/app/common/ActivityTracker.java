/*
 * Keeps a map of live activities and the key of the activity most recently created, started or
 * resumed, by listening to the application's lifecycle callbacks once register has been called.
 * Each key is the class name followed by the hex identity hash. Created activities are added and
 * destroyed ones removed, and the current key is cleared when it names the destroyed activity.
 * finishActivitiesExcept walks a snapshot of the keys, then finishes and drops every tracked
 * activity that is not already finishing and whose exact class is not in the exception list.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ArrayMap<String, Activity> activities;
    public String currentActivityKey;
    /**
     * Created lazily through double-checked locking in getInstance; volatile makes sure other
     * threads see a fully constructed tracker.
     */
    public volatile static ActivityTracker instance = null;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public ActivityTracker() {
        activities = new ArrayMap<>();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Created, started and resumed all move the current key, so it follows whichever activity
        // last reached one of those states; paused and stopped leave it unchanged.
        currentActivityKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivityKey = keyOf(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivityKey = keyOf(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(keyOf(activity));
        // Clear the current key only if it still points at this activity, since another activity
        // may already have become current.
        if (keyOf(activity).equals(currentActivityKey)) {
            currentActivityKey = null;
        }
    }

    public void register(Application app) {
        //注册Activity 生命周期监听
        app.registerActivityLifecycleCallbacks(this);
    }


    /**
     * No separator is used: an activity whose hashCode is 255 gets its class name followed
     * directly by "ff".
     */
    public static String keyOf(Object object) {
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }


    @SafeVarargs
    public final void finishActivitiesExcept(Class<? extends Activity>... exceptClasses) {
        // Iterates over a copied key array because entries are removed from the map inside the
        // loop.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activity = activities.get(key);
            if (activity != null && !activity.isFinishing()) {
                boolean finish = true;
                if (exceptClasses != null) {
                    for (Class<? extends Activity> exceptClass : exceptClasses) {
                        // Compared with == on the exact class, so a subclass of an excepted class
                        // is still finished.
                        if (activity.getClass() == exceptClass) {
                            finish = false;
                        }
                    }
                }
                if (finish) {
                    activity.finish();
                    activities.remove(key);
                }
            }
        }

    }
}
