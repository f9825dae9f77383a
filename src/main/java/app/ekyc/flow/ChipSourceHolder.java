/*
 * Wraps one ChipReadFragment as a ChipMarker2 value.
 */
package app.ekyc.flow;

/**
 * Holds the chip-reading fragment.
 */
public final class ChipSourceHolder implements ChipMarker2 {
    public final ChipReadFragment source;

    public ChipSourceHolder(ChipReadFragment source) {
        this.source = source;
    }
}
