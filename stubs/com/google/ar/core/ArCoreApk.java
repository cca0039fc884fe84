// Stand-in for ARCore's ArCoreApk on a supported device with ARCore installed; the first query
// finds the check still running, as on a device.
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    public enum Availability {
        UNKNOWN_CHECKING,
        UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_INSTALLED
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();
    private boolean checked;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public synchronized Availability checkAvailability(Context context) {
        // The device is asked through the app's context, so a context that can't reach it fails the check.
        context.getPackageManager();
        if (!checked) {
            checked = true;
            return Availability.UNKNOWN_CHECKING;
        }
        return Availability.SUPPORTED_INSTALLED;
    }
}
