/*
 * Ad network that never shows anything: it reports itself disabled, fills nothing, and its show
 * returns false without touching the container, so the base class's inflation and animation never
 * run.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetwork extends BaseAdNetwork {

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean fillView(Activity activity, View parent) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup advertContainer, AnimationDirection animDirection) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
