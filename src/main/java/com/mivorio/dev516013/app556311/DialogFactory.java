/*
 * Builds the About dialog from package metadata, with the app label as its title and the version
 * name as its message.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds dialog 0, the About dialog: the app's label and its version name.
 */
public final class DialogFactory {

    public static Dialog createDialog(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        String version = null;
        try {
            // Looks up the app's own package; on failure version stays null and the dialog shows
            // no message.
            version = pm.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The OK button has a null listener, so a tap only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(pm))
                .setMessage(version)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
