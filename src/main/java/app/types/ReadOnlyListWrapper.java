/*
 * Iterable that forwards iteration and its emptiness check to a ReadOnlyList delegate, which must
 * be set before either call.
 */
package app.types;

import java.util.Iterator;

public abstract class ReadOnlyListWrapper implements Iterable, ff.a_2 {
    public ReadOnlyList delegate;

    public final boolean isEmpty() {
        return this.delegate.size() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.iterator();
    }
}
