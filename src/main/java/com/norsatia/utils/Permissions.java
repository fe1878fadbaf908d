/*
 * Checks calendar and contacts permissions through EasyPermissions and shows a dialog that takes
 * the user to the app's system settings page. The request codes are public constants so that
 * activities and fragments can match the results they receive.
 */
package com.norsatia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;

import pub.devrel.easypermissions.EasyPermissions;

public class Permissions {
    public static final int RC_SETTINGS = 1996;
    public static final int CALENDAR_REQUEST_CODE = 123;
    public static final int CONTACTS_REQUEST_CODE = 111;

    public static boolean isCalendarPermissionGranted(Context context) {
        // Both the read and the write calendar permissions must be held; if either one is missing,
        // the result is false.
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR) && EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_CALENDAR);
    }

    public static boolean isContactsPermissionGranted(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * object must be an Activity or a Fragment, because it supplies the context and later starts
     * the settings screen. Anything else, including null, throws IllegalStateException before any
     * dialog is shown.
     */
    public static void showPermissionSettingsAlert(final Object object) {
        Context context;
        if (object instanceof Activity) {
            context = (Activity) object;
        } else if (object instanceof Fragment) {
            context = ((Fragment) object).getContext();
        } else {
            throw new IllegalStateException("Unknown object: " + object);
        }
        AlertUI.showDialog(context, Alerts.get(234), null, null, (d, w) -> d.cancel(), (d, w) -> {
            // The package uri opens this app's details page, and the result comes back to the same
            // Activity or Fragment with RC_SETTINGS as its request code.
            Intent intent = (new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
                    .setData(Uri.fromParts("package", context.getPackageName(), null));
            if (object instanceof Activity) {
                ((Activity) object).startActivityForResult(intent, RC_SETTINGS);
            } else if (object instanceof Fragment) {
                ((Fragment) object).startActivityForResult(intent, RC_SETTINGS);
            }
        });
    }
}
