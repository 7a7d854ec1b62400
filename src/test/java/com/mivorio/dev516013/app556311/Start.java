/*
 * Drives the launcher and then each page it opens, printing what it finds instead of asserting, so
 * it fails only if a step throws, for example when a tap starts no activity.
 */
package com.mivorio.dev516013.app556311;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: shows the launcher grid, prints its labels,
 * then taps each cell and prints the page that opened and the URL its WebView loaded. Run by the
 * README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        // Drains posted main-thread work before the grid's children are read, as the launcher
        // tests also do before counting cells.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) launcher.findViewById(R.id.grid);
        System.out.println("Launcher grid:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.label)).getText());
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            shadowOf(grid).performItemClick(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Each tap's start is taken off the queue at once, so this always returns the page
            // that this tap opened.
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            Class<?> page = shadowOf(intent).getIntentClass();
            // The started class is built with that same intent, so any extras the launcher put on
            // it reach the page.
            android.app.Activity opened = Robolectric.buildActivity(page.asSubclass(android.app.Activity.class), intent).setup().get();
            WebView webView = (WebView) opened.findViewById(R.id.webView1);
            System.out.println("tap " + (i + 1) + " -> " + page.getSimpleName() + " \"" + opened.getTitle() + "\" " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
