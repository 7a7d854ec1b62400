/*
 * A posted launch that starts its activity at most once. run clears the shared pendingRequest
 * before starting, so whichever runs first, the Handler post or finishPending, wins and the other
 * does nothing.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts its intent from its activity, but only while it is ActivityLifecycleHelper's pending
 * request, so each request starts at most once.
 */
final class ActivityIntentRequest implements Runnable {

    final Activity activity;
    final Intent intent;

    ActivityIntentRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        if (ActivityLifecycleHelper.pendingRequest == this) {
            ActivityLifecycleHelper.pendingRequest = null;
            activity.startActivity(intent);
        }
    }
}
