/*
 * Holds the single pending launch and hands page lifecycle events on. startIntentRequest records a
 * request and posts it to the main thread. finishPending can run it sooner, and the identity check
 * in ActivityIntentRequest.run stops it from starting twice. Each lifecycle hook passes straight
 * to FallbackAdManager or PrimaryAdNetwork.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

/**
 * The pages' lifecycle hooks, handed on to the ad networks, and the launches that ActivityLauncher
 * posts.
 */
public final class ActivityLifecycleHelper {

    /**
     * Setting a new request without calling finishPending first drops the old one, because its
     * posted run no longer matches.
     */
    static ActivityIntentRequest pendingRequest;

    /**
     * The request waits for the main thread; a later request first runs this one through
     * finishPending.
     */
    static void startIntentRequest(Activity activity, ActivityIntentRequest request) {
        pendingRequest = request;
        // The Handler is bound to the main looper, so the start runs on the main thread whichever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(request);
    }

    static void finishPending() {
        if (pendingRequest != null) {
            pendingRequest.run();
        }
    }

    public static void setupContentAnimation(Activity activity, LinearLayout contentLayout, AnimationDirection direction) {
        // A new PrimaryAdNetwork is made on every call.
        new PrimaryAdNetwork().show(activity, contentLayout, direction);
    }

    public static void onBackPressed(Activity activity) {
    }

    public static void onStart(Activity activity) {
        FallbackAdManager.prefetchNetworks();
    }

    public static void onResume(Activity activity) {
        FallbackAdManager.dispatchResume(activity);
    }

    public static void onPause(Activity activity) {
        FallbackAdManager.onIdle();
    }

    public static void onStop(Activity activity) {
        FallbackAdManager.releaseNetworks();
    }

    public static void onDestroy(Activity activity) {
        FallbackAdManager.dispatchDestroy(activity);
    }
}
