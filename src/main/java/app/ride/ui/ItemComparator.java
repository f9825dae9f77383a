/*
 * Orders AnswerId values by rawValue using Kotlin's compareValues, which places null before any
 * non-null value.
 */
package app.ride.ui;

import kotlin.comparisons.ComparisonsKt;

import survey.AnswerId;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AnswerId) obj).rawValue, ((AnswerId) obj2).rawValue);
    }
}
