/*
 * Play services failure listener that logs the exception under the OptionalModuleUtils tag. Mode 0
 * reports a failed feature-availability check, and any other mode reports a failed module install
 * request.
 */
package app.concurrent;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogFailureListener implements OnFailureListener {
    /**
     * Shared instances, so callers need not allocate: CHECK_LISTENER uses mode 0 and
     * INSTALL_LISTENER uses mode 1.
     */
    public static final LogFailureListener CHECK_LISTENER = new LogFailureListener(0);
    public static final LogFailureListener INSTALL_LISTENER = new LogFailureListener(1);
    public final int mode;

    public LogFailureListener(int mode) {
        this.mode = mode;
    }

    @Override public void onFailure(Exception e) {
        switch (mode) {
            case 0:
                Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
                return;
            default:
                Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
                return;
        }
    }
}
