/*
 * Holds the suspended state for RouterViewModel.handleError. invokeSuspend records the resumed
 * value and sets the top bit of label, then re-enters handleError with this continuation. The
 * request and repository fields keep a SubscriptionType and a RouterViewModel between steps.
 */
package app.router;

import app.data.model.SubscriptionType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public int label;
    public final RouterViewModel owner;
    public Object result;
    public SubscriptionType request;
    public RouterViewModel repository;

    public RouteContinuation(RouterViewModel routerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = routerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the throwable on resume. The needed state comes from this
        // continuation's fields.
        return this.owner.handleError(null, this);
    }
}
