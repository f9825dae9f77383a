/*
 * Singleton mode whose enabled flag is true.
 */
package app.location;

public final class ShrinkMode extends ModeBase {
    public static final ShrinkMode INSTANCE = new ShrinkMode(true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShrinkMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 71313342;
    }

    @Override
    public final String toString() {
        return "Shrink";
    }

    public ShrinkMode(boolean enabled) {
        super(enabled);
    }
}
