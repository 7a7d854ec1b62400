/*
 * Base for ad providers. Subclasses report whether they are enabled, which layout they use and how
 * to fill it; show inflates that layout into a container and can slide it away later. onAttach,
 * onResume and onDetach do nothing here; FallbackAdManager calls them and sets callback and
 * enabled.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdNetwork {

    /**
     * FallbackAdManager sets this to itself when it picks this network as a fallback.
     */
    FallbackListener callback;
    boolean enabled = false;
    private boolean attached = false;

    protected void onAttach(Activity activity) {
    }

    protected abstract boolean isEnabled();

    /**
     * Receives the inflated root view; show ignores the returned value.
     */
    protected abstract boolean fillView(Activity activity, View parent);

    /**
     * Returns false for a null activity or container, a disabled network or a failed inflation;
     * otherwise it adds the view and returns true, whatever the animation direction.
     */
    public boolean show(Activity activity, ViewGroup advertContainer, AnimationDirection animDirection) {

        boolean result = false;

        if (activity != null && advertContainer != null) {

            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutResourceId = getLayoutResId();
            View adView = null;

            if (isEnabled() && inflater != null) {
                // Inflated without a parent, so the root's layout_ attributes are dropped and
                // addView applies the container's default layout params.
                adView = inflater.inflate(layoutResourceId, null);

                if (adView != null) {
                    fillView(activity, adView);
                }
            }
            if (adView != null) {
                advertContainer.addView(adView);

                // Directions other than UP and DOWN leave the view in place with no animation.
                switch (animDirection) {
                    case UP: {
                        if (DeviceChecks.isDeviceSupported(activity)) {
                            Handler handler = new Handler();
                            // toYDelta of -1.0 RELATIVE_TO_SELF moves the view by its own height,
                            // so a 50-pixel-high view ends 50 pixels above where it sat.
                            TranslateAnimation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, -1.0F);
                            slideAnimation.setDuration(500L);
                            slideAnimation.setInterpolator(new AccelerateInterpolator(1.0F));
                            slideAnimation.setAnimationListener(new AnimationEndListener(adView));
                            // new Handler() binds to the calling thread's Looper, so show must run
                            // on a thread that has one; the slide starts 20 seconds later and
                            // lasts half a second.
                            handler.postDelayed(new AnimationStarter(adView, slideAnimation), 20000L);
                        }
                        break;
                    }
                    case DOWN: {
                        if (DeviceChecks.isDeviceSupported(activity)) {
                            Handler handler = new Handler();
                            // Same as UP except toYDelta is +1.0, which moves the view down by its
                            // own height.
                            TranslateAnimation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, 0.0F,
                                                                                       Animation.RELATIVE_TO_SELF, 1.0F);
                            slideAnimation.setDuration(500L);
                            slideAnimation.setInterpolator(new AccelerateInterpolator(1.0F));
                            slideAnimation.setAnimationListener(new AnimationEndListener(adView));
                            handler.postDelayed(new AnimationStarter(adView, slideAnimation), 20000L);
                        }
                        break;
                    }
                }

                result = true;
            }
        }

        return result;
    }

    protected void onResume(Activity activity) {
    }

    protected void onDetach(Activity activity) {
    }

    protected abstract int getLayoutResId();
}
