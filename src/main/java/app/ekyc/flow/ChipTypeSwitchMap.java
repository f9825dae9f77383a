/*
 * Builds a lookup table, sized to ChipType's constant count, that turns a ChipType ordinal into a
 * switch label.
 */
package app.ekyc.flow;

/**
 * Maps {@link ChipType} ordinals to switch case labels.
 */
public abstract class ChipTypeSwitchMap {
    public static final int[] $SwitchMap$app$ekyc$flow$ChipType = new int[ChipType.values().length];

    static {
        // Ordinals 0 to 5 map to labels 1 to 6, for example ordinal 3 to label 4, and entries
        // never written stay 0. Each write has its own try, so a NoSuchFieldError on one does not
        // stop the others.
        try {
            $SwitchMap$app$ekyc$flow$ChipType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ekyc$flow$ChipType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ekyc$flow$ChipType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ekyc$flow$ChipType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ekyc$flow$ChipType[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ekyc$flow$ChipType[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
