/*
 * Static helpers that the pages call to set up the action bar and the shared menu, keeping no
 * state between calls. A page can read its theme with resolveThemeId and pass it to
 * applyActionBarTheme to restyle the bar's background. It then inflates the common menu with
 * applyMenuTheme and routes item taps through handleMenuItem, so Home and About behave the same on
 * every page.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and the menu items that every page shares.
 */
public final class ActionBarHelper {

    /**
     * The home button is always enabled; an iconId of 0 keeps the bar's own icon.
     */
    public static void applyActionBarIcon(ActionBar actionBar, boolean homeAsUp, int iconId) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setHomeButtonEnabled(true);
        if (iconId != 0) {
            actionBar.setIcon(iconId);
        }
    }

    /**
     * The theme that the manifest gives the activity, or else its application; 0 when neither does.
     */
    public static int resolveThemeId(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            // A missing manifest entry is treated as no theme, and applyThemeToActionBar skips a
            // themeId of 0.
            return 0;
        }
    }

    /**
     * The activity argument is not used; only the bar and the theme id reach
     * applyThemeToActionBar.
     */
    public static void applyActionBarTheme(Activity activity, ActionBar actionBar, int themeId) {
        applyThemeToActionBar(actionBar, themeId);
    }

    /**
     * Gives the bar the background named by the action bar style of themeId.
     */
    public static void applyThemeToActionBar(ActionBar actionBar, int themeId) {
        if (actionBar != null && themeId != 0) {
            // A fresh Theme is built from the themed context's resources, so applying themeId here
            // leaves the activity's own theme as it was; true lets themeId's values replace any
            // already set.
            Resources.Theme theme = actionBar.getThemedContext().getResources().newTheme();
            theme.applyStyle(themeId, true);
            TypedArray barStyle = theme.obtainStyledAttributes(new int[] { android.R.attr.actionBarStyle });
            // Two lookups: first the style that actionBarStyle points to, then that style's
            // background attribute; getResourceId gives 0 when the theme defines no
            // actionBarStyle.
            TypedArray background = theme.obtainStyledAttributes(barStyle.getResourceId(0, 0),
                                                                 new int[] { android.R.attr.background });
            actionBar.setBackgroundDrawable(background.getDrawable(0));
            // TypedArrays are pooled, so both are recycled once the drawable has been read and
            // must not be used afterwards.
            background.recycle();
            barStyle.recycle();
        }
    }

    public static void applyMenuTheme(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Home goes back to the launcher grid and About shows dialog 0. Any other item returns false.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(activity, Activity000.class);
                // CLEAR_TOP finishes the pages above an existing launcher grid instead of stacking
                // a second grid on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLauncher.launchIntent(activity, intent);
                return true;
            case R.id.about:
                // Id 0 is the About dialog that DialogFactory builds; showDialog reaches it
                // through the activity's onCreateDialog.
                activity.showDialog(0);
                return true;
            default:
                // False lets the caller's own menu handling deal with the item.
                return false;
        }
    }
}
