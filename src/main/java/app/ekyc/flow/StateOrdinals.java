/*
 * Builds two lookup tables at class load, each mapping index i to i + 1 for indexes 0 to 10. The
 * first is sized by the number of Metadata values, and the second by the length of
 * CacheSourceUtils.sizeOf(11). Each store is wrapped so that a NoSuchFieldError is ignored and
 * that slot stays 0. The catch does not cover an index past the array's end, which throws
 * ArrayIndexOutOfBoundsException during class loading. Both arrays therefore need at least 11
 * entries.
 */
package app.ekyc.flow;

import app.core.CacheSourceUtils;

public abstract class StateOrdinals {
    /**
     * Example: index 0 holds 1 and index 10 holds 11. Slots beyond index 10 stay 0.
     */
    public static final int[] $SwitchMap$app$ekyc$flow$Metadata = new int[Metadata.values().length];
    public static final int[] ordinals;

    static {
        try {
            $SwitchMap$app$ekyc$flow$Metadata[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ekyc$flow$Metadata[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        // Filled after the first table, with the same index-to-value pattern.
        ordinals = new int[CacheSourceUtils.sizeOf(11).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError e11) {
        }
    }
}
