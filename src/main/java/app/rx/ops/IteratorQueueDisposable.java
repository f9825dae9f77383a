/*
 * Exposes an iterator as a pull queue for a fused downstream. poll hands out the iterator's items
 * one at a time, checking each for null, and marks the queue empty once the iterator runs out.
 * clear also marks it empty, offer is refused, and dispose only sets a flag.
 */
package app.rx.ops;

import java.util.Iterator;

public final class IteratorQueueDisposable implements te.c_2 {
    public final me.j_2 downstream;
    public final Iterator iterator;
    public volatile boolean disposed;
    public boolean fused;
    public boolean empty;
    public boolean started;

    public IteratorQueueDisposable(me.j_2 downstream, Iterator iterator) {
        this.downstream = downstream;
        this.iterator = iterator;
    }

    @Override
    public final void clear() {
        this.empty = true;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final Object poll() {
        if (this.empty) {
            return null;
        }
        // The first poll takes the first item without asking hasNext() again.
        if (this.started) {
            if (!this.iterator.hasNext()) {
                // Once empty is set, every later poll returns null at once without touching the
                // iterator.
                this.empty = true;
                return null;
            }
        } else {
            this.started = true;
        }
        Object next = this.iterator.next();
        se.a_2.a(next, "The iterator returned a null value");
        return next;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final int g(int mode) {
        // Records that fusion happened and answers mode 1 whatever was requested.
        this.fused = true;
        return 1;
    }
}
