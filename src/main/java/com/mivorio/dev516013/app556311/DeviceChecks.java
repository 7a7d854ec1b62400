/*
 * Holds the one device test that decides whether the ad slide runs.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

final class DeviceChecks {

    /**
     * False on a low-RAM device, where the ad slide is skipped.
     */
    static boolean isDeviceSupported(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The platform's low-RAM flag alone decides; no memory size is measured here.
        return !manager.isLowRamDevice();
    }
}
