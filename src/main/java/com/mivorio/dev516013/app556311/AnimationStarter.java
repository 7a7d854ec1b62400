/*
 * Starts an animation on a view when posted to a Handler, and holds the view only weakly until
 * then.
 */
package com.mivorio.dev516013.app556311;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View viewObject = viewRef.get();

        // Skipped when the view was collected, no animation was given, or the view is GONE.
        if (viewObject != null && this.animation != null && viewObject.getVisibility() != View.GONE) {
            viewObject.startAnimation(animation);
        }
    }
}
