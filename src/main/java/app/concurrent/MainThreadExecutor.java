/*
 * Runs each Runnable by posting it to the main handler held by CaptureCallback's instance.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override public void execute(Runnable runnable) {
        CaptureCallback.getInstance().mainHandler.post(runnable);
    }
}
