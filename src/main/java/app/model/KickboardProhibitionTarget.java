/*
 * Singleton-style target code whose value is 5; every KickboardProhibitionTarget instance compares
 * equal to every other one.
 */
package app.model;

public final class KickboardProhibitionTarget extends TargetCode {
    public static final KickboardProhibitionTarget INSTANCE = new KickboardProhibitionTarget(5L);

    public KickboardProhibitionTarget(long value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked and value is ignored, which keeps equals consistent with the
        // constant hashCode below.
        return other instanceof KickboardProhibitionTarget;
    }

    @Override
    public int hashCode() {
        return -1635654343;
    }

    @Override
    public String toString() {
        return "KickboardProhibition";
    }
}
