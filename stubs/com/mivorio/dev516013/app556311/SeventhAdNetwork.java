package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for an ad SDK's adapter, which cannot be had here: like NoOpAdNetwork it never shows
 * anything.
 */
public final class SeventhAdNetwork extends BaseAdNetwork {

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean fillView(Activity activity, View parent) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
