/*
 * Singleton-style target code whose value is 4; every CycleProhibitionTarget instance compares
 * equal to every other one.
 */
package app.model;

public final class CycleProhibitionTarget extends TargetCode {
    public static final CycleProhibitionTarget INSTANCE = new CycleProhibitionTarget(4L);

    public CycleProhibitionTarget(long value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked and value is ignored, which matches the constant hashCode
        // below.
        return other instanceof CycleProhibitionTarget;
    }

    @Override
    public int hashCode() {
        return -489585421;
    }

    @Override
    public String toString() {
        return "CycleProhibition";
    }
}
