/*
 * Maps each upstream value to a source through the mapper, subscribes to that source, and
 * completes downstream once the upstream and all those sources are finished. The inherited integer
 * counts open parties: it starts at 1 for the upstream, gains one per mapped source, and loses one
 * on each b() call. The call that brings it to zero emits either the pooled error or completion.
 * An error accepted into errors disposes the upstream and every inner observer, and if the count
 * was still above zero it is sent downstream at once.
 */
package app.rx.ops;

import app.loader.MapsLoaderHelpers;

import functions.CompletableMapper;

import sheets.ActionsSheet;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapMaybeObserver extends AtomicInteger implements oe.b_2, me.j_2 {
    public final me.b_2 downstream;
    public final CompletableMapper mapper;
    public final oe.a_2 inner = new oe.a_2(0);
    public final Ee.b_2 errors = new Ee.b_2();
    public volatile boolean cancelled;
    public oe.b_2 upstream;

    public FlatMapMaybeObserver(me.b_2 downstream, CompletableMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        lazySet(1);
    }

    @Override
    public final void a(Object value) {
        me.a_2 source;
        try {
            source = (me.a_2) this.mapper.apply(value);
        } catch (Throwable error) {
            MapsLoaderHelpers.rethrowFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        // One more active source until its inner observer finishes.
        getAndIncrement();
        xe.c_2 innerObserver = new xe.c_2(this, 3);
        if (this.cancelled || !this.inner.a(innerObserver)) {
            return;
        }
        source.d(innerObserver);
    }

    @Override
    public final void b() {
        if (decrementAndGet() == 0) {
            Ee.b_2 errors = this.errors;
            Throwable error = Ee.d_2.b(errors);
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.b();
            }
        }
    }

    @Override
    public final void c(oe.b_2 disposable) {
        if (re.a_2.e(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.c(this);
        }
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        this.inner.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        Ee.b_2 errors = this.errors;
        if (!Ee.d_2.a(errors, error)) {
            ActionsSheet.reportError(error);
        } else {
            dispose();
            // getAndSet(0) lets only one terminal path emit: a later b() decrements 0 to -1, never
            // sees zero, and so sends nothing.
            if (getAndSet(0) > 0) {
                this.downstream.onError(Ee.d_2.b(errors));
            }
        }
    }
}
