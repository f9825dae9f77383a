/*
 * Passes callbacks to a lazily built CallbackHandler, which schedules ChipCommandTask runs on the
 * given TaskScheduler.
 */
package app.ekyc.flow;

public final class DebouncedDispatcher extends ChipObservable {
    public CallbackHandler handler;
    public final ChipObservable delegate;
    public final TaskScheduler source;

    public DebouncedDispatcher(ChipObservable observable, TaskScheduler scheduler, int kind, long intervalMillis, ErrorLogger errorLogger) {
        this.delegate = observable;
        this.source = scheduler;
        this.kind = kind;
        this.intervalMillis = intervalMillis;
        this.errorLogger = errorLogger;
    }

    /** Runs the first pending task at once and later ones after the handler's timeout. */
    @Override
    public final void dispatch(ResultCallback3 resultCallback3) {
        // The handler is built from the first callback only. Later calls reuse it, so the
        // resultCallback3 they pass is not stored.
        if (this.handler == null) {
            this.handler = new CallbackHandler(this.delegate, resultCallback3, this.source, this.intervalMillis, 1);
        }
        CallbackHandler callbackHandler = this.handler;
        if (callbackHandler.ready) {
            callbackHandler.source.schedule(new ChipCommandTask(callbackHandler, 0), 0L);
            // Clearing ready after the immediate run makes the following dispatches wait
            // callbackHandler.timeout until ready is set again.
            callbackHandler.ready = false;
            return;
        }
        callbackHandler.source.schedule(new ChipCommandTask(callbackHandler, 0), callbackHandler.timeout);
    }
}
