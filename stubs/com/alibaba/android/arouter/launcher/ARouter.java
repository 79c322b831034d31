// Stand-in for ARouter's launcher: finds the manifest's activity whose @Route has the path, starts it
// with the postcard's extras, and injects @Autowired fields through the checked-in $$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter instance = new ARouter();
    private final Map<String, Class<?>> routes = new HashMap<>();
    private Application application;

    public static ARouter getInstance() {
        return instance;
    }

    public static void init(Application application) {
        instance.application = application;
        instance.routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                try {
                    Route route = Class.forName(info.name).getAnnotation(Route.class);
                    if (route != null) {
                        instance.routes.put(route.path(), Class.forName(info.name));
                    }
                } catch (ClassNotFoundException e) {
                    Log.w("ARouter", "No class for the activity " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("ARouter cannot read the app's activities", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Postcard postcard) {
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        // as ARouter does without a context: from the application, in a new task
        Intent intent = new Intent(application, target).putExtras(postcard.getExtras());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
        return null;
    }

    /**
     * Always null, where ARouter returns the provider registered for the service type.
     */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                    .getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            Log.w("ARouter", "No injector for " + target.getClass().getName());
        }
    }
}
