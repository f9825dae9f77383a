/*
 * Zero-argument function whose invoke does nothing and returns Unit; the one shared INSTANCE can
 * be passed wherever an empty callback is needed.
 */
package app.capture2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int i) {
        super(i);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
