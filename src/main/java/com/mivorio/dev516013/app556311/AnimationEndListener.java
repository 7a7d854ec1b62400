/*
 * An animation callback that finishes the ad slide by hiding its view; the start and repeat
 * callbacks do nothing.
 */
package com.mivorio.dev516013.app556311;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view once it has slid away; AnimationStarter then never starts it again.
 */
final class AnimationEndListener implements Animation.AnimationListener {

    private final View view;

    AnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE also drops the view from layout, so the content takes its
        // space.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
