/*
 * Provides one Comparator whose kind picks both the element type and the order; arguments of the
 * wrong type for the kind throw ClassCastException.
 */
package app.ekyc.flow;

import android.util.Range;
import android.util.Size;

import java.util.Comparator;

/**
 * Comparator for several element types, selected by {@code kind}.
 */
public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 0 and 2 swap the arguments to sort descending by value and by score, while
            // kind 1 sorts ascending by distance.
            case 0: {
                ValueEntry entry = (ValueEntry) obj;
                return ((ValueEntry) obj2).value.compareTo(entry.value);
            }
            case 1: {
                ScoredItem item = (ScoredItem) obj;
                ScoredItem item2 = (ScoredItem) obj2;
                return Double.compare(item.distance, item2.distance);
            }
            case 2: {
                ScoredItem item = (ScoredItem) obj;
                return Double.compare(((ScoredItem) obj2).score, item.score);
            }
            case 3: {
                // Orders sizes by height, then width.
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                int h1 = size.getHeight();
                int h2 = size2.getHeight();
                // For example, 1920x1080 against 1280x1080 has equal heights and a width
                // difference of 640, so the wider size sorts later.
                return (h1 != h2) ? (h1 - h2) : (size.getWidth() - size2.getWidth());
            }
            case 4: {
                // Higher upper bound first, then lower bound ascending.
                Range range = (Range) obj;
                Range range2 = (Range) obj2;
                int u1 = ((Integer) range2.getUpper()).intValue() - ((Integer) range.getUpper()).intValue();
                // For example, [15,30] against [30,30] has equal uppers and a lower difference of
                // -15, so [15,30] comes first.
                return u1 == 0 ? ((Integer) range.getLower()).intValue() - ((Integer) range2.getLower()).intValue()
                        : u1;
            }
            case 5: {
                // Compares bytes as unsigned values.
                Byte b = (Byte) obj;
                Byte b2 = (Byte) obj2;
                // Masking makes (byte) -1 compare as 255, so it sorts after 127.
                return (b.intValue() & 0xFF) - (b2.intValue() & 0xFF);
            }
            default: {
                // Higher weight first.
                WeightedValues o1 = (WeightedValues) obj;
                WeightedValues o2 = (WeightedValues) obj2;
                // Float.compare counts NaN above every value, so after negation NaN weights sort
                // first; the result is always -1, 0 or 1.
                return (int) Math.signum(Float.compare(o1.weight, o2.weight)) * -1;
            }
        }
    }
}
