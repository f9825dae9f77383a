/*
 * Observable whose dispatch behaviour is fixed by the constructor used. Kind 0 hands the callback
 * to a RequestHandler inside a TaskHolder together with the ReadingFlowStep. Kind 1 subscribes a
 * MappingSubscriber, built from the callback, listener, count and error logger, to the source
 * Observable.
 */
package app.ekyc.flow;

import reactive.MappingSubscriber;

public final class ChainedSubscriber extends Observable {
    public final int kind;
    public final Object argument;
    public final Object source;

    /**
     * Sets the count, delay and errorLogger fields inherited from Observable; the other
     * constructor leaves them at their defaults.
     */
    public ChainedSubscriber(Observable observable, EventListener eventListener, int count, long delay, ErrorLogger errorLogger) {
        this.kind = 1;
        this.source = observable;
        this.argument = eventListener;
        this.count = count;
        this.delay = delay;
        this.errorLogger = errorLogger;
    }

    @Override
    public final void dispatch(ResultCallback3 callback) {
        switch (this.kind) {
            case 0: {
                ((RequestHandler) this.source).onRequest(new TaskHolder(callback, false, (ReadingFlowStep) this.argument, 6));
                return;
            }
            // Any kind other than 0 lands here. Only the two constructors set kind, so it is 1 on
            // this branch.
            default: {
                Observable observable = (Observable) this.source;
                MappingSubscriber mappingSubscriber = new MappingSubscriber(observable, callback, (EventListener) this.argument, this.count, (ErrorLogger) this.errorLogger, 3);
                observable.dispatch(mappingSubscriber);
                return;
            }
        }
    }

    public ChainedSubscriber(RequestHandler requestHandler, ReadingFlowStep readingFlowStep) {
        this.kind = 0;
        this.source = requestHandler;
        this.argument = readingFlowStep;
    }
}
