/*
 * Static holder of a main-looper Handler, a raw set of pending tasks and a running flag, all
 * shared process-wide.
 */
package app.ekyc.flow;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public abstract class MainThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashSet pendingTasks = new HashSet();
    public static boolean isRunning = false;
}
