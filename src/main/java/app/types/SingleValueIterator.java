/*
 * Iterator over exactly one element: the first call to next returns the value and clears
 * remaining, and any later call throws NoSuchElementException. With kind 0 the stored object is a
 * SingleValueHolder and its inner value is returned; with any other kind the object itself is
 * returned. remove always throws, and only kind 0 gives the read-only message.
 */
package app.types;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator, ff.a_2 {
    public final int kind;
    /**
     * True until next has returned once; nothing sets it back, so the iterator cannot be reused.
     */
    public boolean remaining = true;
    public final Object value;

    public SingleValueIterator(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.remaining;
            default:
                return this.remaining;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!this.remaining) {
                    throw new NoSuchElementException();
                }
                this.remaining = false;
                // Kind 0 wraps a holder and yields its contained value.
                return ((SingleValueHolder) this.value).value;
            default:
                if (!this.remaining) {
                    throw new NoSuchElementException();
                }
                this.remaining = false;
                return this.value;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
