/*
 * A callback for resetting or advancing the fallback position, with the next ad placed in the
 * given container view.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.view.View;

/**
 * Lets an ad network ask for the next network in the fallback order.
 */
public interface FallbackListener {
    void resetFallbackIndex();
    void showNextFallbackAd(Activity activity, View adViewContainer);
}
