// Stand-in for Google's Instant Apps library (not served by Maven Central), which the payment SDK
// asks whether it runs as an instant app: this app is always installed.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return false;
    }
}
