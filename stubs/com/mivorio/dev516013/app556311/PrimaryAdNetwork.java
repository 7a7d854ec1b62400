package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the banner ad SDK's adapter, which cannot be had here: it shows the plain
 * placeholder banner (layout ad_banner) and fills it with nothing.
 */
public final class PrimaryAdNetwork extends BaseAdNetwork {

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final boolean fillView(Activity activity, View parent) {
        return true;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.ad_banner;
    }
}
