/*
 * No-op Function0 whose invoke returns Unit and does nothing else. The shared INSTANCE serves
 * wherever a do-nothing callback is needed.
 */
package app.port;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    /**
     * Arity 0 is passed to Lambda, matching Function0.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    /**
     * The int is passed on to Lambda as the arity.
     */
    public EmptyAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
