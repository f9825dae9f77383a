/*
 * Posts step callbacks to an Android Handler, wrapped in TaskRunnable, either at once or after a
 * delay. The mode passed to the constructor picks the looper, and both methods share one cached
 * handler that is created on first need if the constructor did not make one.
 */
package app.ekyc.flow;

import android.os.Handler;
import android.os.Looper;

public final class HandlerPoster implements EventListener {

    public final int mode;
    /**
     * For any mode other than 1, the constructor binds this handler to the constructing thread's
     * looper. For mode 1 it stays null until the first post, which binds it to the main looper.
     */
    public Handler handler;

    public HandlerPoster(int mode) {
        this.mode = mode;

        if (mode != 1) {
            this.handler = new Handler(Looper.myLooper());
        }
    }

    /**
     * Mode 0 posts with tag 0, and every other mode posts with tag 6. The default branch only
     * falls back to the main looper when no handler exists. So a mode such as 2, whose handler was
     * made in the constructor, still posts to the constructing thread.
     */
    @Override
    public final void onEvent(StepCallback event) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Handler Handler = handler;
                if (Handler == null) {
                    Looper looper = Looper.myLooper();
                    Handler = new Handler(looper);

                    handler = Handler;
                }
                Handler.post(new TaskRunnable(event, 0));
                break;
            default:
                Handler Handler2 = handler;
                if (Handler2 == null) {
                    Looper looper = Looper.getMainLooper();
                    Handler2 = new Handler(looper);

                    handler = Handler2;
                }
                Handler2.post(new TaskRunnable(event, 6));
                return;
        }
    }

    /**
     * Mirrors onEvent with tags 2 and 7. Because the handler is cached, the first of either call
     * fixes the looper for both.
     */
    @Override
    public final void onEventDelayed(StepCallback event, long delay) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Handler Handler = handler;
                if (Handler == null) {
                    Looper looper = Looper.myLooper();
                    Handler = new Handler(looper);

                    handler = Handler;
                }
                Handler.postDelayed(new TaskRunnable(event, 2), delay);
                return;
            default:
                Handler Handler2 = handler;
                if (Handler2 == null) {
                    Looper looper = Looper.getMainLooper();
                    Handler2 = new Handler(looper);

                    handler = Handler2;
                }
                Handler2.postDelayed(new TaskRunnable(event, 7), delay);
                return;
        }
    }
}
