/*
 * Builds the table once, during class initialization. The array is sized to the number of
 * AvailabilityStatus values. Positions 1 to 6 receive case numbers 1 to 6 and position 0 receives
 * 7, so the constant at position 0 lands in the last case.
 */
package app.ixvirix;

import app.model.AvailabilityStatus;

// Maps status ordinals to the case numbers of a switch over AvailabilityStatus.
public abstract class AvailableSwitchMappings {
    public static final int[] $SwitchMap$availability$AvailabilityStatus;

    static {
        // Positions that are never written keep Java's default of 0, which matches none of the
        // case numbers 1 to 7 and falls to a switch's default branch.
        int[] mapping = new int[AvailabilityStatus.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError skips only that one entry
        // and the rest are still filled.
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            mapping[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AvailabilityStatus status = AvailabilityStatus.AVAILABLE;
            // Position 0 is mapped last and to the highest case number, 7.
            mapping[0] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$availability$AvailabilityStatus = mapping;
    }
}
