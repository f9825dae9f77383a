/*
 * Uses the same counting scheme as FlatMapMaybeObserver, but for a me.j_2 downstream. Each
 * upstream value is mapped to a source, which is subscribed through an inner observer. The
 * inherited counter starts at 1 for the upstream and must fall to zero in b() before downstream
 * gets completion or the pooled error. An error accepted into errors disposes the upstream and all
 * inner sources, and it is emitted at once if the count was still above zero. As a queue it never
 * holds items, so it only relays termination.
 */
package app.rx.ops;

import app.loader.MapsLoaderHelpers;

import functions.CompletableMapper;

import sheets.ActionsSheet;

public final class FlatMapMaybeSubscriber extends ue.a_2 implements me.j_2 {
    public final me.j_2 downstream;
    public final CompletableMapper mapper;
    public final oe.a_2 inner = new oe.a_2(0);
    public final Ee.b_2 errors = new Ee.b_2();
    public volatile boolean cancelled;
    public oe.b_2 upstream;

    @Override
    public final int g(int mode) {
        return 2;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }

    public FlatMapMaybeSubscriber(me.j_2 downstream, CompletableMapper mapper) {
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
        xe.c_2 innerObserver = new xe.c_2(this, 2);
        // A source is subscribed only while not cancelled and only if inner accepts its observer.
        if (!this.cancelled && this.inner.a(innerObserver)) {
            source.d(innerObserver);
        }
    }

    @Override
    public final void b() {
        if (decrementAndGet() == 0) {
            Ee.b_2 errors = this.errors;
            Throwable error = Ee.d_2.b(errors);
            me.j_2 downstream = this.downstream;
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.b();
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
            return;
        }
        dispose();
        // Zeroing the count lets only one path emit; a later b() takes it to -1 and stays silent.
        if (getAndSet(0) > 0) {
            this.downstream.onError(Ee.d_2.b(errors));
        }
    }
}
