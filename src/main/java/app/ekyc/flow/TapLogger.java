/*
 * Holds a screen type and a worker, plus one background handler shared by all instances.
 */
package app.ekyc.flow;

import android.os.Handler;
import android.os.HandlerThread;

public final class TapLogger {
    public final Worker sessionStore;
    public final ScreenType logSink;
    public static final Handler logHandler;

    static {
        // Runs once at class load. The thread must be started before its looper is read, because
        // getLooper returns null for a thread that was not started.
        HandlerThread handlerThread = new HandlerThread("TapLogWorker");
        handlerThread.start();
        logHandler = new Handler(handlerThread.getLooper());
    }

    public TapLogger(ScreenType screenType, Worker sessionDbStateUseCase) {
        logSink = screenType;
        sessionStore = sessionDbStateUseCase;
    }
}
