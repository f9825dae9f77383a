package app.ui.components5;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback; every action id returns without doing anything.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    /**
     * Only distinguishes the shared instances; invoke never reads it.
     */
    public final int actionId;

    // Shared instances, one per action id
    public static final NoOpCallback noOpClose = new NoOpCallback(0, 0);
    public static final NoOpCallback noOpBack = new NoOpCallback(0, 1);
    public static final NoOpCallback noOpRetry = new NoOpCallback(0, 2);
    public static final NoOpCallback noOpDismiss = new NoOpCallback(0, 3);
    public static final NoOpCallback noOpRefresh = new NoOpCallback(0, 4);
    public static final NoOpCallback noOpSelect = new NoOpCallback(0, 5);
    public static final NoOpCallback noOpReset = new NoOpCallback(0, 6);

    /**
     * Every shared instance passes arity 0, matching Function0's zero arguments.
     */
    public NoOpCallback(int arity, int actionId) {
        super(arity);
        this.actionId = actionId;
    }

    @Override
    public Object invoke() {
        // All no-op actions do nothing
        return Unit.INSTANCE;
    }
}
