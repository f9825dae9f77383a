/*
 * Orders Device2 objects by isAvailable in reverse, because b is compared with a, so greater
 * values sort first.
 */
package app.port;

import app.model.Device2;
import util.compare.Comparisons;

import java.util.Comparator;

public final class ReverseCountComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Both arguments must be Device2, or the cast throws ClassCastException.
        return Comparisons.compareValues(((Device2) b).isAvailable, ((Device2) a).isAvailable);
    }
}
