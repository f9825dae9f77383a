/*
 * Orders TimedRecord objects by their timeStamp using Kotlin's null-aware compareValues.
 */
package app.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {

    @Override
    public final int compare(Object arg1, Object arg2) {
        // Both arguments must be TimedRecord or the cast throws. A null timeStamp sorts before any
        // non-null one.
        return ComparisonsKt.compareValues(((TimedRecord) arg1).timeStamp, ((TimedRecord) arg2).timeStamp);
    }
}
