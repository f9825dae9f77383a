/*
 * Delivers a single value, either by pushing it in run() or by being polled once after fusion, and
 * uses the inherited integer as the state.
 */
package app.rx.ops;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 not started, 1 fused and holding the value, 2 emitting, 3 done.
public final class ScalarDisposable extends AtomicInteger implements te.c_2, Runnable {
    public final me.j_2 observer;
    public final Object value;

    public ScalarDisposable(me.j_2 observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final int g(int mode) {
        lazySet(1);
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() != 1) {
            return null;
        }
        lazySet(3);
        return this.value;
    }

    @Override
    public final void run() {
        // Only the caller that moves the state from 0 to 2 emits, so run() after fusion, dispose
        // or an earlier run does nothing.
        if (get() != 0 || !compareAndSet(0, 2)) {
            return;
        }
        me.j_2 observer = this.observer;
        observer.a(this.value);
        // If dispose or clear ran during a(), the state is now 3 and completion is skipped.
        if (get() == 2) {
            lazySet(3);
            observer.b();
        }
    }
}
