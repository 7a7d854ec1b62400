/*
 * Starts another screen for a caller, either from an Intent it is given or from a class name
 * resolved at runtime under the app's package. Both routes call
 * ActivityLifecycleHelper.finishPending and then pass an ActivityIntentRequest to
 * ActivityLifecycleHelper.startIntentRequest. A resolved class that is not an Activity is instead
 * instantiated, and its runIntent methods are invoked with the activity.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launchIntent(Activity activity, Intent intent) {
        ActivityLifecycleHelper.finishPending();
        ActivityLifecycleHelper.startIntentRequest(activity, new ActivityIntentRequest(activity, intent));
    }

    /**
     * classSuffix is joined to the package name with a dot, so package com.example and suffix
     * ui.Main give com.example.ui.Main; name appears only in log messages.
     */
    public static void launchActivityByName(Activity activity, String classSuffix, String name) {

        String clazzName = activity.getPackageName() + "." + classSuffix;
        try {
            Class<?> clazz = Class.forName(clazzName);
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent myIntent = new Intent(activity, clazz);
                // CLEAR_TOP brings an existing instance of that activity in the task to the front
                // and removes the activities above it.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLifecycleHelper.finishPending();
                ActivityLifecycleHelper.startIntentRequest(activity, new ActivityIntentRequest(activity, myIntent));
            } else {
                // Needs an accessible no-argument constructor; if it is missing or private,
                // control lands in the InstantiationException or IllegalAccessException handler
                // below.
                Object obj = clazz.newInstance();
                for (Method m : clazz.getDeclaredMethods()) {
                    // Methods are matched by name only, so every declared method called runIntent
                    // is invoked with the activity, and exceptions thrown inside them are
                    // swallowed.
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(obj, activity);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            Log.e("ActivityLauncher", "Unknown class '" + clazzName + "' for '" + name + "' activity.");
        } catch (InstantiationException e) {
            Log.e("ActivityLauncher", "Cannot create '" + clazzName + "' for '" + name + "'.", e);
        } catch (IllegalAccessException e) {
            Log.e("ActivityLauncher", "Cannot create '" + clazzName + "' for '" + name + "'.", e);
        }
    }
}
