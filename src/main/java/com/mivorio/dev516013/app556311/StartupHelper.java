/*
 * Passes a page's start-up on to FallbackAdManager along with the activity.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;

/**
 * Called once a page has started: the ad networks attach to it.
 */
public final class StartupHelper {

    public static void onStartup(Activity activity) {
        FallbackAdManager.dispatchCreate(activity);
    }
}
